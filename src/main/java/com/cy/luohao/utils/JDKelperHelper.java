package com.cy.luohao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cy.luohao.ui.base.activity.NormalWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hand-off of JD links: the JD app opens the page when installed, else the app's web view does.
 */
public class JDKelperHelper {

    private static final String JD_PACKAGE = "com.jingdong.app.mall";

    private final Context context;

    private JDKelperHelper(Context context) {
        this.context = context;
    }

    /**
     * A helper bound to the screen that hands off.
     */
    public static JDKelperHelper getInstance(Context context) {
        return new JDKelperHelper(context);
    }

    public void openJDByUrl(String url) {
        if (StringUtil.isTrimEmpty(url)) {
            ToastUtil.s("获取链接失败");
            return;
        }
        if (isJDInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink(url)));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            NormalWebActivity.start(context, url, NormalWebActivity.OPEN_TYPE_DERECT, false);
        }
    }

    private boolean isJDInstalled() {
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The JD app's link that shows a web page in the app.
     */
    private static String appLink(String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("category", "jump");
            params.put("des", "m");
            params.put("url", url);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return "openapp.jdmobile://virtual?params=" + Uri.encode(params.toString());
    }
}
