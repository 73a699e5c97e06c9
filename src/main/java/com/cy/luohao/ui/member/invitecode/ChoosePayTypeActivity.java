/*
 * Lets the user pick one of three payment methods (points, credit or WeChat) for the order
 * identified by a code, then submits it. The starting choice comes from the launching intent.
 * Tapping a row updates payType and reloads the three icons so that only the chosen row shows the
 * selected drawable. Submit passes code and payType to the presenter. The presenter calls
 * showCreateOrderResult after a points or credit payment succeeds, which opens the result screen
 * and closes this one.
 */
package com.cy.luohao.ui.member.invitecode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;

public class ChoosePayTypeActivity extends BaseActivity<ChoosePayTypePresenter> implements IChoosePayTypeView {

    /**
     * These three values are the only ones payType is set to by a tap, and the presenter compares
     * against them to decide how to pay.
     */
    public static final String PAY_TYPE_POINT = "point";
    public static final String PAY_TYPE_CREDIT = "credit";
    public static final String PAY_TYPE_WECHAT = "wechat";
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.needPointIv)
    ImageView needPointIv;
    @BindView(R.id.needYueIv)
    ImageView needYueIv;
    @BindView(R.id.needWechatIv)
    ImageView needWechatIv;
    // point or credit or wechat
    private String payType = "point";

    /**
     * Order code sent to agentVipOrderCreate on submit; it is read from the intent in initialize
     * and never changed afterwards.
     */
    private String code;

    /**
     * The extra keys "payType" and "code" must match the keys read back in initialize, or both
     * fields end up null.
     */
    public static void start(Context context, String payType, String code) {
        Intent intent = new Intent(context, ChoosePayTypeActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Each row case sets payType and reloads all three icons, not just the tapped one, so exactly
     * one row stays marked.
     */
    @SingleClick
    @OnClick({R.id.pointLay, R.id.yueLay, R.id.wechatLay, R.id.submitTv})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.addressLay:
                MyAddressActivity.start(getActivity());
                break;
            case R.id.pointLay:
                payType = PAY_TYPE_POINT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_create_order_selected);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
                break;
            case R.id.yueLay:
                payType = PAY_TYPE_CREDIT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_create_order_selected);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
                break;
            case R.id.wechatLay:
                payType = PAY_TYPE_WECHAT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_create_order_selected);
                break;
            // Uses whatever payType was last chosen; the outcome comes back asynchronously through
            // showCreateOrderResult, not from this call.
            case R.id.submitTv:
                mPresenter.agentVipOrderCreate(code, payType);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pay_type;
    }

    @Override
    protected void initialize() {
        // Replaces the field's default with the intent value. A value that matches none of the
        // three constants leaves every icon as the layout drew it.
        payType = getIntent().getStringExtra("payType");
        code = getIntent().getStringExtra("code");
        if (PAY_TYPE_POINT.equals(payType)) {
            ImageUtil.loadSrc(needPointIv, R.drawable.ic_create_order_selected);
            ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
            ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
        } else if (PAY_TYPE_CREDIT.equals(payType)) {
            ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
            ImageUtil.loadSrc(needYueIv, R.drawable.ic_create_order_selected);
            ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
        } else if (PAY_TYPE_WECHAT.equals(payType)) {
            ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
            ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
            ImageUtil.loadSrc(needWechatIv, R.drawable.ic_create_order_selected);
        }

        // Passing null gives the toolbar no custom listener here.
        initToolbar(toolBar, null);
        // mPresenter is only assigned here, so submit works only after initialize has run.
        mPresenter = new ChoosePayTypePresenter(this);
    }

    /**
     * Reached only after a points or credit payment succeeds. finish removes this screen, so going
     * back from the result does not return to the payment choice.
     */
    @Override
    public void showCreateOrderResult() {
        CreateResultActivity.start(getActivity());
        finish();
    }
}
