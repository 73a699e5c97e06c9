/*
 * Loads one exchange order's detail for the seller: replacementManagerOrderDetail sends the
 * request through BaseModel and composes it with a NetworkTransformer bound to the view. On
 * success it passes a body with a non-null list to view.setData.
 */
package com.cy.luohao.ui.member.publish.detail;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.secondhand.SecondHandOrderDetailDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;

/**
 * 置换订单详情Presenter
 */
public class PublishOrderDetailPresenter implements IBasePresenter {

    /**
     * Typed as the base view interface so SendSubmitPresenter can pass its own view in.
     */
    private IPublishOrderDetailView view;

    public PublishOrderDetailPresenter(IPublishOrderDetailView view) {
        this.view = view;
    }

    public void replacementManagerOrderDetail(String orderSn) {
        BaseModel.replacementManagerOrderDetail(orderSn)
                .compose(new NetworkTransformer<SecondHandOrderDetailDTO>(view, true, true))
                .subscribe(new RxCallback<SecondHandOrderDetailDTO>() {
                    @Override
                    public void onSuccess(SecondHandOrderDetailDTO dto) {
                        // Without a body the screen keeps its empty labels.
                        if (dto != null && dto.getList() != null) {
                            // The setData implementations read dto.getList() without checking it,
                            // so they rely on this guard.
                            view.setData(dto);
                        }
                    }
                });
    }
}
