/*
 * Runs the points-mall order flow over the network for an IIntegralCreateOrderView. orderReady
 * fetches a preview of costs, pay methods and address and passes it to setData. orderCreate places
 * the order and then branches on the pay type: point and credit go straight to orderPay, which
 * tells the view to show the result. wechat first needs the user's openid and then fetches signed
 * parameters in orderPayParam to launch the payment. Each request passes the view into
 * NetworkTransformer, and results come back through the held view.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import android.util.Log;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.data.integralmarket.OrderReadyDTO;
import com.cy.luohao.data.order.OrderCreateDTO;
import com.cy.luohao.data.order.PayParamDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.http.NetworkTransformer;
import com.cy.luohao.http.RxCallback;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;

public class IntegralCreateOrderPresenter implements IBasePresenter {

    /**
     * Set once in the constructor and never cleared; every success or error callback below calls
     * into it.
     */
    private IIntegralCreateOrderView view;

    public IntegralCreateOrderPresenter(IIntegralCreateOrderView view) {
        this.view = view;
    }

    /**
     * 获取数据
     *
     * @param goodsid     商品ID
     * @param num         商品数量
     * @param remark      备注
     * @param receiveid   收货地址对应的id
     * @param usetypetype 可选支付方式point(积分)credit(余额)wechat(微信)
     */
    public void orderReady(String goodsid, int num, String remark, String receiveid, String usetypetype) {
        BaseModel.orderReady(goodsid, num, remark, receiveid, usetypetype).compose(new NetworkTransformer<OrderReadyDTO>(view, false, false))
                .subscribe(new RxCallback<OrderReadyDTO>() {
                    @Override
                    public void onSuccess(OrderReadyDTO data) {
                        Log.e("orderReady", "onSuccess");
                        // The whole DTO goes to the view, which picks out pay methods and address
                        // itself.
                        view.setData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps RxCallback's base error handling, then tells the view to end its
                        // refresh state, since setData will not be called.
                        super.onError(e);
                        view.finishRefresh();
                    }
                });
    }

    /**
     * 创建订单
     *
     * @param goodsid     商品ID
     * @param num         商品数量
     * @param remark      备注
     * @param receiveid   收货地址对应的id
     * @param usetypetype 可选支付方式point(积分)credit(余额)wechat(微信)
     */
    public void orderCreate(String goodsid, int num, String remark, String receiveid, String usetypetype) {
        BaseModel.orderCreate(goodsid, num, remark, receiveid, usetypetype).compose(new NetworkTransformer<OrderCreateDTO>(view, true, true))
                .subscribe(new RxCallback<OrderCreateDTO>() {
                    @Override
                    public void onSuccess(OrderCreateDTO data) {
                        Log.e("orderCreate", "onSuccess");
                        // A null DTO or list stops here with no payment started, although the
                        // order was created.
                        if (data != null && data.getList() != null) {
                            // point and credit take the same path, both paying at once with the
                            // new order number; a pay type matching none of the three constants
                            // does nothing.
                            if (IntegralGoodsExchangeActivity.PAY_TYPE_POINT.equals(usetypetype)) {
                                orderPay(data.getList().getOrdersn(), usetypetype);
                            } else if (IntegralGoodsExchangeActivity.PAY_TYPE_CREDIT.equals(usetypetype)) {
                                orderPay(data.getList().getOrdersn(), usetypetype);
                            } else if (IntegralGoodsExchangeActivity.PAY_TYPE_WECHAT.equals(usetypetype)) {
                                // A wechat payment needs the logged-in user's openid; with no
                                // cached user info the flow ends with a toast.
                                UserInfoBean bean = BaseApplication.getInstance().getUserInfoBean();
                                if (bean == null) {
                                    ToastUtil.s("参数错误");
                                    return;
                                }
                                // With no openid yet, the static WXTYPE flag is set and a wechat
                                // login starts instead of a payment, so the order exists but is
                                // not paid here.
                                if (StringUtil.isTrimEmpty(bean.getOpenidWx())) {
                                    BaseApplication.WXTYPE = 2;
                                    WeChatHelper.wechatLogin("wx_auth");
                                } else {
                                    // WX_PAY_TYPE is static state on BaseApplication and outlives
                                    // this presenter; it is set before the pay parameters are
                                    // requested.
                                    BaseApplication.WX_PAY_TYPE = 1;
                                    orderPayParam(data.getList().getOrdersn(), usetypetype);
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

    /**
     * 订单支付
     *
     * @param ordersn     	String    	订单号
     *
     * @param usetypetype 可选支付方式point(积分)credit(余额)wechat(微信)
     */
    public void orderPay(String ordersn, String usetypetype) {
        // The response body is ignored, so any successful reply, whatever its data, opens the
        // result screen.
        BaseModel.orderPay(ordersn, usetypetype).compose(new NetworkTransformer<>(view, false, false))
                .subscribe(new RxCallback<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        Log.e("orderPay", "onSuccess");
                        // This is the only call to showCreateOrderResult, so a wechat payment
                        // never reaches it through this presenter.
                        view.showCreateOrderResult();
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
    public void orderPayParam(String ordersn, String usetypetype) {
        // Requests signed parameters for an existing order number and passes them to
        // WeChatHelper.wechatPay when a prepay id comes back.
        BaseModel.orderPayParam(ordersn, usetypetype).compose(new NetworkTransformer<PayParamDTO>(view, false, false))
                .subscribe(new RxCallback<PayParamDTO>() {
                    @Override
                    public void onSuccess(PayParamDTO data) {
                        Log.e("orderPayParam", "onSuccess");
                        // A null response, list or wechat block ends the flow silently.
                        if (data != null && data.getList() != null && data.getList().getWechat() != null) {
                            PayParamDTO.ListDTO.WechatDTO aliDTO = data.getList().getWechat();
                            String noncestr = aliDTO.getNoncestr();
                            String prepayid = aliDTO.getPrepayid();
                            String timestamp = aliDTO.getTimestamp();
                            String sign = aliDTO.getPaysign();
                            // A blank prepayid also ends it, with nothing stored and no payment
                            // launched.
                            if (!StringUtil.isTrimEmpty(prepayid)) {
                                // The order number is saved before wechatPay is called, so it is
                                // already stored when the payment begins.
                                SPManager.setPayOrderId(ordersn);
                                WeChatHelper.wechatPay(prepayid, noncestr,
                                        timestamp, sign, "");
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
