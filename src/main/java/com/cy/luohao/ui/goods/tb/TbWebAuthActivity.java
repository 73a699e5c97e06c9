package com.cy.luohao.ui.goods.tb;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.AndroidInterface;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseWebViewActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.utils.ALibcHelper;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.StringUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;

public class TbWebAuthActivity extends BaseWebViewActivity<TbWebAuthPresenter> implements ITbWebAuthView,
        AndroidInterface.AndroidCallBack {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TbWebAuthActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    protected void initialize() {
        mPresenter = new TbWebAuthPresenter(this);
        // Runs before the bridge is registered. The URL arrives later through getUrlSuccess.
        mPresenter.taobaoAuthLogin();
        initJsCallAndroid();
        androidCallJs();
    }

    /**
     * Nothing in this class assigns this field, so getUrl returns null and page content comes
     * through getUrlSuccess instead.
     */
    private String mUrl;

    @Nullable
    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Nullable
    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // Tells AgentWeb's client not to hand links off to other apps.
        return DefaultWebClient.OpenOtherPageWays.DISALLOW;
    }

    @Override
    public void getUrlSuccess(String url) {
        // Opens the URL in this activity's existing WebView with its own view and chrome clients,
        // so page callbacks still reach the bridge.
        ALibcHelper.openUrlByAlibc(getActivity(), "", "taobao", url, mAgentWeb.getWebCreator().getWebView(),
                getWebViewClient(), getWebChromeClient(), false);
    }

    @Override
    public void toDo(String msg) {
        LogUtil.e("toDo","后端返回的数据===msg = "+msg);
        // A non-blank message containing "ok" counts as success, for example "ok". A blank or null
        // message, or any other text, takes the failure branch and is forwarded as-is.
        if (!StringUtil.isTrimEmpty(msg)&&msg.contains("ok")){
            EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.TAOBAO_IS_AUTH, "淘宝授权成功"));
            //修改用户信息里面的授权信息
            UserInfoBean userInfoBean = BaseApplication.getInstance().getUserInfoBean();
            if (userInfoBean!=null){
                //已授权
                userInfoBean.setAuthorized(0);
                BaseApplication.getInstance().setUserInfoBean(userInfoBean,true);
            }
        }else {
            EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.TAOBAO_IS_AUTH, msg));
        }
        // Runs in both branches, so the screen closes once any result arrives.
        finish();
    }



    private void androidCallJs() {

    }

    //js 交互类
    private void initJsCallAndroid() {
        if (mAgentWeb != null) {
            AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, getActivity());
            androidInterface.setmAndroidCallBack(this);
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
        }
    }

}
