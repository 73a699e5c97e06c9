/*
 * Loads paged message data for the list and detail screens and returns it to any IBaseView. Both
 * methods run their request through NetworkTransformer with the caller's loading and error flags.
 * On success they copy the nested data list into a fresh list, guarding each level against null,
 * and give it to setLoadMore. On failure they call finishRefresh before the base error handling.
 */
package com.cy.luohao.ui.member.message;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.message.MessageDTO;
import com.cy.luohao.data.message.MessageDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter implements IBasePresenter {
  private IBaseView view;

  public MessagePresenter(IBaseView view) {
    this.view = view;
  }

  /**
   * p is the page number passed straight to the request; the two flags let the caller switch the
   * transformer's loading and error display on or off.
   */
  public void myMessageDataList(int p, boolean isShowLoading, boolean isShowError) {
    Log.e("GoodsList", "start");
    BaseModel.myMessageDataList(p)
            .compose(new NetworkTransformer<>(view, isShowLoading, isShowError))
            .subscribe(new RxCallback<MessageDTO>() {
              @Override
              public void onSuccess(MessageDTO data) {
                // A null response, list wrapper or data list all lead to an empty list rather than
                // a crash, so setLoadMore always receives a non-null list.
                List<MessageDTO.ListDTO.DataListDTO> beanList = new ArrayList<>();
                if (data != null && data.getList() != null && data.getList().getDataList() != null) {
                  beanList.addAll(data.getList().getDataList());
                }
                view.setLoadMore(beanList);
              }

              @Override
              public void onError(Throwable throwable) {
                // finishRefresh runs first so any pull-to-refresh state is ended before
                // RxCallback's own error handling takes place.
                view.finishRefresh();
                super.onError(throwable);
              }
            });
  }

  /**
   * Same flow as myMessageDataList, but the request also carries the conversation id and returns
   * MessageDetailDTO items.
   */
  public void myMessageDataDetail(String id, int p, boolean isShowLoading, boolean isShowError) {
    Log.e("GoodsList", "start");
    BaseModel.myMessageDataDetail(id, p)
            .compose(new NetworkTransformer<>(view, isShowLoading, isShowError))
            .subscribe(new RxCallback<MessageDetailDTO>() {
              @Override
              public void onSuccess(MessageDetailDTO data) {
                List<MessageDetailDTO.ListDTO.DataListDTO> beanList = new ArrayList<>();
                if (data != null && data.getList() != null && data.getList().getDataList() != null) {
                  beanList.addAll(data.getList().getDataList());
                }
                view.setLoadMore(beanList);
              }

              @Override
              public void onError(Throwable throwable) {
                view.finishRefresh();
                super.onError(throwable);
              }
            });
  }
}
