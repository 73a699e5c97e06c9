/*
 * Runs the first step of real-name verification: the user photographs both sides of an ID card
 * through the Baidu OCR camera screen, and each photo is shown and sent to OCR ID-card
 * recognition, which fills in the name, ID number and expiry date. Every click first checks for an
 * OCR access token and, if none is held yet, requests one and stops. Submit opens the face
 * liveness screen only when all three recognised values are non-empty. A REQUEST_CODE_SCAN result
 * supplies a face image path, and the presenter then receives the front, back and face paths
 * together.
 */
package com.cy.luohao.ui.member.setting.realname;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.FileUtil;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;

import java.io.File;

public class RealNameStep1Activity extends BaseActivity<RealNameStep1Presenter> implements IRealNameStep1View {
    /**
     * Both card sides share this request code; the side is told apart by the content type returned
     * in the result intent.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    public static final int REQUEST_CODE_SCAN = 103;
    @BindView(R.id.frontImageView)
    ImageView frontImageView;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    @BindView(R.id.frontCameraView)
    View frontCameraView;
    @BindView(R.id.backCameraView)
    View backCameraView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.numberTv)
    TextView numberTv;

    /**
     * Target paths chosen on each click before the camera opens; frontImage and backImage are only
     * set from them once a photo actually comes back.
     */
    private String frontImageName;
    private String backImageName;
    private String frontImage;
    private String backImage;
    private String facePath;
    private String idnumber;
    private String username;
    /**
     * Starts as an empty string so the submit check treats the expiry date as missing until OCR
     * fills it.
     */
    private String expiryDate = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, RealNameStep1Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_step1;
    }

    @Override
    protected void initialize() {
        mPresenter = new RealNameStep1Presenter(this);
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // Runtime permission requests exist only from API 23 (M); on earlier versions storage
        // access is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 0);
        }
        initOCRSDK();
    }

    /**
     * Requests an OCR access token asynchronously; success is only logged, and onViewClicked reads
     * the token back from the OCR singleton.
     */
    private void initOCRSDK() {
        // 授权方法
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                Log.e("token", "OCR access token obtained");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                Log.e("error", error.getMessage());
            }
        }, getApplicationContext());
    }

    @SingleClick
    @OnClick({R.id.frontView, R.id.backView, R.id.submitTv})
    public void onViewClicked(View view) {
        // Each click is blocked until a non-empty token exists; a missing token triggers a new
        // request and a toast telling the user to retry.
        AccessToken accessToken = OCR.getInstance(getActivity()).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            Toast.makeText(this, "OCR token 正在拉取，请稍后再试 ", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.frontView:
                Intent intent1 = new Intent(getActivity(), CameraActivity.class);
                // Each shot gets a fresh file named by the current time in milliseconds, e.g. <app
                // root>/1234567890123.jpg, so a retake never overwrites an earlier photo.
                frontImageName = FileUtil.getAppRootDirPath() + "/" + System.currentTimeMillis() + ".jpg";
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, frontImageName);
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                intent1.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(getActivity()).getLicense());
                intent1.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
                break;
            case R.id.backView:
                Intent intent2 = new Intent(getActivity(), CameraActivity.class);
                backImageName = FileUtil.getAppRootDirPath() + "/" + System.currentTimeMillis() + ".jpg";
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, backImageName);
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                intent2.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(getActivity()).getLicense());
                intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                break;
            case R.id.submitTv:
                // All three fields must hold text, so the user must have had both sides
                // recognised, or at least name, number and expiry read, before moving on.
                if (TextUtils.isEmpty(idnumber) || TextUtils.isEmpty(username) || TextUtils.isEmpty(expiryDate)) {
                    ToastUtil.s("请先拍摄身份证正反面！");
                } else {
                    OfflineFaceLivenessActivity.start(this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The camera screen echoes back the content type it was opened with, which is how
                // front and back results are separated here.
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        frontImage = frontImageName;
                        // The placeholder camera view is hidden and the captured photo shown in
                        // its place.
                        frontCameraView.setVisibility(View.INVISIBLE);
                        frontImageView.setVisibility(View.VISIBLE);
                        ImageUtil.load(frontImageView, frontImageName);
                        // Recognition runs on the saved file; the side string "front" or "back" is
                        // passed to the OCR request.
                        recIDCard("front", frontImageName);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        backImage = backImageName;
                        backCameraView.setVisibility(View.INVISIBLE);
                        backImageView.setVisibility(View.VISIBLE);
                        ImageUtil.load(backImageView, backImageName);
                        recIDCard("back", backImageName);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // The face path comes back under the "savePath" extra, and the three image paths are
            // then handed to the presenter together.
            facePath = data.getStringExtra("savePath");
            mPresenter.uploadFront(frontImage, backImage, facePath);
        }
    }

    /**
     * Builds an ID-card recognition request for one image and side, and copies any recognised
     * name, number and expiry date into the fields checked by submit.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // Enables direction detection so a rotated photo can still be read.
        param.setDetectDirection(true);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Word wordExpiryDate = result.getExpiryDate(); // 有效期限
                    Word wordIdNumber = result.getIdNumber(); // 身份证号
                    Word wordName = result.getName(); // 姓名

                    // Each value is overwritten only when OCR returns it, so recognising the other
                    // side keeps values already read.
                    if (wordIdNumber != null) {
                        idnumber = wordIdNumber.getWords();
                        numberTv.setText(idnumber);
                    }
                    if (wordName != null) {
                        username = wordName.getWords();
                        nameTv.setText(username);
                    }
                    if (wordExpiryDate != null) {
                        expiryDate = wordExpiryDate.getWords();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition failures are only shown as a toast; the fields keep their previous
                // values, so submit stays blocked if they were never filled.
                ToastUtil.s(error.getMessage());
            }
        });
    }
}
