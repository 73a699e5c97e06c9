/*
 * Ship screen for an exchange order: initialize wires the company row and the submit button and
 * starts two requests. One fetches the order detail, whose setData fills the receiver through
 * PublishOrderDetailActivity.showReceiver; the other fetches the express companies, which
 * setExpressList stores. Tapping the company row shows a bottom list built from expressList, and
 * the pick sets company and the shown name. Submit checks company, then a trimmed tracking number,
 * and sends both with orderSn; sendSuccess then closes the screen.
 */
package com.cy.luohao.ui.member.publish.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.secondhand.ExpressCompanyDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderDetailDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货: shows the receiver of an exchange order, lets the seller pick an express company and
 * enter the tracking number, then sends the order.
 */
public class SendSubmitActivity extends BaseActivity<SendSubmitPresenter> implements ISendSubmitView, View.OnClickListener {

    private TextView companyTv;
    private EditText expressSnEdit;

    private String orderSn;
    /**
     * Starts empty so chooseCompany can test isEmpty before the company request has answered;
     * setExpressList replaces it with the list the presenter built.
     */
    private List<ExpressCompanyDTO.ListDTO> expressList = new ArrayList<>();
    /**
     * Null until a company is picked.
     */
    private ExpressCompanyDTO.ListDTO company;

    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, SendSubmitActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_submit;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        orderSn = getIntent().getStringExtra("orderSn");
        companyTv = findViewById(R.id.companyTv);
        expressSnEdit = findViewById(R.id.expressSnEdit);
        findViewById(R.id.companyLay).setOnClickListener(this);
        findViewById(R.id.submitTv).setOnClickListener(this);
        // mPresenter is created before the two requests below, which both go through it.
        mPresenter = new SendSubmitPresenter(this);
        mPresenter.replacementManagerOrderDetail(orderSn);
        mPresenter.replacementManagerGetExpress();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.companyLay:
                chooseCompany();
                break;
            case R.id.submitTv:
                // Trimmed, so a number made only of spaces counts as empty.
                String expressSn = expressSnEdit.getText().toString().trim();
                // The company is checked first, so when both are missing only the company toast
                // shows.
                if (company == null) {
                    ToastUtil.s("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(expressSn)) {
                    ToastUtil.s("请输入快递单号");
                    return;
                }
                // The company's code, not its shown name, is what gets sent.
                mPresenter.replacementManagerOrderSend(orderSn, company.getCode(), expressSn);
                break;
        }
    }

    private void chooseCompany() {
        // The list may have failed to load; a tap then asks for it again.
        if (expressList.isEmpty()) {
            mPresenter.replacementManagerGetExpress();
            ToastUtil.s("正在获取快递公司，请稍后再试");
            return;
        }
        // names[i] is taken from expressList.get(i), so the popup's position indexes straight back
        // into expressList in onSelect.
        String[] names = new String[expressList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = expressList.get(i).getName();
        }
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .asBottomList("请选择快递公司", names, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        company = expressList.get(position);
                        companyTv.setText(text);
                    }
                })
                .show();
    }

    @Override
    public void setData(SecondHandOrderDetailDTO dto) {
        // Only the receiver is shown here; the presenter has already checked that the list is
        // non-null.
        PublishOrderDetailActivity.showReceiver(this, dto.getList().getAddressInfo());
    }

    @Override
    public void setExpressList(List<ExpressCompanyDTO.ListDTO> list) {
        expressList = list;
    }

    @Override
    public void sendSuccess() {
        // MyPublishActivity reloads its list on resume.
        ToastUtil.s("发货成功");
        finish();
    }
}
