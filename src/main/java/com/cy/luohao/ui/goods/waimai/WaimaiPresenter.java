/*
 * Loads one zone's waimai data for an IWaimaiView. On success the data entries go to setLoadMore
 * and the whole response goes to setData. On error the refresh is ended, then RxCallback's default
 * handling runs.
 */
package com.cy.luohao.ui.goods.waimai;

import android.util.Log;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.WaimaiDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WaimaiPresenter implements IBasePresenter {
  
  private IWaimaiView view;
  
  public WaimaiPresenter(IWaimaiView view) {
    this.view = view;
  }
  
  public void guideUnknownYiqifa(String zone,boolean showLoading, boolean showErrorMsg) {
    Log.e("guideUnknownYiqifa","start");
        BaseModel.guideUnknownYiqifa(zone)
            .compose(new NetworkTransformer<>(view, showLoading, showErrorMsg))
            .subscribe(new RxCallback<WaimaiDTO>() {
          @Override
          public void onSuccess(WaimaiDTO waimaiDTO) {
            // The list starts empty, so a missing list or data still gives setLoadMore an empty
            // list rather than null.
            List list = new ArrayList();
                if (waimaiDTO != null && waimaiDTO.getList() != null && waimaiDTO.getList().getData() != null) {
                  list.addAll(waimaiDTO.getList().getData());
                }
                view.setLoadMore(list);
                // Runs even when waimaiDTO is null. The view's setData does its own null checks.
                view.setData(waimaiDTO);
          }
          
          @Override
          public void onError(Throwable e) {
            // Stops the view's refresh indicator before the default error handling runs.
            view.finishRefresh();
            super.onError(e);
          }
        });
  }
  
}
