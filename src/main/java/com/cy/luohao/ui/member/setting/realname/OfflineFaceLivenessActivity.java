package com.cy.luohao.ui.member.setting.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.EasyPhotos;

import java.util.ArrayList;

/**
 * Face photo for the real-name check. It has no screen of its own: it opens the camera (EasyPhotos,
 * as the app's other shots) and returns the photo's path as the "savePath" extra with RESULT_OK.
 */
public class OfflineFaceLivenessActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_CAPTURE = 1;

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
        if (savedInstanceState == null) {
            EasyPhotos.createCamera(this)
                    .setFileProviderAuthority("com.cy.luohao.demo.fileProvider")
                    .start(REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE) {
            return;
        }
        // Only a shot that came back is returned; cancel leaves RESULT_CANCELED.
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS);
        if (resultCode == RESULT_OK && paths != null && !paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putExtra("savePath", paths.get(0)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
