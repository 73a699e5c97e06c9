/*
 * Screen where a member changes their password. It has two password fields, each with an icon that
 * toggles its text between hidden and visible, and a submit button. Submit passes both trimmed
 * entries to the presenter, which calls the server and, on success, calls onChange back on this
 * activity. onChange then shows a success dialog whose confirm button closes the dialog and
 * finishes the activity. The presenter is assigned in initialize, and all later clicks use it.
 */
package com.cy.luohao.ui.member.setting.changepassword;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.NormalSuccessDialog;
import com.cy.luohao.utils.ViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements IChangePasswordView {

    @BindView(R.id.passwordEdit1)
    EditText passwordEdit1;
    @BindView(R.id.passwordEdit2)
    EditText passwordEdit2;
    @BindView(R.id.showPwIv1)
    View showPwIv1;
    @BindView(R.id.showPwIv2)
    View showPwIv2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        // The presenter keeps this activity as its view and calls onChange on it once the request
        // succeeds.
        mPresenter = new ChangePasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @SingleClick
    @OnClick({R.id.submitTv, R.id.showPwIv1, R.id.showPwIv2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                // The two trailing true flags ask for a loading dialog while the request runs and
                // an error toast if it fails.
                mPresenter.memberEditPwd(
                        passwordEdit1.getText().toString().trim(),
                        passwordEdit2.getText().toString().trim(),
                        true, true);
                break;
            case R.id.showPwIv1:
                // The icon's selected state is flipped first and then read back, so the field's
                // visibility always matches the icon. An unselected icon means the text is hidden
                // again on the next tap.
                showPwIv1.setSelected(!showPwIv1.isSelected());
                ViewUtil.showPassword(passwordEdit1, showPwIv1.isSelected());
                break;
            case R.id.showPwIv2:
                showPwIv2.setSelected(!showPwIv2.isSelected());
                ViewUtil.showPassword(passwordEdit2, showPwIv2.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * isSuccess is not read here; the presenter calls this only from its success path, always with
     * true.
     */
    @Override
    public void onChange(boolean isSuccess) {
        //弹框提示更改成功
        NormalSuccessDialog normalSuccessDialog = new NormalSuccessDialog(getActivity(), "更改成功", "去首页逛逛");
        normalSuccessDialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // autoDismiss(false) stops a confirm tap from closing the popup on its own, so it
                // is dismissed explicitly before finishing the screen.
                normalSuccessDialog.dismiss();
                finish();
            }
        });
        // A back press or outside tap closes the dialog without finishing the activity; only the
        // confirm button leaves the screen.
        new XPopup.Builder(getActivity()).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(normalSuccessDialog)
                .show();
    }
}
