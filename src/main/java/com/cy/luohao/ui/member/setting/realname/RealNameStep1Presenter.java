/*
 * Runs real-name verification as a strict chain of four network calls. The front, back and face
 * images are each uploaded as a multipart form. Each success stores the returned URL in a field
 * and starts the next upload, and the last one calls check(), which sends all three URLs to the
 * face check. The three path fields are the state shared between the steps. A null response or a
 * failed request at any step hides the view's progress dialog and ends the chain.
 */
package com.cy.luohao.ui.member.setting.realname;

import androidx.annotation.Nullable;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.system.ImageFileBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.RegularChineseUtils;
import com.cy.luohao.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameStep1Presenter implements IBasePresenter {
    private IRealNameStep1View view;
    private String expiryDate;
    /**
     * Holds the URL returned by the front upload. It is set before uploadBack runs and read only
     * by check(), like the back and face paths below.
     */
    private String frontUploadPath;
    private String backUploadPath;
    private String faceUploadPath;

    public RealNameStep1Presenter(IRealNameStep1View view) {
        this.view = view;
    }

    // Uploads the front, back and face images one after another, then runs the face check.
    public void uploadFront(String frontImg, String backImg, String faceImg) {
        File file = new File(frontImg);

        // The image goes in the part named "chat", with its file name passed through
        // filterChinese, next to fixed "type" and "file" fields. All three uploads build the same
        // body shape.
        RequestBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", "uploader.uploadimages")
                        .addFormDataPart("file", "chat")
                        .addFormDataPart("chat", RegularChineseUtils.filterChinese(file.getName()), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
        // Only this first upload passes true in the first transformer flag, the position
        // UnRegisterPresenter names showLoading; the later steps pass false.
        BaseModel.uploadFile(requestBody).compose(new NetworkTransformer<ImageFileBaseBean>(view, true, false)).subscribe(new RxCallback<ImageFileBaseBean>() {
            @Override
            public void onSuccess(@Nullable ImageFileBaseBean bean) {
                // When the response or its list is null, the chain stops here, hides the dialog and
                // shows a toast. Neither uploadBack nor check() runs, and no error callback fires.
                if (bean != null && bean.getList() != null) {
                    frontUploadPath = bean.getList().getUrl();
                    uploadBack(backImg, faceImg);
                } else {
                    view.hideProgressDialog();
                    ToastUtil.s("上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A request error also ends the chain: the dialog is hidden, then the error goes
                // on to RxCallback's own handling.
                view.hideProgressDialog();
                e.printStackTrace();
                super.onError(e);
            }
        });
    }

    /**
     * This is the second step, called from uploadFront's success. faceImg is carried along so the
     * next step knows what to send.
     */
    public void uploadBack(String backImg, String faceImg) {
        File file = new File(backImg);

        RequestBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", "uploader.uploadimages")
                        .addFormDataPart("file", "chat")
                        .addFormDataPart("chat", RegularChineseUtils.filterChinese(file.getName()), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();

        BaseModel.uploadFile(requestBody).compose(new NetworkTransformer<ImageFileBaseBean>(view, false, false)).subscribe(new RxCallback<ImageFileBaseBean>() {
            @Override
            public void onSuccess(@Nullable ImageFileBaseBean bean) {
                if (bean != null && bean.getList() != null) {
                    backUploadPath = bean.getList().getUrl();
                    uploadFace(faceImg);
                } else {
                    view.hideProgressDialog();
                    ToastUtil.s("上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
                e.printStackTrace();
                super.onError(e);
            }
        });
    }

    /**
     * This is the third step. Its success fills the last path, so all three fields are set by the
     * time check() starts.
     */
    public void uploadFace(String faceImg) {
        File file = new File(faceImg);

        RequestBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", "uploader.uploadimages")
                        .addFormDataPart("file", "chat")
                        .addFormDataPart("chat", RegularChineseUtils.filterChinese(file.getName()), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();

        BaseModel.uploadFile(requestBody).compose(new NetworkTransformer<ImageFileBaseBean>(view, false, false)).subscribe(new RxCallback<ImageFileBaseBean>() {
            @Override
            public void onSuccess(@Nullable ImageFileBaseBean bean) {
                if (bean != null && bean.getList() != null) {
                    faceUploadPath = bean.getList().getUrl();
                    check();
                } else {
                    view.hideProgressDialog();
                    ToastUtil.s("上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
                e.printStackTrace();
                super.onError(e);
            }
        });
    }

    public void check() {
        // This request passes true in the last flag position, the one UnRegisterPresenter names
        // showErrorTips, unlike the uploads.
        BaseModel.faceCheck(frontUploadPath, backUploadPath, faceUploadPath).compose(new NetworkTransformer<Object>(view, false, true)).subscribe(new RxCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object o) {
                // Sets the application's cached user info to real-name type "2", so code reading
                // that cache sees the change.
                BaseApplication.getInstance().getUserInfoBean().setShimingtype("2");
                ToastUtil.s("实名成功");
                // The step-one screen is closed through ActivityManager, since the presenter holds
                // only the view interface.
                ActivityManager.getInstance().finish(RealNameStep1Activity.class);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressDialog();
                e.printStackTrace();
                super.onError(e);
            }
        });
    }
}
