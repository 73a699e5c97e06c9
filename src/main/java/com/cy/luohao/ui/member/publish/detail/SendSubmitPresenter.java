/*
 * Extends the order-detail presenter with the two ship-screen requests, fetching express companies
 * and sending the shipment, and both report to an ISendSubmitView.
 */
package com.cy.luohao.ui.member.publish.detail;

import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.secondhand.ExpressCompanyDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货Presenter: the order detail for the receiver, the express companies and the send itself.
 */
public class SendSubmitPresenter extends PublishOrderDetailPresenter {

    /**
     * Holds the same object as the superclass, kept here with the narrower type so setExpressList
     * and sendSuccess can be called.
     */
    private ISendSubmitView view;

    public SendSubmitPresenter(ISendSubmitView view) {
        super(view);
        this.view = view;
    }

    public void replacementManagerGetExpress() {
        BaseModel.replacementManagerGetExpress()
                .compose(new NetworkTransformer<ExpressCompanyDTO>(view, false, false))
                .subscribe(new RxCallback<ExpressCompanyDTO>() {
                    @Override
                    public void onSuccess(ExpressCompanyDTO dto) {
                        // A new list is always passed, empty when the body or its list is null.
                        // This path therefore never sets the activity's expressList to null, and
                        // an empty list makes chooseCompany ask again.
                        List<ExpressCompanyDTO.ListDTO> list = new ArrayList<>();
                        if (dto != null && dto.getList() != null) {
                            list.addAll(dto.getList());
                        }
                        view.setExpressList(list);
                    }
                });
    }

    /**
     * companyCode is the picked company's code, expressSn the tracking number.
     */
    public void replacementManagerOrderSend(String orderSn, String companyCode, String expressSn) {
        BaseModel.replacementManagerOrderSend(orderSn, companyCode, expressSn)
                .compose(new NetworkTransformer<Object>(view, true, true))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Any successful response counts as sent; the body is not read.
                        view.sendSuccess();
                    }
                });
    }
}
