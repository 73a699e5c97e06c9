/*
 * Asks BaseModel for an authorization URL and hands it to the view. The request runs through
 * NetworkTransformer with a loading indicator and error messages both enabled. The view is called
 * only when the response and its list object are both present.
 */
package com.cy.luohao.ui.goods.tb;

import androidx.annotation.Nullable;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.goods.TaoBaoAuthBaseBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

public class TbWebAuthPresenter implements IBasePresenter {
  private ITbWebAuthView view;
  
  public TbWebAuthPresenter(ITbWebAuthView view) {
    this.view = view;
  }
  
  public void taobaoAuthLogin() {
    BaseModel.taobaoAuthLogin()
        .compose(new NetworkTransformer<>(view, true, true))
        .subscribe(new RxCallback<TaoBaoAuthBaseBean>() {
          @Override
          public void onSuccess(@Nullable TaoBaoAuthBaseBean result) {
            // With a null result or a null list the view gets no callback, so the page gets no
            // URL.
            if (result != null && result.getList() != null) {
              view.getUrlSuccess(result.getList().getAuthurl());
            }
          }
          
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            // Prints the trace, then leaves the rest of the error handling to RxCallback's default
            // onError.
            super.onError(e);
          }
        });
  }
}
