/*
 * Shows a fixed HTML page in an embedded AgentWeb view, chosen by a type label. start puts the
 * type and title into the intent, and initialize reads them and sets the title bar. getFileUrl
 * maps the type to a page address and loads it at once. getUrl returns whatever address was last
 * stored in mUrl, and links that would open another app are refused. The back key finishes the
 * activity directly.
 */
package com.cy.luohao.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.activity.BaseWebViewActivity;
import com.cy.luohao.ui.start.LoginPresenter;
import com.cy.luohao.utils.StringUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class ProtocolActivity extends BaseWebViewActivity<LoginPresenter> {
    /**
     * Defaults that initialize overwrites with the intent extras; getStringExtra gives null when
     * an extra is missing.
     */
    private String mType = "0";
    private String mTitle = "";
    private String mUrl = "";
    /**
     * Bundle keys shared by start and initialize, so both must use the same names.
     */
    private static final String TYPE = "type";
    private static final String TITLE = "title";
    /**
     * These labels also serve as switch keys in getFileUrl, so a caller must pass one of these
     * exact strings as the type, not as the title.
     */
    public static final String TYPE_ZHENGZHAOXINXI = "证照信息";
    public static final String TYPE_PINGTAIGUIZE = "平台规则";
    public static final String TYPE_YONGHUSHIYONGXIEYI = "用户使用协议";
    public static final String TYPE_YINSIZHENGCE = "隐私政策";
    public static final String TYPE_GUOSHISHANGJIAFUWUXIEYI = "村优商家服务协议";
    public static final String TYPE_HEHUOREN_XIEYI = "花香果实合伙人协议";
    public static final String TYPE_XIANGCUNFUWUZHANDIANKAITONGXIEYI = "乡村服务站点开通协议";
    public static final String TYPE_CHANGJIANWENTI = "常见问题";
    public static final String TYPE_TUIGUANGGUIZE = "推广规则";

    @BindView(R.id.titleBar)
    TitleBar titleBar;


    public static void start(Context activity, String title, String type) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TITLE, title);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // The AgentWeb view is attached inside the layout's container view.
        return findViewById(R.id.container);
    }

    @Override
    protected void initialize() {
        mType = getIntent().getStringExtra(TYPE);
        mTitle = getIntent().getStringExtra(TITLE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(mTitle);
        // Stores the address and starts loading it right away; a null type throws
        // NullPointerException in the switch.
        getFileUrl(mType);
        initToolbar(titleBar, null);
    }

    @Nullable
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is only logged.
                Log.i("ProtocolActivity", "onProgressChanged:" + newProgress + "  view:" + view);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!StringUtil.isTrimEmpty(title)) {
                    title.contains("about:blank");
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only an ACTION_DOWN back press finishes the activity and reports the key as handled;
        // other keys and actions go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {  //点击返回键，结束当前页面
                finish();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);

            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Nullable
    @Override
    protected String getUrl() {

        // Returns the address chosen by getFileUrl; before initialize runs, it still holds the
        // initial default.
        return mUrl;
    }

    private void getFileUrl(String type) {
        switch (type) {
            case TYPE_CHANGJIANWENTI:
                mUrl = "https://api.shop.example/h5pro/pages/app/help.html";
                break;
            case TYPE_PINGTAIGUIZE:
                mUrl = "https://api.shop.example/h5pro/pages/app/pt_rule.html";
                break;
            case TYPE_HEHUOREN_XIEYI:
                mUrl = "https://api.shop.example/h5pro/pages/app/hehuoren.html";
                break;
            case TYPE_ZHENGZHAOXINXI:
                mUrl = "https://api.shop.example/h5pro/pages/app/license.html";
                break;
            case TYPE_TUIGUANGGUIZE:
                mUrl = "https://api.shop.example/h5pro/pages/app/invite_rule.html";
                break;
            case TYPE_YONGHUSHIYONGXIEYI:
                mUrl = "https://api.shop.example/h5pro/pages/app/register_protocol.html";
                break;
            case TYPE_YINSIZHENGCE:
                mUrl = "https://api.shop.example/h5pro/pages/app/privacy.html";
                break;
            case TYPE_GUOSHISHANGJIAFUWUXIEYI:
                mUrl = "https://api.shop.example/h5pro/pages/mall_protocol.html";
                break;
            case TYPE_XIANGCUNFUWUZHANDIANKAITONGXIEYI:
                mUrl = "https://api.shop.example/h5pro/pages/fz.html";
                break;

            // An unknown type leaves mUrl unchanged, so the address stored before is the one
            // loaded.
            default:
                break;
        }
        getAgentWeb().getUrlLoader().loadUrl(mUrl);
    }

    @Nullable
    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // DISALLOW stops links that target other apps from launching them from this screen.
        return DefaultWebClient.OpenOtherPageWays.DISALLOW;//不允许打开其他应用
    }

}
