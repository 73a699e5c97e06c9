/*
 * Checks daily sign-in: the counter and button before and after signing in, the reward recorded by
 * the backend, and the rules dialog.
 */
package com.cy.luohao.ui.user;

import static org.junit.Assert.assertTrue;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.user.signin.SignInActivity;

import org.junit.Test;

/** Daily sign-in from the home screen, with the result and rule dialogs. */
public class SignInTest extends AppTest {

    @Test
    public void signInOnceADayWithResultAndRules() throws Exception {
        login("13800000001", "123456");
        tap("signInIv");
        waitForScreen(SignInActivity.class);
        String before = waitForText("第7天");
        assertTrue(before, before.contains("当前花朵数：2000") && before.contains("#signNumTv \" 0\"")
                && before.contains("#signInTv \"签到\""));
        tap("signInTv");
        waitForText("签到成功");
        String after = waitForText("#signNumTv \" 1\"");
        // Once signed in, the sign-in button is gone and the signed label replaces it.
        assertTrue(after, after.contains("#signedTv \"已签到\"") && !after.contains("#signInTv"));
        // The reward must reach the backend's user state as well as the screen.
        assertTrue(backend.state("users").contains("签到奖励"));
        ui.back();
        tap("ruleLay");
        waitForText("签到规则");
    }
}
