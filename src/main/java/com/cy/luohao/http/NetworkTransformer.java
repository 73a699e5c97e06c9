/*
 * Turns a stream of wrapped server responses into a stream of their data. Work is subscribed on
 * the IO scheduler, and everything after observeOn runs on the Android main thread. The loading
 * dialog is shown on subscribe and hidden according to the two flags. A code other than 200
 * becomes ApiException, and null data becomes RxJava2NullException. Every error is passed to the
 * view's showError, and RxCallback then routes the error by its type.
 */
package com.cy.luohao.http;

import com.cy.luohao.ui.base.view.IBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class NetworkTransformer<T> implements ObservableTransformer<CYFirstBaseBean<T>, T> {

    private IBaseView mView;
    private boolean showLoading;
    private boolean hideLoadingOnSuccess;

    public NetworkTransformer(IBaseView baseDisplay) {
        this(baseDisplay, true, true);
    }

    /**
     * @param displayLoading 是否显示Loading
     * @param hideOnSuccess  是否在网络请求结束的时候隐藏Loading
     */
    public NetworkTransformer(IBaseView baseDisplay, boolean displayLoading, boolean hideOnSuccess) {
        // A view is required, because every callback below calls it without a null check.
        if (baseDisplay == null) {
            throw new RuntimeException("IBaseDisplay is not NULL");
        }
        mView = baseDisplay;
        showLoading = displayLoading;
        hideLoadingOnSuccess = hideOnSuccess;

    }

    @Override
    public ObservableSource<T> apply(Observable<CYFirstBaseBean<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        if (showLoading) {
                            //显示Loading
                            mView.showProgressDialog();

                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally covers completion, error and disposal. With
                        // hideLoadingOnSuccess false, the dialog stays up here; doOnError below
                        // hides it when the request fails.
                        if (hideLoadingOnSuccess) {
                            //隐藏Loading
                            mView.hideProgressDialog();
                        }
                        // This runs on completion, on error and on disposal alike, so the view is
                        // told the request finished in every case.
                        mView.onRequestFinish();
                    }
                })
                .map(filterData()) //剥离正常数据和服务器返回的错误信息
                .map(checkInnerData()) //三方解析所得的数据检测
                .doOnError(throwable -> {
                    // Null data is not hidden here, so when hideLoadingOnSuccess is false the
                    // dialog stays up in that case too.
                    if (!hideLoadingOnSuccess && !(throwable instanceof RxJava2NullException)) {
                        mView.hideProgressDialog();
                    }
                    mView.showError(throwable);
                }); //错误的时候显示统一弹框
    }

    /**
     * Only code 200 passes. Code 500 with message "x", for example, becomes ApiException(500,
     * "x"), which ends the stream through onError.
     */
    public Function<? super CYFirstBaseBean<T>, CYFirstBaseBean<T>> filterData() {
        return bean -> {
            int code = bean.getCode();
            String info = bean.getMessage();
            //如果请求code != 200，抛出ApiException
            if (code != 200) {
                throw new ApiException(code, info);
            }
            return bean;
        };
    }

    /**
     * 检测解析 bean 所得的数据，不为null时返回data
     *
     * @return T
     */
    public Function<? super CYFirstBaseBean<T>, T> checkInnerData() {
        // This runs after filterData, so it only ever sees responses with code 200.
        return bean -> {
            //如果data为null 则抛出RxJava2NullException并且走onError
            if (bean.getData() == null) {
                throw new RxJava2NullException();
            }
            return bean.getData();
        };
    }
}
