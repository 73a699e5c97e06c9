/*
 * Creates a member order from a code and then pays for it, choosing the route by payType.
 * agentVipOrderCreate requests the order, then uses the returned order number. For points or
 * credit it calls orderPay, whose success is the only place the view is told the result. For
 * WeChat it either starts WeChat authorization, when the user has no WeChat openid, or fetches pay
 * parameters via orderPayParam and launches WeChat payment. The WeChat route sets static flags on
 * BaseApplication and stores the order number through SPManager.
 */
package com.cy.luohao.ui.member.invitecode;

import android.util.Log;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.BaseModel;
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

public class ChoosePayTypePresenter implements IBasePresenter {

    /**
     * Used both as the NetworkTransformer argument for every request and as the target of the
     * success callback.
     */
    private IChoosePayTypeView view;

    public ChoosePayTypePresenter(IChoosePayTypeView view) {
        this.view = view;
    }

    /**
     * 下单
     * @param code
     */
    public void agentVipOrderCreate(String code, String payType){
        BaseModel.agentVipOrderCreate(code)
                .compose(new NetworkTransformer<OrderCreateDTO>(view, true, true))
                .subscribe(new RxCallback<OrderCreateDTO>() {
                    @Override
                    public void onSuccess(OrderCreateDTO dto) {
                        Log.e("OrderCreate", "onSuccess");
                        // A missing response or list ends the flow silently: nothing is paid and
                        // the view is not called.
                        if(dto == null || dto.getList() == null){
                            return;
                        }
                        // The points and credit branches take the same path; payType is forwarded
                        // so the pay request itself carries the method.
                        if(ChoosePayTypeActivity.PAY_TYPE_POINT.equals(payType)){
                            orderPay(dto.getList().getOrdersn(), payType);
                        }
                        else if(ChoosePayTypeActivity.PAY_TYPE_CREDIT.equals(payType)){
                            orderPay(dto.getList().getOrdersn(), payType);
                        }
                        else if(ChoosePayTypeActivity.PAY_TYPE_WECHAT.equals(payType)){
                            UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
                            // Without cached user info, the flow shows a toast and stops after the
                            // order has already been created.
                            if(userInfoBean == null){
                                ToastUtil.s("参数错误");
                                return;
                            }
                            // With a blank WeChat openid, it sets WXTYPE to 2 and starts WeChat
                            // login instead of paying. This method makes no later payment attempt
                            // and does not keep the new order number.
                            if (StringUtil.isTrimEmpty(userInfoBean.getOpenidWx())) {
                                BaseApplication.WXTYPE = 2;    //2拉起授权
                                WeChatHelper.wechatLogin("wx_auth");
                            }else {
                                // WX_PAY_TYPE is a static flag, so the value 1 stays set for the
                                // whole app until other code changes it.
                                BaseApplication.WX_PAY_TYPE = 1;
                                orderPayParam(dto.getList().getOrdersn(), payType);
                            }
                        }
                    }
                });
    }

    /**
     * 积分/余额支付
     * @param orderSn
     */
    public void orderPay(String orderSn, String payType){
        // Sends the order number and payType to the pay endpoint. On success the view opens the
        // result screen; errors go only to RxCallback's default handling.
        BaseModel.agentVipOrderPay(orderSn, payType)
                .compose(new NetworkTransformer<Object>(view, false, false))
                .subscribe(new RxCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Log.e("orderPay", "onSuccess");
                        view.showCreateOrderResult();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 微信支付
     * @param orderSn
     */
    public void orderPayParam(String orderSn, String payType){
        // Fetches WeChat pay parameters for the order number only; payType is not part of this
        // request.
        BaseModel.agentVipPayParam(orderSn)
                .compose(new NetworkTransformer<PayParamDTO>(view, false, false))
                .subscribe(new RxCallback<PayParamDTO>() {
                    @Override
                    public void onSuccess(PayParamDTO result) {
                        Log.e("orderPayParam", "onSuccess");
                        // Any missing level of the response (result, list or wechat block) returns
                        // without launching a payment.
                        if(result == null || result.getList() == null || result.getList().getWechat() == null){
                            return;
                        }
                        PayParamDTO.ListDTO.WechatDTO app = result.getList().getWechat();
                        String noncestr = app.getNoncestr();
                        String prepayid = app.getPrepayid();
                        String timestamp = app.getTimestamp();
                        String sign = app.getPaysign();
                        // WeChat pay is launched only when prepayid is non-blank. The order number
                        // is saved first, so it is stored before control passes to WeChat.
                        if (!StringUtil.isTrimEmpty(prepayid)) {
                            SPManager.setPayOrderId(orderSn);
                            WeChatHelper.wechatPay(prepayid, noncestr, timestamp, sign, "");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
