package com.cy.luohao.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cy.luohao.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading (Glide) and saving.
 */
public class ImageUtil {

    /**
     * A url or a local file path, with the placeholder while loading and on failure.
     */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_cy_placeholder)
                .error(R.drawable.ic_cy_placeholder)
                .into(imageView);
    }

    public static void loadNoHolder(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadSrc(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Center-cropped with corners rounded by radius dp.
     */
    public static void loadCornersCircle(ImageView imageView, String url, int radius) {
        int px = DisplayUtil.dip2px(imageView.getContext(), radius);
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))))
                .placeholder(R.drawable.ic_cy_placeholder)
                .error(R.drawable.ic_cy_placeholder)
                .into(imageView);
    }

    /**
     * Glide plays a GIF source as an animation by itself; a still image is shown as it is.
     */
    public static void loadAsGif(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadAsGifLocal(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Saves bitmap as a JPEG named fileName in dir, tells the gallery about it and returns its
     * path ("" when the file cannot be written).
     */
    public static String saveBitmap2File(Context context, Bitmap bitmap, File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
