// Stand-in for EasyPhotos (com.huantansheng.easyphotos 2.x, JitPack only).
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Album and camera. Both read the device's picture folder,
 * Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES), which the phone stand-in and
 * the tests fill; the chosen paths come back to the caller's onActivityResult as RESULT_PATHS.
 */
public class EasyPhotos {
    /** ArrayList&lt;String&gt; extra of the result: the chosen pictures' paths. */
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    /** The stand-in album has no camera cell (the app passes isShowCamera false). */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true, null);
    }
}
