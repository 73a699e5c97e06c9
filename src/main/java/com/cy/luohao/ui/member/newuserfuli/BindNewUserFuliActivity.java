/*
 * Shows whether the user has bound WeChat and a phone number, and lets them submit an invite code
 * to claim the new-user reward. The presenter's check result reaches setData, which caches the DTO
 * and switches between bound and unbound views. The claim button reads that cached DTO, so it
 * works only after a successful check. A successful bind comes back through bindResult, whose
 * popup confirm closes this screen and NewUserFuliActivity.
 */
package com.cy.luohao.ui.member.newuserfuli;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.NewUserFuliCheckDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.BindFuliResultDialog;
import com.cy.luohao.ui.member.setting.bindphone.BindPhoneActivity;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BindNewUserFuliActivity extends BaseActivity<NewUserFuliPresenter> implements INewUserFuliView {

    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.phoneBindStatusIv)
    ImageView phoneBindStatusIv;
    @BindView(R.id.inviteCodeEdit)
    EditText inviteCodeEdit;
    @BindView(R.id.hasBindWxTv)
    View hasBindWxTv;
    @BindView(R.id.noBindWxTv)
    View noBindWxTv;
    @BindView(R.id.noBindPhoneTv)
    View noBindPhoneTv;
    /**
     * Last status whose list was non-null, set only in setData; while it is null the claim button
     * only shows a toast.
     */
    private NewUserFuliCheckDTO dto;

    public static void start(Context context) {
        Intent starter = new Intent(context, BindNewUserFuliActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_user_fuli;
    }

    @Override
    protected void initialize() {
        mPresenter = new NewUserFuliPresenter(this);
        initToolbar(null);
    }

    @Override
    protected void loadData() {
        mPresenter.memberNewUserCheck(true, true);
    }

    @OnClick({R.id.pickTv, R.id.noBindPhoneTv, R.id.noBindWxTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pickTv:
                // Checks run in order: WeChat, then phone, then invite code. The first failure
                // shows its toast and stops, and the code is sent only when all three pass.
                if (dto != null && dto.getList() != null) {
                    if (!dto.getList().getWxStatus()) {
                        ToastUtil.s("请先绑定微信");
                        return;
                    }
                    if (!dto.getList().getMobileStatus()) {
                        ToastUtil.s("请先绑定手机号");
                        return;
                    }
                    // Trimmed first, so an input of only spaces becomes empty and is rejected like
                    // a blank field.
                    String str = inviteCodeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        ToastUtil.s("请输入邀请码");
                        return;
                    }
                    mPresenter.memberBindCode(str, true, true);
                } else {
                    ToastUtil.s("无法获取绑定状态，请关闭页面重新领取");
                }
                break;
            case R.id.noBindPhoneTv:
                BindPhoneActivity.start(getActivity());
                break;
            case R.id.noBindWxTv:
                // Sets the shared WXTYPE to 2, then starts WeChat login with the tag wx_auth; the
                // new bind state is read again when onResume reloads.
                BaseApplication.WXTYPE = 2;
                WeChatHelper.wechatLogin("wx_auth");
                break;
        }
    }

    /**
     * The success flag is not read. The dialog has a fixed success title and shows message, which
     * the presenter fills from the bind response.
     */
    @Override
    public void bindResult(boolean success, String message) {
        BindFuliResultDialog bindFuliResultDialog = new BindFuliResultDialog(getActivity(), "领取成功", "去首页逛逛", message);
        bindFuliResultDialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // Confirming asks ActivityManager to finish NewUserFuliActivity and then finishes
                // this screen, so the user leaves both.
                ActivityManager.getInstance().finish(NewUserFuliActivity.class);
                finish();
            }
        });
        // The popup closes on back or an outside tap and is destroyed when dismissed.
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(bindFuliResultDialog).show();
    }

    @Override
    public void setData(NewUserFuliCheckDTO dto) {
        // A null DTO or list leaves the views and the cached DTO unchanged.
        if (dto != null && dto.getList() != null) {
            this.dto = dto;
            phoneTv.setText(dto.getList().getMobile());
            // Only one view of each pair is visible: the check mark or the bind-phone link, and
            // the bound label or the bind-WeChat label.
            if (dto.getList().getMobileStatus()) {
                phoneBindStatusIv.setVisibility(View.VISIBLE);
                noBindPhoneTv.setVisibility(View.GONE);
            } else {
                phoneBindStatusIv.setVisibility(View.GONE);
                noBindPhoneTv.setVisibility(View.VISIBLE);
            }

            if (dto.getList().getWxStatus()) {
                hasBindWxTv.setVisibility(View.VISIBLE);
                noBindWxTv.setVisibility(View.GONE);
            } else {
                hasBindWxTv.setVisibility(View.GONE);
                noBindWxTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, so a phone or WeChat binding done elsewhere
        // shows up here.
        loadData();
    }
}
