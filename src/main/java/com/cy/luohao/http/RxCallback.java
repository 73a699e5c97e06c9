/*
 * Adapts an RxJava Observer into optional start, success, finish and API-error hooks. onFinish
 * runs after each item and again on completion.
 */
package com.cy.luohao.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Null data from checkInnerData is reported as a success with a null value.
        if (e instanceof RxJava2NullException) {
            onSuccess(null);
        } else if (e instanceof ApiException) {
            onApiException((ApiException) e);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public abstract void onSuccess(T t);

    public void onApiException(ApiException ex) {
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
