package com.cy.luohao.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hand-off of PDD pages to the PDD app.
 */
public class PddJumpHelper {

    private static final String PDD_PACKAGE = "com.xunmeng.pinduoduo";
    private static final String PDD_SCHEME = "pinduoduo://com.xunmeng.pinduoduo/";

    public static boolean checkHasInstalledApp(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PDD_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The app link of a PDD page: path when given, else the web link's page and query, e.g.
     * https://mobile.yangkeduo.com/goods.html?goods_id=1 → pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=1.
     */
    public static String genAppLink(Context context, String url, String path) {
        String page = path;
        if (StringUtil.isTrimEmpty(page)) {
            Uri uri = Uri.parse(url);
            page = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
            if (uri.getEncodedQuery() != null) {
                page += "?" + uri.getEncodedQuery();
            }
        }
        while (page.startsWith("/")) {
            page = page.substring(1);
        }
        return PDD_SCHEME + page;
    }
}
