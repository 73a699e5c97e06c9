/*
 * Starts the app as a launcher would, from the package's launch intent, and checks the first run
 * through the guide and its consent against later runs. launch waits 2500 ms after starting, which
 * covers the splash before the next screen is checked. A null current activity is taken to mean
 * the app is closed.
 */
package com.cy.luohao.ui.start;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.start.guide.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Splash, first-launch guide with the privacy consent, then the home screen with the backend's goods. */
public class LaunchTest extends AppTest {

    private void launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ui.launch(intent);
        ui.waitMs(2500);
    }

    /** Scrolls the home list until the goods grid below the blocks shows the text. */
    private String scrollTo(String text) throws InterruptedException {
        // Up to ten swipes, each after a 500 ms check, so about 5 seconds of polling before
        // waitForText takes over.
        for (int i = 0; i < 10 && !ui.waitUntil(() -> ui.screen().contains(text), 500); i++) {
            ui.scroll(ui.find("mRecyclerView"));
        }
        return waitForText(text);
    }

    @Test
    public void firstLaunchGoesThroughGuideToHomeAndLaterLaunchGoesStraightHome() throws Exception {
        launch();
        waitForScreen(GuideActivity.class);
        tap("\"同意\"");
        tap("skipView");
        waitForScreen(MainActivity.class);
        String home = scrollTo("纯棉短袖T恤");
        // The goods grid and the category blocks above it both come from the backend.
        assertTrue(home, home.contains("女装"));
        ui.back();
        ui.back();
        // Two backs leave no activity, so the guide does not open again on the way out.
        assertNull("the guide stays closed", ui.current());

        // The consent is now stored, so the second launch skips the guide.
        launch();
        waitForScreen(MainActivity.class);
        scrollTo("纯棉短袖T恤");
    }

    @Test
    public void backDuringTheSplashLeavesTheAppClosed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ui.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Back is pressed before the splash's 2500 ms are up; the splash must not open another
        // screen afterwards.
        ui.back();
        ui.waitMs(2500);
        assertNull(ui.current());
    }

    @Test
    public void refusingConsentLeavesAndTheGuideComesBack() throws Exception {
        launch();
        waitForScreen(GuideActivity.class);
        tap("\"暂不使用\"");
        // Refusing consent closes the app at once, and because nothing was stored the next launch
        // shows the guide again.
        assertNull(ui.current());
        launch();
        waitForScreen(GuideActivity.class);
    }
}
