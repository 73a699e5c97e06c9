// Stand-in for EasyPhotos (com.huantansheng.easyphotos 2.x, JitPack only).
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The album (a checkable row per picture of the picture folder, newest first, and 完成) or the
 * camera (拍摄 takes the newest picture, the scene in front of it). Back cancels.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_COUNT = "count";
    /** Set by AlbumBuilder.start: the engine the album loads its pictures with. */
    public static ImageEngine imageEngine;
    private final List<CheckBox> boxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<File> pictures = pictures();
        final int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            done.setText("拍摄");
            // The library's camera takes a new photo. This stub instead returns the newest picture
            // already in the folder, or cancels when the folder is empty.
            done.setOnClickListener(v -> finishWith(pictures.isEmpty() ? null : pictures.get(0)));
        } else {
            LinearLayout rows = new LinearLayout(this);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (File picture : pictures) {
                LinearLayout row = new LinearLayout(this);
                ImageView image = new ImageView(this);
                if (imageEngine != null) {
                    imageEngine.loadPhoto(this, picture.getPath(), image);
                }
                CheckBox box = new CheckBox(this);
                box.setText(picture.getName());
                box.setTag(picture);
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (checked && checked().size() > count) {
                        b.setChecked(false);
                        Toast.makeText(this, "最多选择" + count + "张", Toast.LENGTH_SHORT).show();
                    }
                });
                boxes.add(box);
                row.addView(image, size, size);
                row.addView(box);
                rows.addView(row);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(rows);
            root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
            done.setText("完成");
            done.setOnClickListener(v -> {
                if (checked().isEmpty()) {
                    Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    finishWith(null);
                }
            });
        }
        root.addView(done);
        setContentView(root);
    }

    /** The pictures of the device's picture folder, newest first. */
    private static List<File> pictures() {
        // Only files directly in the public Pictures folder with these extensions are listed. The
        // library's album instead queries the device's media store across all folders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp)"));
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    private List<String> checked() {
        List<String> paths = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                paths.add(((File) box.getTag()).getPath());
            }
        }
        return paths;
    }

    /** Returns the camera's shot, or the album's checked pictures; a camera with no picture cancels. */
    private void finishWith(File shot) {
        ArrayList<String> paths = new ArrayList<>(shot != null ? Arrays.asList(shot.getPath()) : checked());
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths));
        }
        finish();
    }
}
