/*
 * Shows the member's invite codes: a default code plus a numbered code and a super code, each of
 * which may be unset. initialize sets up a toolbar whose back button closes the screen, then
 * creates the presenter and asks it for the codes. The data arrives in setData, which switches
 * each code's group of views between a "not set" state and a "using" state. The set buttons open
 * SetInviteCodeActivity for the numbered code, and the agent center or agent application screen
 * for the super code.
 */
package com.cy.luohao.ui.member.invitecode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.invitecode.MyInviteCodeDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.member.agent.AgentCenterActivity;
import com.cy.luohao.ui.member.agent.apply.AgentApplyActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * @Description: 我的邀请码
 */
public class InviteCodeActivity extends BaseActivity<InviteCodePresenter> implements IInviteCodeView {

    /**
     * The numbered-code fields below and the super-code fields that follow form two parallel
     * groups of five views, and setData toggles each group as a unit.
     */
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.systemCodeTv)
    TextView systemCodeTv;
    @BindView(R.id.numberNoSetTv)
    TextView numberNoSetTv;
    @BindView(R.id.numberUsingTv)
    TextView numberUsingTv;
    @BindView(R.id.setNumCodeTv)
    TextView setNumCodeTv;
    @BindView(R.id.numTipTv)
    TextView numTipTv;
    @BindView(R.id.numCodeTv)
    TextView numCodeTv;

    @BindView(R.id.superNoSetTv)
    TextView superNoSetTv;
    @BindView(R.id.superUsingTv)
    TextView superUsingTv;
    @BindView(R.id.setSuperCodeTv)
    TextView setSuperCodeTv;
    @BindView(R.id.superTipTv)
    TextView superTipTv;
    @BindView(R.id.superCodeTv)
    TextView superCodeTv;


    /**
     * Takes no extras; the screen loads its data itself when it opens.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }

    @SingleClick
    @OnClick({R.id.setNumCodeTv, R.id.setSuperCodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setNumCodeTv:
                SetInviteCodeActivity.start(getActivity());
                break;
            case R.id.setSuperCodeTv:
                // Only the exact string "1" counts as an agent and opens the agent center; any
                // other value, including null, opens the application screen.
                if("1".equals(BaseApplication.getInstance().getUserInfoBean().getIsaagent())){
                    AgentCenterActivity.start(getActivity());
                }else {
                    AgentApplyActivity.start(getActivity());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initialize() {
        // Only the left button does anything here, closing the screen; title and right clicks are
        // ignored.
        initToolbar(toolBar, new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // The presenter must exist before memberMyCode is called; its answer is delivered back
        // through setData.
        mPresenter = new InviteCodePresenter(this);
        mPresenter.memberMyCode();
    }

    @Override
    public void setData(MyInviteCodeDTO data) {
        // With no data or list, the views keep the state they were inflated with.
        if(data == null || data.getList() == null){
            return;
        }
        MyInviteCodeDTO.ListDTO list = data.getList();
        // The default code is shown in every case, with no empty check, unlike the two codes
        // below.
        systemCodeTv.setText(list.getDefaultCode());

        // TextUtils.isEmpty treats null and "" alike. For example, a vipCode of "" shows the
        // not-set label, set button and tip, while "8888" hides them and shows 8888 in numCodeTv.
        if(TextUtils.isEmpty(list.getVipCode())){
            numberNoSetTv.setVisibility(View.VISIBLE);
            numberUsingTv.setVisibility(View.GONE);
            setNumCodeTv.setVisibility(View.VISIBLE);
            numTipTv.setVisibility(View.VISIBLE);
            numCodeTv.setVisibility(View.GONE);
        }else {
            numberNoSetTv.setVisibility(View.GONE);
            numberUsingTv.setVisibility(View.VISIBLE);
            setNumCodeTv.setVisibility(View.GONE);
            numTipTv.setVisibility(View.GONE);
            numCodeTv.setVisibility(View.VISIBLE);
            numCodeTv.setText(list.getVipCode());
        }

        // Checked independently of the numbered code, so either code can be set while the other is
        // not.
        if(TextUtils.isEmpty(list.getSuperCode())){
            superNoSetTv.setVisibility(View.VISIBLE);
            superUsingTv.setVisibility(View.GONE);
            setSuperCodeTv.setVisibility(View.VISIBLE);
            superTipTv.setVisibility(View.VISIBLE);
            superCodeTv.setVisibility(View.GONE);
        }else {
            superNoSetTv.setVisibility(View.GONE);
            superUsingTv.setVisibility(View.VISIBLE);
            setSuperCodeTv.setVisibility(View.GONE);
            superTipTv.setVisibility(View.GONE);
            superCodeTv.setVisibility(View.VISIBLE);
            superCodeTv.setText(list.getSuperCode());
        }

    }
}
