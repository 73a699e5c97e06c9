/*
 * Handles the network side of the feedback screen: compressing and uploading one attached image,
 * and sending the message. compress runs CompressUtil on an io thread and passes the result back
 * on the main thread to upload. upload posts a multipart form and reports the returned URL to the
 * view through onUploadFinish. feedbackAddMsg posts the text, category, joined image URLs and
 * version name, and on success shows a toast made of the category followed by "成功". Compression
 * errors are only printed. Upload errors are printed and passed on to RxCallback's default
 * handling, with no loading dialog or error toast because both flags are false.
 */
package com.cy.luohao.ui.member.setting.feedback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.system.ImageFileBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.CompressUtil;
import com.cy.luohao.utils.RegularChineseUtils;
import com.cy.luohao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter implements IBasePresenter {
    private IFeedbackView view;

    public FeedbackPresenter(IFeedbackView view) {
        this.view = view;
    }

    /**
     * @param path    图片路径
     */
    public void compress(String path, Context context) {
        //这里是否需要跟随生命周期？？
        CompressUtil.asObservable(context, new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // A null result from compression is skipped silently, so nothing is
                        // uploaded and the grid does not change.
                        if (null != file) {
                            upload(file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed, so the user sees no message and no image is
                        // added.
                        throwable.printStackTrace();
                    }
                });
    }

    public void upload(File file) {
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "uploader.uploadimages")
                .addFormDataPart("file", "publish")
                .addFormDataPart("publish", RegularChineseUtils.filterChinese(file.getName()),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        BaseModel.uploadFile(requestBody)
                .compose(new NetworkTransformer<ImageFileBaseBean>(view, false, false))
                .subscribe(new RxCallback<ImageFileBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable ImageFileBaseBean result) {
                        // The URL is reported only when both the result and its list are present;
                        // otherwise the upload succeeds with no visible effect.
                        if (null != result && null != result.getList()) {
                            view.onUploadFinish(result.getList().getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    public void feedbackAddMsg(String content, String ftype, String imageUrls, String versionName) {
        BaseModel.feedbackAddMsg(content, ftype, imageUrls, versionName)
                .compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object object) {
                        // For example, an ftype of "投诉" gives the toast "投诉成功". The screen itself
                        // stays open.
                        ToastUtil.s(ftype + "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

}
