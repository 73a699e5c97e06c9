package com.cy.luohao.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.utils.AppUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: holds the WeChat api, the cached user and the activity stack.
 */
public class BaseApplication extends Application {

    /**
     * Must be the same app id as the one WeChatHelper puts into a PayReq.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * What a WeChat auth answer is for: 1 login, 2 bind.
     */
    public static int WXTYPE;

    /**
     * What a WeChat pay answer is for: 1 opens the result screen.
     */
    public static int WX_PAY_TYPE;

    /**
     * Set once WeChat reports a finished share.
     */
    public static boolean SHARE;

    private static BaseApplication instance;

    public IWXAPI mWXapi;

    private UserInfoBean mUserInfoBean;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The api object exists from the start; it is registered with WeChat only after consent.
        mWXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().remove(activity);
            }
        });
        // The guide calls initOther on agree; later launches do it here.
        if (SPManager.isProtocol()) {
            initOther();
        }
    }

    /**
     * Set-up that waits for the user's consent to the privacy policy.
     */
    public void initOther() {
        mWXapi.registerApp(WX_APP_ID);
    }

    public int getVersionCode() {
        return AppUtil.getPackageInfo(this).versionCode;
    }

    /**
     * Never null: a logged-out user is an empty bean.
     */
    public UserInfoBean getUserInfoBean() {
        if (mUserInfoBean == null) {
            String json = SPManager.getUserInfo();
            if (!StringUtil.isTrimEmpty(json)) {
                mUserInfoBean = new Gson().fromJson(json, UserInfoBean.class);
            }
            if (mUserInfoBean == null) {
                mUserInfoBean = new UserInfoBean();
            }
        }
        return mUserInfoBean;
    }

    /**
     * Stores the user; with notify, posts 256 (USER_INFO_CHANGED) with the bean.
     */
    public void setUserInfoBean(UserInfoBean bean, boolean notify) {
        mUserInfoBean = bean == null ? new UserInfoBean() : bean;
        SPManager.setUserInfo(new Gson().toJson(mUserInfoBean));
        if (notify) {
            EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.USER_INFO_CHANGED, mUserInfoBean));
        }
    }
}
