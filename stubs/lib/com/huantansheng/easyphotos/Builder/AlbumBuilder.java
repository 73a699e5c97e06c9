// Stand-in for EasyPhotos (com.huantansheng.easyphotos 2.x, JitPack only).
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera;
    private final ImageEngine imageEngine;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean camera, ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        this.imageEngine = imageEngine;
    }

    /** The camera's output URI authority: the stand-in camera hands back an existing file, so it needs none. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** Most pictures the album lets the user choose. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Shows the album's collage menu; the stand-in album has none. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** Shows the album's clear-selection menu; the stand-in album has none. */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** Opens the album or camera; the result reaches the activity's onActivityResult with requestCode. */
    public void start(int requestCode) {
        EasyPhotosActivity.imageEngine = imageEngine;
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count), requestCode);
    }
}
