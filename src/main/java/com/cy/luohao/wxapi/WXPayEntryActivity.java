/*
 * Receives WeChat payment results on an empty screen. initialize and onNewIntent hand the intent
 * to the shared API object, and onResp acts only on type 5 responses. Code 0 with WX_PAY_TYPE 1
 * posts PAY_SUCCESS, opens CreateResultActivity and finishes. Every nonzero code shows a toast,
 * asks the presenter to cancel payment for the order id kept in SPManager, and goes back.
 */
package com.cy.luohao.wxapi;

import android.content.Intent;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * @Feature: 支付成功失败页
 */

public class WXPayEntryActivity extends BaseActivity<WXPayEntryPresenter> implements IWXAPIEventHandler {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @Override
    protected void initialize() {
        // The presenter is created before handleIntent because the failure branches call
        // mPresenter.
        mPresenter = new WXPayEntryPresenter(this);
        BaseApplication.getInstance().mWXapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this instance is reused,
        // and that intent's result is handled as well.
        setIntent(intent);
        BaseApplication.getInstance().mWXapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 微信支付结果
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            // The order id is read once, before the switch, and is reused by every cancel branch.
            String orderId = SPManager.getPayOrderId();
            SPManager.getPayOrderMoney();
            switch (errCode) {
                case 0:
                    if (BaseApplication.WX_PAY_TYPE == 1) {
                        EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.PAY_SUCCESS));
                        CreateResultActivity.start(ActivityManager.getInstance().getCurrent());
                        finish();
                    } else if (BaseApplication.WX_PAY_TYPE == 3) {

                    }
                    break;
                case -2:
                    ToastUtil.s("支付取消");
                    // The cancel request shows no loading, and onBackPressed is called right after
                    // the request is started.
                    mPresenter.replacementOrderCancelPay(orderId,false,false);
                    onBackPressed();
                    break;
                case -1:
                    ToastUtil.s("支付失败");
                    mPresenter.replacementOrderCancelPay(orderId,false,false);
                    onBackPressed();
                    break;
                case -4:
                    ToastUtil.s("支付被拒绝，请联系客服处理");
                    mPresenter.replacementOrderCancelPay(orderId,false,false);
                    onBackPressed();
                    break;
                default:
                    ToastUtil.s("支付失败");
                    mPresenter.replacementOrderCancelPay(orderId,false,false);
                    onBackPressed();
                    break;
            }
        }
    }
}
