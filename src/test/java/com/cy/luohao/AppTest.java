package com.cy.luohao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cy.luohao.http.BaseUrlInterceptor;
import com.cy.luohao.phone.UiDriver;
import com.cy.luohao.server.BackendServer;
import com.cy.luohao.ui.start.PassWordLoginActivity;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.XClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app on Robolectric against the backend stand-in; the UiDriver opens screens and taps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected BackendServer backend;
    protected final UiDriver ui = new UiDriver();

    @Before
    public void startBackend() throws Exception {
        // The double-tap guard is static and the clock starts anew in each test: forget the last test's tap.
        ReflectionHelpers.setStaticField(XClickUtil.class, "mLastClickViewId", 0);
        backend = new BackendServer();
        BaseUrlInterceptor.baseUrl = backend.baseUrl();
        UiDriver.installWeChat();
    }

    /** From now on an exception that reaches the main thread, which ends the app on a phone, fails the test. */
    protected static void failOnCrash() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
    }

    @After
    public void stopBackend() {
        // closing every screen at once is no user's step: a reply that lands after it fails no test
        Thread.currentThread().setUncaughtExceptionHandler(null);
        ui.closeAll();
        backend.close();
    }

    protected Activity open(Class<? extends Activity> type) {
        return ui.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected void tap(String what) {
        ui.tap(what);
    }

    protected void type(String id, String text) {
        ui.type(ui.find(id), text);
    }

    /** Waits up to 5 s (clock and network) until the screen, its dialogs or a toast show the text. */
    protected String waitForText(String text) throws InterruptedException {
        StringBuilder last = new StringBuilder();
        ui.waitUntil(() -> {
            last.setLength(0);
            last.append(ui.screen());
            return last.indexOf(text) >= 0;
        }, 5000);
        assertTrue("\"" + text + "\" not shown in:\n" + last, last.indexOf(text) >= 0);
        return last.toString();
    }

    /** Waits until the given screen is the current one. */
    protected <T extends Activity> T waitForScreen(Class<T> type) throws InterruptedException {
        ui.waitUntil(() -> type.isInstance(ui.current()), 5000);
        assertTrue("not on " + type.getSimpleName() + " but " + ui.current(), type.isInstance(ui.current()));
        return type.cast(ui.current());
    }

    /** Logs in with mobile and password on the app's own password screen. */
    protected void login(String mobile, String password) throws InterruptedException {
        open(PassWordLoginActivity.class);
        type("phoneEdit", mobile);
        type("passwordEdit", password);
        tap("mCbAgreement");
        tap("submitTv");
        ui.waitUntil(() -> !SPManager.getToken().isEmpty() && !(ui.current() instanceof PassWordLoginActivity), 5000);
        assertTrue("login failed", !SPManager.getToken().isEmpty());
    }
}
