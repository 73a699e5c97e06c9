package com.cy.luohao.ui.start;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.start.guide.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** S1: splash, first-launch guide with the privacy consent, then the home screen with the backend's goods. */
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchGoesThroughGuideToHomeAndLaterLaunchGoesStraightHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ui.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ui.waitMs(2500);
        waitForScreen(GuideActivity.class);
        tap("\"同意\"");
        tap("skipView");
        waitForScreen(MainActivity.class);
        String home = waitForText("优选");
        assertTrue(home, home.contains("女装"));

        ui.current().finish();
        ui.settle();
        ui.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ui.waitMs(2500);
        waitForScreen(MainActivity.class);
    }
}
