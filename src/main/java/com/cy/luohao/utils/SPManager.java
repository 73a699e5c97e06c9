/*
 * Keeps the app's settings and session values in one private SharedPreferences file, each value
 * under its own fixed key. String values go through getString and putString, so a missing key
 * reads as "" and a null write stores "". Callers therefore never get null back. Ints and booleans
 * use their own defaults instead. Every write uses apply, so the new value is visible to readers
 * at once and reaches disk in the background.
 */
package com.cy.luohao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cy.luohao.base.BaseApplication;

/**
 * The app's stored settings and session (SharedPreferences).
 */
public class SPManager {

    private static final String SP_NAME = "app_config";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String KEY_YAOQINGMA = "yaoqingma";
    private static final String KEY_AUTHOR = "author";
    private static final String KEY_RELATION_ID = "relation_id";
    private static final String KEY_COPY_CONTENT = "copy_content";
    private static final String KEY_PAY_ORDER_ID = "pay_order_id";
    private static final String KEY_PAY_ORDER_MONEY = "pay_order_money";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_USER_INFO = "user_info";

    /**
     * The file is looked up from the application context on each call; Android keeps one instance
     * per file name, so every caller sees the same values.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        // Null is stored as "", so readers, which also default to "", see a cleared key and a
        // never-set key the same way.
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    /**
     * "" when logged out, never null.
     */
    public static String getToken() {
        // Never null, so callers can test isEmpty directly, as the tests' login check does.
        return getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getOpenId() {
        return getString(KEY_OPEN_ID);
    }

    public static void setOpenId(String openId) {
        putString(KEY_OPEN_ID, openId);
    }

    public static void setYaoqingma(String yaoqingma) {
        putString(KEY_YAOQINGMA, yaoqingma);
    }

    /**
     * Taobao authorisation flag: 1 not authorised.
     */
    public static void setAuthor(int author) {
        sp().edit().putInt(KEY_AUTHOR, author).apply();
    }

    public static void setRelationId(String relationId) {
        putString(KEY_RELATION_ID, relationId);
    }

    /**
     * The text the app itself last copied, so the clipboard check skips it.
     */
    public static String getCopyContent() {
        return getString(KEY_COPY_CONTENT);
    }

    public static void setCopyContent(String content) {
        putString(KEY_COPY_CONTENT, content);
    }

    /**
     * The order a WeChat payment is for, cancelled when the payment fails.
     */
    public static String getPayOrderId() {
        return getString(KEY_PAY_ORDER_ID);
    }

    public static void setPayOrderId(String orderId) {
        putString(KEY_PAY_ORDER_ID, orderId);
    }

    public static String getPayOrderMoney() {
        return getString(KEY_PAY_ORDER_MONEY);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setIsFirstLaunch(false) is stored.
        return sp().getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setIsFirstLaunch(boolean firstLaunch) {
        sp().edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    /**
     * Whether the user agreed to the user agreement and privacy policy.
     */
    public static boolean isProtocol() {
        // Defaults to false, so nothing counts as agreed until setProtocol(true) is stored.
        return sp().getBoolean(KEY_PROTOCOL, false);
    }

    public static void setProtocol(boolean agreed) {
        sp().edit().putBoolean(KEY_PROTOCOL, agreed).apply();
    }

    /**
     * The logged-in user as JSON ("" when none).
     */
    public static String getUserInfo() {
        return getString(KEY_USER_INFO);
    }

    public static void setUserInfo(String json) {
        putString(KEY_USER_INFO, json);
    }
}
