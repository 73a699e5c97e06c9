/*
 * Daily sign-in screen: setup fills the header from the cached user info, builds a seven-column
 * reward grid and asks the presenter for the sign-in home data. The presenter answers through
 * setData, which sets the day count and grid and shows either the sign-in button or the signed
 * marker. Tapping sign in calls signDoSign; on success the presenter refetches the home data and
 * calls signFinish, which opens the result popup. The view fields are assigned by
 * SignInActivity_ViewBinding, which also routes clicks on signInTv and ruleLay to onViewClicked.
 */
package com.cy.luohao.ui.user.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.member.SignHomeDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.SignInResultDialog;
import com.cy.luohao.ui.base.dialog.SignInRuleDialog;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;

public class SignInActivity extends BaseActivity<SignInPresenter> implements ISignInView {

    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.pointNumTv)
    TextView pointNumTv;
    @BindView(R.id.signNumTv)
    TextView signNumTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.signInTv)
    View signInTv;
    @BindView(R.id.signedTv)
    View signedTv;

    /**
     * Builds an intent for this activity and starts it from the given context.
     */
    @UserAuth
    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initialize() {
        // The header comes from the in-memory user info; when none is cached, the avatar, name and
        // flower count keep their layout defaults.
        UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            ImageUtil.load(avatarIv, userInfoBean.getAvatar());
            nameTv.setText(userInfoBean.getNickname());
            pointNumTv.setText("当前花朵数：" + userInfoBean.getPoint());
        }

        initToolbar(toolBar, null);

        // The presenter must exist before loadData runs, because loadData calls it directly;
        // creating it later would throw a NullPointerException.
        mPresenter = new SignInPresenter(this);

        // The adapter is built before the first request, so setData always finds it set.
        initAdapter();

        loadData();
    }

    /**
     * The first fetch shows loading and error UI; the refetch after a sign-in passes false for
     * both.
     */
    @Override
    protected void loadData() {
        //获取签到首页
        mPresenter.signHome(true, true);
    }

    /**
     * 设置页面数据
     */
    @Override
    public void setData(SignHomeDTO dto) {
        // A missing payload or list leaves the screen unchanged, and no error is shown from here.
        if (dto == null || dto.getList() == null)
            return;

        if (dto.getList().getSign() != null) {
            SignHomeDTO.ListDTO.SignDTO info = dto.getList().getSign();
            //设置累计天数
            signNumTv.setText(" " + info.getDay());
            //设置签到规则
            adapter.setNewData(info.getRule());
            adapter.notifyDataSetChanged();
            //是否已签到
            if (info.getTodaySigned()) {
                // Exactly one control is visible: when today is done, the marker shows and the
                // button is hidden so it cannot be tapped again; the else branch does the reverse.
                signedTv.setVisibility(View.VISIBLE);
                signInTv.setVisibility(View.GONE);
            } else {
                signedTv.setVisibility(View.GONE);
                signInTv.setVisibility(View.VISIBLE);
            }
        }


        if (dto.getList().getUser() != null) {
            dto.getList().getUser();
        }
    }

    private void initAdapter() {
        // Seven cells per row, so 7 rules fill one row and an 8th rule starts a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<SignHomeDTO.ListDTO.SignDTO.RuleDTO>(R.layout.item_sign_day) {
            @Override
            public void onBindVH(BaseRVHolder holder, SignHomeDTO.ListDTO.SignDTO.RuleDTO bean, int position) {
                // Each cell shows a day label such as 第3天, the reward icon and the amount with a
                // leading plus sign.
                holder.setText(R.id.dayTv, "第" + bean.getDay() + "天");
                ImageUtil.load((ImageView) holder.getView(R.id.imageView), bean.getIcon());
                holder.setText(R.id.numTv, "+" + bean.getNum());

                // A status of "0" shows the amount in grey; any other value, including null, shows
                // it in red.
                if ("0".equals(bean.getStatus())) {
                    holder.setTextColor(R.id.numTv, getResources().getColor(R.color.color_666666));
                } else {
                    holder.setTextColor(R.id.numTv, getResources().getColor(R.color.color_ff323d));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 签到 - 签到结果
     */
    @Override
    public void signFinish(boolean manual) {
        // A new SignInResultDialog is built on each call, and the popup closes on back press or on
        // a tap outside it.
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(new SignInResultDialog(getActivity()))
                .show();
    }


    /**
     * Handles both bound click targets by view id; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.signInTv, R.id.ruleLay})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signInTv:
                //签到
                mPresenter.signDoSign(true, true);
                break;
            case R.id.ruleLay:
                //说明弹窗
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .autoDismiss(false)
                        .asCustom(new SignInRuleDialog(getActivity()))
                        .show();
                break;
        }
    }

}
