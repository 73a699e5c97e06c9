/*
 * Web screen that loads, in the AgentWeb view from BaseWebViewActivity, the url passed to start().
 * start() packs url, openType and showTitle into the intent. initialize reads url and showTitle,
 * sets up the title bar and loads the page, while getOpenOtherAppWay maps openType to how links
 * that open other apps are handled. The screen closes on the back key and also whenever it is
 * paused.
 */
package com.cy.luohao.ui.base.activity;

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
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.StringUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class NormalWebActivity extends BaseWebViewActivity<IBasePresenter> {

    /**
     * Values for the openType extra, mapped in getOpenOtherAppWay. Any other value falls back to
     * DISALLOW, and so does a missing extra, whose default is 3.
     */
    public final static int OPEN_TYPE_DERECT = 1;

    public final static int OPEN_TYPE_ASK = 2;

    public final static int OPEN_TYPE_DISALLOW = 3;

    private String mUrl = "";

    private int mOpenType = 3;

    private boolean showTitle;

    /**
     * Filled in by NormalWebActivity_ViewBinding when BaseActivity binds in onCreate, before
     * initialize runs.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    public static void start(Context context, String url, int openType, boolean showTitle) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("openType", openType);
        bundle.putBoolean("showTitle", showTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @Override
    protected void initialize() {
        mUrl = getIntent().getStringExtra("url");
        showTitle=getIntent().getBooleanExtra("showTitle",false);
        if (showTitle) {
            titleBar.setVisibility(View.VISIBLE);
            // A null listener makes the left button finish the page.
            initToolbar(titleBar,null);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        getAgentWeb().getUrlLoader().loadUrl(mUrl);
    }

    @Nullable
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only logs progress; nothing on screen changes.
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
        // Back closes the page at once instead of stepping back through the web history.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Nullable
    @Override
    protected String getUrl() {
        return mUrl;
    }


    @Nullable
    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        mOpenType = getIntent().getIntExtra("openType", 3);
        if (mOpenType == OPEN_TYPE_DERECT) {
            return DefaultWebClient.OpenOtherPageWays.DERECT;
        } else if (mOpenType == OPEN_TYPE_ASK) {
            return DefaultWebClient.OpenOtherPageWays.ASK;
        } else {
            return DefaultWebClient.OpenOtherPageWays.DISALLOW;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause finishes the activity, so the page is never resumed later.
        finish();
    }
}
