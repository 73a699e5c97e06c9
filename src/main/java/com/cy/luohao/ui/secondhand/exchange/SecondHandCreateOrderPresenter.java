/*
 * Drives the order for a second-hand item: it fetches the order-ready summary, creates the order,
 * and then either finishes directly or fetches WeChat pay parameters and starts payment.
 * orderCreate chains into orderPayParam only when the server reports the order as not finished. A
 * finished order broadcasts PAY_SUCCESS, which closes the order screen, opens the result page on
 * the current activity, and closes the view. The payment path saves the order number in SPManager
 * and sets BaseApplication.WX_PAY_TYPE before handing off to WeChatHelper.
 */
package com.cy.luohao.ui.secondhand.exchange;

import android.util.Log;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.order.OrderCreateDTO;
import com.cy.luohao.data.order.PayParamDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderReadyDTO;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.WeChatHelper;

public class SecondHandCreateOrderPresenter implements IBasePresenter {
    private ISecondHandCreateOrderView view;

    public SecondHandCreateOrderPresenter(ISecondHandCreateOrderView view) {
        this.view = view;
    }

    /**
     * addressId may be null when the user has not chosen an address yet; it is forwarded
     * unchanged.
     */
    public void orderReady(String gid, String addressId) {
        BaseModel.replacementOrderReady(gid, addressId).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<SecondHandOrderReadyDTO>() {
                    @Override
                    public void onSuccess(SecondHandOrderReadyDTO result) {
                        Log.e("orderReady", "onSuccess");
                        view.setData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh is ended after the base error handling has run.
                        view.finishRefresh();
                    }
                });
    }

    public void orderCreate(String gid, String addressId) {
        // This is the only request here that builds the transformer with both flags true.
        BaseModel.replacementOrderCreate(gid, addressId).compose(new NetworkTransformer<>(view, true, true))
                .subscribe(new RxCallback<OrderCreateDTO>() {
                    @Override
                    public void onSuccess(OrderCreateDTO result) {
                        Log.e("orderCreate", "onSuccess");
                        // A null result or list ends the flow silently, with no payment and no
                        // screen change.
                        if (result != null && result.getList() != null) {
                            // finished 是否已经完成，完成则不需要支付
                            if (result.getList().isFinished()) {
                                // 发送下单完成事件
                                EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.PAY_SUCCESS));
                                // 进入下单结果页
                                CreateResultActivity.start(ActivityManager.getInstance().getCurrent());
                                // The view is closed after the result page starts, so the new page
                                // is opened from the activity that is still current.
                                view.closeView();
                            } else {
                                // Order numbers from unfinished orders go straight into the
                                // payment-parameter request.
                                orderPayParam(result.getList().getOrdersn());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取支付参数
     */
    public void orderPayParam(String ordersn) {
        // Only the WeChat branch of the reply is read; without it nothing happens.
        BaseModel.replacementOrderPayParam(ordersn).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<PayParamDTO>() {
                    @Override
                    public void onSuccess(PayParamDTO result) {
                        Log.e("orderPayParam", "onSuccess");
                        if (result != null && result.getList() != null) {
                            if (result.getList().getWechat() != null) {
                                PayParamDTO.ListDTO.WechatDTO wechat = result.getList().getWechat();
                                String noncestr = wechat.getNoncestr();
                                String prepayid = wechat.getPrepayid();
                                String timestamp = wechat.getTimestamp();
                                String sign = wechat.getPaysign();
                                String nativeurl = "";
                                // A blank prepay id skips payment entirely and gives the user no
                                // feedback.
                                if (!StringUtil.isTrimEmpty(prepayid)) {
                                    // The order number and the pay type are both set before the
                                    // WeChat pay call is made.
                                    SPManager.setPayOrderId(ordersn);
                                    // WXPayEntryActivity acts on a successful payment only for type 1.
                                    BaseApplication.WX_PAY_TYPE = 1;
                                    WeChatHelper.wechatPay(prepayid, noncestr, timestamp, sign, nativeurl);
                                }

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
