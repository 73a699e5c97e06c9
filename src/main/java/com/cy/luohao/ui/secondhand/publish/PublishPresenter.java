/*
 * Connects the second-hand publish screen to BaseModel requests and pushes every successful result
 * back through IPublishView. Each request is built from BaseModel, wrapped in a NetworkTransformer
 * that receives the view and the loading and error flags, and ends in an RxCallback whose
 * onSuccess calls one view method. Images take a two-step path: compress runs on the io scheduler,
 * and each non-null compressed file goes to upload, which reports the resulting URL through
 * onUploadFinish. The presenter holds no state except the view reference, so calls can come in any
 * order and overlap.
 */
package com.cy.luohao.ui.secondhand.publish;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.ManagerGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandElementDTO;
import com.cy.luohao.data.system.ImageFileBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.CompressUtil;
import com.cy.luohao.utils.RegularChineseUtils;
import com.cy.luohao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPresenter implements IBasePresenter {

    /**
     * Set once in the constructor and used by every callback, so it must stay valid for as long as
     * any request may still finish.
     */
    private IPublishView view;

    public PublishPresenter(IPublishView view) {
        this.view = view;
    }

    /**
     * Loads the category element list and hands it to setCategory. Failures are left to
     * RxCallback's own onError.
     */
    public void replacementManagerGetElement(boolean showLoading, boolean showError) {
        Log.e("GetElement", "start");
        BaseModel.replacementManagerGetElement()
                .compose(new NetworkTransformer<>(view, showLoading, showError))
                .subscribe(new RxCallback<SecondHandElementDTO>() {
                    @Override
                    public void onSuccess(SecondHandElementDTO dto) {
                        view.setCategory(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches an existing item by id and passes it to setData. This is how the screen fills in its
     * form when editing rather than creating.
     */
    public void replacementManagerDetail(String id, boolean showLoading, boolean showError) {
        Log.e("ManagerDetail", "start");
        BaseModel.replacementManagerDetail(id)
                .compose(new NetworkTransformer<>(view, showLoading, showError))
                .subscribe(new RxCallback<ManagerGoodsDetailDTO>() {
                    @Override
                    public void onSuccess(ManagerGoodsDetailDTO dto) {
                        view.setData(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Starts one independent compress-and-upload chain per path. With paths a, b and c, the
     * uploads start and finish in whatever order each chain completes, so onUploadFinish can
     * report b's URL before a's. An empty list does nothing.
     */
    public void compress(List<String> path, Context context) {
        for (String p : path) {
            CompressUtil.asObservable(context, new File(p))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        // A null compression result is skipped without telling the view, and an
                        // error is only printed, so a failed image never produces an
                        // onUploadFinish call.
                        if (file != null) {
                            upload(file);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Single-path form of the list overload, with the same null and error handling.
     */
    public void compress(String path, Context context) {
        CompressUtil.asObservable(context, new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (file != null) {
                        upload(file);
                    }
                }, Throwable::printStackTrace);
    }

    public void upload(File file) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", "uploader.uploadimages")
                .addFormDataPart("file", "publish")
                .addFormDataPart("publish",
                        RegularChineseUtils.filterChinese(file.getName()),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // Both flags are false, so an upload runs without the loading and error display that the
        // transformer can add.
        BaseModel.uploadFile(requestBody)
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<ImageFileBaseBean>() {
                    @Override
                    public void onSuccess(@Nullable ImageFileBaseBean bean) {
                        // A missing bean or missing list produces no callback at all. The view
                        // then waits for a URL that never arrives.
                        if (bean != null && bean.getList() != null) {
                            view.onUploadFinish(bean.getList().getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace, then defers to RxCallback's default error
                        // handling.
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the full address tree for the area picker and passes it unchanged to getAllAddress on
     * the view.
     */
    public void getAllAddress() {
        BaseModel.getAllAddress()
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<ProvinceBaseBean>() {
                    @Override
                    public void onSuccess(ProvinceBaseBean dto) {
                        Log.e("getAllAddress", "onSuccess");
                        view.getAllAddress(dto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Creates a new listing. All values are strings and are passed through without checks, so
     * empty or unparsed prices reach the request as they are.
     */
    public void replacementManagerCreate(String channel_id,
                                         String goods_name,
                                         String goods_img,
                                         String is_real_pic,
                                         String input_price,
                                         String desc,
                                         String grade,
                                         String trade,
                                         String remark,
                                         String price,
                                         String price_remark,
                                         String contact_mobile,
                                         String contact_wechat,
                                         String province_id,
                                         String city_id,
                                         String area_id) {

        // Arguments are positional, so this order must match BaseModel.replacementManagerCreate
        // exactly. Swapping two string fields would still compile but would send them under the
        // wrong names.
        BaseModel.replacementManagerCreate(
                channel_id,
                goods_name,
                goods_img,
                is_real_pic,
                input_price,
                desc,
                grade,
                trade,
                remark,
                price,
                price_remark,
                contact_mobile,
                contact_wechat,
                province_id,
                city_id,
                area_id
        )
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object dto) {
                        Log.e("getAllAddress", "onSuccess");
                        // onPublishResult is only ever called with true here. A failure goes to
                        // onError instead, and the view is never told false.
                        view.onPublishResult(true);
                        ToastUtil.s("发布成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Updates an existing listing by id. Unlike create, it takes extWay and postageType and has no
     * channel_id or area_id.
     */
    public void replacementManagerUpdate(String id,
                                         String goods_name,
                                         String goods_img,
                                         String is_real_pic,
                                         String input_price,
                                         String desc,
                                         String grade,
                                         String trade,
                                         String remark,
                                         String price,
                                         String price_remark,
                                         String contact_mobile,
                                         String contact_wechat,
                                         String province_id,
                                         String city_id,
                                         String extWay,
                                         String postageType) {

        // Same positional rule as create, checked against BaseModel.replacementManagerUpdate. On
        // success the view receives true and a toast confirms the change.
        BaseModel.replacementManagerUpdate(
                id,
                goods_name,
                goods_img,
                is_real_pic,
                input_price,
                desc,
                grade,
                trade,
                remark,
                price,
                price_remark,
                contact_mobile,
                contact_wechat,
                province_id,
                city_id,
                extWay,
                postageType
        )
                .compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object dto) {
                        Log.e("getAllAddress", "onSuccess");
                        view.onPublishResult(true);
                        ToastUtil.s("修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
