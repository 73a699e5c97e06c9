// Stand-in for EasyPhotos (com.huantansheng.easyphotos 2.x, JitPack only).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads the album's pictures into its rows (the app's GlideEngine). */
public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
