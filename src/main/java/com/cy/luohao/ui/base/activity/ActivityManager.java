package com.cy.luohao.ui.base.activity;

import android.app.Activity;

import com.cy.luohao.ui.start.FindPasswordActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.ui.start.PassWordLoginActivity;
import com.cy.luohao.ui.start.PhoneLoginActivity;
import com.cy.luohao.wxapi.WXEntryActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's activity stack, fed by BaseApplication's lifecycle callbacks.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    /**
     * Oldest first; an activity stays here from onCreate to onDestroy. Network threads read it too.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The top activity that is not finishing (the top one if all are finishing), or null.
     */
    public Activity getCurrent() {
        Activity[] stack = activities.toArray(new Activity[0]);
        for (int i = stack.length - 1; i >= 0; i--) {
            if (!stack[i].isFinishing()) {
                return stack[i];
            }
        }
        return stack.length == 0 ? null : stack[stack.length - 1];
    }

    public boolean isContains(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public void finish(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Closes the login screens and the WeChat answer screen once a login has succeeded.
     */
    public void finishLogin() {
        finish(LoginActivity.class);
        finish(PhoneLoginActivity.class);
        finish(PassWordLoginActivity.class);
        finish(FindPasswordActivity.class);
        finish(WXEntryActivity.class);
    }
}
