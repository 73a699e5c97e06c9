package com.cy.luohao.ui.member.setting.realname;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.cy.luohao.utils.ToastUtil;

import java.io.File;

/**
 * Face photo for the real-name check. It has no screen of its own: it opens the system camera
 * into a file and returns the file's path as the "savePath" extra with RESULT_OK.
 */
public class OfflineFaceLivenessActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_CAPTURE = 1;

    private String savePath;

    /**
     * The result comes back to the caller's onActivityResult with REQUEST_CODE_SCAN.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, OfflineFaceLivenessActivity.class),
                RealNameStep1Activity.REQUEST_CODE_SCAN);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is already waiting for the camera.
        if (savedInstanceState != null) {
            savePath = savedInstanceState.getString("savePath");
            return;
        }
        File file = new File(getExternalCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        savePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "com.cy.luohao.demo.fileProvider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.s("未找到可用的相机");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("savePath", savePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE) {
            return;
        }
        // Only a photo that really reached the file is returned; cancel leaves RESULT_CANCELED.
        if (resultCode == RESULT_OK && new File(savePath).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("savePath", savePath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
