package com.cy.luohao.utils;

import android.content.Context;

import com.cy.luohao.base.BaseApplication;

import java.io.File;

/**
 * The app's folder for files it saves (photos, shared images).
 */
public class FileUtil {

    /**
     * The app's external files folder, or its internal one when there is no external storage;
     * created if missing.
     */
    public static File getAppRootDir() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getAppRootDirPath() {
        return getAppRootDir().getAbsolutePath();
    }
}
