/*
 * Reads toType from the launch Intent, labels the screen with it, creates the presenter and
 * requests the balance, which fills moneyTv when it arrives. Submitting sends the trimmed amount
 * together with toType. A successful result shows a toast and closes the screen.
 */
package com.cy.luohao.ui.member.earn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.earn.BalanceDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ToastUtil;

/**
 * Withdrawal screen: shows the withdrawable balance and sends the typed amount to the Alipay or
 * WeChat account chosen in WithDrawChooseDialog.
 */
public class WithDrawActivity extends BaseActivity<WithDrawPresenter> implements IWithDrawView {

    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.numEdit)
    EditText numEdit;

    /**
     * "alipay" or "weixin", sent as toType.
     */
    private String toType;

    /**
     * Reached only through the generated WithDrawActivity_ViewBinding, and only for allTv and
     * submitTv.
     */
    @SingleClick
    @OnClick({R.id.allTv, R.id.submitTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.allTv:
                // Fills in the whole balance shown above.
                numEdit.setText(moneyTv.getText());
                break;
            case R.id.submitTv:
                // Only emptiness is checked, so the text is sent as typed after trimming; for
                // example " 12.5 " goes out as "12.5".
                String num = numEdit.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.s("请输入提现金额！");
                    return;
                }
                // toType is null if the activity was started without the extra, and it is passed
                // on as is.
                mPresenter.earnWithDraw(toType, num);
                break;
            default:
                break;
        }
    }

    /**
     * @param toType "alipay" or "weixin"
     */
    public static void start(Context context, String toType) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("toType", toType);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        toType = getIntent().getStringExtra("toType");
        // Any value other than exactly "alipay", null included, shows the WeChat label.
        typeTv.setText("alipay".equals(toType) ? "提现到支付宝" : "提现到微信");
        // The presenter must be assigned before loadData, because loadData calls it right away.
        mPresenter = new WithDrawPresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        mPresenter.memberGetBalance();
    }

    @Override
    public void setData(BalanceDTO data) {
        // A null response keeps moneyTv's current text.
        if (data == null) return;
        moneyTv.setText(data.getMoney());
    }

    @Override
    public void onWithDrawResult(boolean success) {
        // false leaves the screen open with no message.
        if (success) {
            ToastUtil.s("提现申请已提交");
            // MyEarnActivity reloads the balance when it resumes.
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }
}
