/*
 * Tests the login entry points against the test backend: the chooser with its agreement prompt and
 * protocol pages, SMS-code login, password login with its checks, password reset, and WeChat login
 * and binding. SMS codes are never guessed: waitForCode polls backend.lastSmsCode until the
 * backend has issued one, and the test types that code. WeChat does not run; each test answers the
 * SDK hand-off itself with ui.wechatAnswer or ui.wechatAuth.
 */
package com.cy.luohao.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.utils.SPManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

/** Login chooser and protocol pages, SMS code login, password login, reset, WeChat login and binding. */
public class LoginTest extends AppTest {

    private void waitForCode(String mobile) throws InterruptedException {
        // lastSmsCode stays null until a code is sent to that number; polled for up to 5000 ms.
        ui.waitUntil(() -> backend.lastSmsCode(mobile) != null, 5000);
    }

    @Test
    public void chooserAsksForAgreementOpensProtocolsAndVisitorMode() throws Exception {
        // Marking the first launch as done lets MainActivity open without the guide.
        SPManager.setIsFirstLaunch(false);
        open(MainActivity.class);
        tap("\"我的\"");
        waitForScreen(LoginActivity.class);
        tap("phoneTv");
        waitForText("请阅读并同意《用户协议》与《隐私政策》");
        tap("\"同意\"");
        // Agreeing in the prompt also ticks the agreement box.
        assertTrue(waitForText("#mCbAgreement").contains("[checked]"));
        tap("userAgreementTv");
        waitForScreen(ProtocolActivity.class);
        waitForText("用户协议");
        assertTrue(ui.pageUrl(), ui.pageUrl().endsWith("/register_protocol.html"));
        ui.back();
        tap("privacyPolicyTv");
        assertTrue(ui.pageUrl(), ui.pageUrl().endsWith("/privacy.html"));
        ui.back();
        tap("phoneTv");
        waitForScreen(PhoneLoginActivity.class);
        ui.back();
        tap("visitorLay");
        waitForScreen(MainActivity.class);
        // Visitor mode stores an empty token.
        assertEquals("", SPManager.getToken());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        open(PhoneLoginActivity.class);
        tap("mCbAgreement");
        type("phoneEdit", "13800000004");
        tap("getCodeTv");
        waitForCode("13800000004");
        // During the countdown the button's text ends in s and the button is disabled.
        assertTrue(waitForText("s\" [disabled]").contains("#getCodeTv"));
        type("codeEdit", "000000");
        tap("submitTv");
        // A wrong code is refused before the real one is typed from the backend.
        waitForText("验证码错误");
        type("codeEdit", backend.lastSmsCode("13800000004"));
        tap("submitTv");
        waitForScreen(MainActivity.class);
        tap("\"我的\"");
        waitForText("小李");
    }

    @Test
    public void passwordLoginChecksLengthAndPassword() throws Exception {
        open(PassWordLoginActivity.class);
        type("phoneEdit", "13800000001");
        type("passwordEdit", "12345");
        tap("submitTv");
        // The agreement is checked before the password length, so the prompt comes first for a
        // 5-character password.
        waitForText("请阅读并同意《用户协议》与《隐私政策》");
        tap("\"同意\"");
        tap("submitTv");
        waitForText("请输入6位以上的密码");
        type("passwordEdit", "654321");
        tap("submitTv");
        waitForText("手机号或密码错误");
        // A wrong password leaves the token empty.
        assertEquals("", SPManager.getToken());
        type("passwordEdit", "123456");
        tap("submitTv");
        waitForScreen(MainActivity.class);
        tap("\"我的\"");
        waitForText("小明");
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        open(PassWordLoginActivity.class);
        tap("findPasswordTv");
        waitForScreen(FindPasswordActivity.class);
        type("phoneEdit", "13900000009");
        tap("getCodeTv");
        waitForText("该手机号未注册");
        // For an unregistered number no countdown starts, so the button is enabled again with its
        // idle text.
        assertTrue(waitForText("#getCodeTv \"获取验证码\"").indexOf("[disabled]") < 0);
        type("phoneEdit", "13800000002");
        tap("getCodeTv");
        waitForCode("13800000002");
        type("codeEdit", backend.lastSmsCode("13800000002"));
        type("passwordEdit", "654321");
        tap("submitTv");
        waitForScreen(PassWordLoginActivity.class);
        // After the reset the app returns to password login, and the new password logs in.
        login("13800000002", "654321");
    }

    @Test
    public void wechatLoginThatCannotReachTheServerReturnsToLogin() throws Exception {
        open(LoginActivity.class);
        tap("mCbAgreement");
        tap("wxTv");
        waitForText("com.tencent.mm");
        // Closing the backend before WeChat's answer makes the app's server call fail.
        backend.close();
        ui.wechatAuth("laowang");
        waitForScreen(LoginActivity.class);
    }

    @Test
    public void wechatLoginAndBinding() throws Exception {
        failOnCrash();
        open(LoginActivity.class);
        tap("mCbAgreement");
        tap("wxTv");
        // the hand-off to WeChat ends at the SDK's request; WeChat's answer comes from the test
        waitForText("com.tencent.mm");
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        ui.wechatAnswer("WXEntryActivity", denied);
        // ERR_AUTH_DENIED is reported as 用户拒绝授权登录 and leaves the user on the login screen.
        waitForText("用户拒绝授权登录");
        waitForScreen(LoginActivity.class);
        ui.wechatAuth("laowang");
        waitForScreen(MainActivity.class);
        tap("\"我的\"");
        waitForText("老王");

        // Binding runs on a second, password-logged account that has not yet bound WeChat.
        login("13800000002", "123456");
        tap("\"我的\"");
        // 我的 is resumed and shown, so its profile request is on the way when the binding rebuilds the pages
        waitForText("#bindWxTv");
        tap("bindWxTv");
        waitForText("com.tencent.mm");
        ui.wechatAuth("xiaohong");
        waitForScreen(MainActivity.class);
        // The backend's users state must come to hold the bound WeChat identity.
        ui.waitUntil(() -> backend.state("users").contains("wx_xiaohong"), 5000);
        assertTrue(backend.state("users").contains("wx_xiaohong"));
        tap("\"我的\"");
        // Once bound, the 我的 page no longer offers 绑定微信.
        assertFalse(waitForText("小红").contains("绑定微信"));
    }
}
