package com.cy.luohao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.home.HomeTabBaseListBean;
import com.google.gson.Gson;

/**
 * Cache of server lists shown before the fresh copy arrives (SharedPreferences, JSON).
 */
public class MmkvUtils {

    private static final String SP_NAME = "list_cache";
    private static final String KEY_HOME_TAB = "home_tab";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The cached home tabs, or null when none were saved.
     */
    public static HomeTabBaseListBean getHomeTabInfo() {
        String json = sp().getString(KEY_HOME_TAB, "");
        if (StringUtil.isTrimEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, HomeTabBaseListBean.class);
    }

    /**
     * A null reply keeps the previous copy.
     */
    public static void saveHomeTabInfo(HomeTabBaseListBean bean) {
        if (bean == null) {
            return;
        }
        sp().edit().putString(KEY_HOME_TAB, new Gson().toJson(bean)).apply();
    }
}
