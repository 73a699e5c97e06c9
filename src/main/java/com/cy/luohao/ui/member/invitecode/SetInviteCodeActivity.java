/*
 * Screen where the member enters a custom invite code and picks one of two payment options before
 * going on to ChoosePayTypeActivity. Bound views receive clicks through onViewClicked. Clicks on
 * either option layout update the shared payType field and the selected state of the four option
 * views. The submit click reads payType together with the trimmed text, so whatever option was
 * last chosen, or the default, travels to the next screen. initialize sets the view state to match
 * the default payType.
 */
package com.cy.luohao.ui.member.invitecode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class SetInviteCodeActivity extends BaseActivity<IBasePresenter> {


    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.moneyLay)
    RelativeLayout moneyLay;
    @BindView(R.id.pointLay)
    RelativeLayout pointLay;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.pointTv)
    TextView pointTv;
    @BindView(R.id.editText)
    TextView editText;


    /**
     * The two values payType can hold; whichever is current is passed unchanged to
     * ChoosePayTypeActivity.start.
     */
    private static final String PAY_TYPE_MONEY = "wechat";
    private static final String PAY_TYPE_POINT = "point";
    /**
     * Starts on the money option, matching the selection initialize applies to the views.
     */
    private String payType = PAY_TYPE_MONEY;


    @OnClick({R.id.moneyLay, R.id.pointLay, R.id.submitTv})
    @SingleClick
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each option branch sets both the layout and its text view, and clears the other pair, so
        // exactly one option appears selected.
        if (id == R.id.moneyLay) {
            payType = PAY_TYPE_MONEY;
            moneyLay.setSelected(true);
            moneyTv.setSelected(true);
            pointLay.setSelected(false);
            pointTv.setSelected(false);
        } else if (id == R.id.pointLay) {
            payType = PAY_TYPE_POINT;
            moneyLay.setSelected(false);
            moneyTv.setSelected(false);
            pointLay.setSelected(true);
            pointTv.setSelected(true);
        } else if (id == R.id.submitTv) {
            // Input is trimmed first, so an entry of only spaces, e.g. "   ", becomes "" and is
            // rejected by the empty check.
            String code = editText.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.s("\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u6570\u5b57\u9080\u8bf7\u7801");
                // Returning here keeps the user on this screen with the input unchanged.
                return;
            }
            ChoosePayTypeActivity.start(getActivity(), payType, code);
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, SetInviteCodeActivity.class));
    }


    @Override
    protected void initialize() {
        // Mirrors the default payType; without this no option would look selected although money
        // is in effect.
        moneyLay.setSelected(true);
        moneyTv.setSelected(true);
        pointLay.setSelected(false);
        pointTv.setSelected(false);
        initToolbar(toolBar, new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes the screen; the title and right clicks do
                // nothing.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_invite_code;
    }

}
