// Stand-in for the Baidu OCR camera (com.baidu.ocr.ui.camera of ocr_ui, not served here; outside service).
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The ID-card camera: 拍摄 saves the scene in front of it (the newest picture of the device's
 * picture folder, Environment DIRECTORY_PICTURES, which the phone stand-in fills) to
 * KEY_OUTPUT_FILE_PATH and returns RESULT_OK with KEY_CONTENT_TYPE. No picture, or back, cancels.
 */
public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_TOKEN = "nativeToken";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button shutter = new Button(this);
        shutter.setText("拍摄");
        shutter.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            File picture = newestPicture();
            File output = new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
            if (picture != null && (output.getParentFile().isDirectory() || output.getParentFile().mkdirs())) {
                try {
                    Files.copy(picture.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            finish();
        });
        setContentView(shutter);
    }

    private static File newestPicture() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp)"));
        File newest = null;
        for (File f : files == null ? new File[0] : files) {
            if (newest == null || f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }
}
