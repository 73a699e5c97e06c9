/*
 * Web screen that asks the server for a link by jump type as soon as it initializes. It then
 * either hands that link to the installed app through an ACTION_VIEW intent or loads it in the
 * embedded web view. The static start packs the url, type and path into the intent; initialize
 * reads them back, builds the presenter and starts the request, whose result arrives in
 * onTransEnd. The screen finishes on back and on every pause, so switching to the opened app ends
 * it.
 */
package com.cy.luohao.ui.goods.pdd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.GoodsPDDLinkBaseBean;
import com.cy.luohao.ui.base.activity.BaseWebViewActivity;
import com.cy.luohao.utils.PddJumpHelper;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

/**
 * 跳转拼多多webview
 */
public class OpenPddActivity extends BaseWebViewActivity<OpenPddPresenter> implements IOpenPddView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private String mUrl;
    private String toType;
    private String mPath;

    @UserAuth
    public static void start(Context context, String mUrl,String toType,String mPath) {
        Intent intent = new Intent(context, OpenPddActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("mUrl", mUrl);
        intent.putExtra("toType", toType);
        intent.putExtra("mPath", mPath);
        // The bundle is empty, so this adds nothing beyond the three extras set above.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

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
        // Each extra is null if the caller passed null; toType goes to the request and mPath is
        // used only when building the app link.
        mUrl = getIntent().getStringExtra("mUrl");
        mPath = getIntent().getStringExtra("mPath");
        toType = getIntent().getStringExtra("toType");
        titleBar.setVisibility(View.VISIBLE);
        initToolbar(titleBar, null);
        // The presenter keeps this screen as its view, so its result comes back through onTransEnd
        // below.
        mPresenter = new OpenPddPresenter(this);
        // Loading and error display are both turned on for this request.
        mPresenter.getPddGenerateurl(toType, true,true);
    }

    @Override
    protected @Nullable String getUrl() {
        // Returns the url passed in by start until onTransEnd replaces it with the fetched link.
        return mUrl;
    }

    @Nullable
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles and titles containing about:blank are skipped, so the bar keeps its
                // previous title.
                if (!StringUtil.isTrimEmpty(title) && !title.contains("about:blank")) {
                    OpenPddActivity.this.titleBar.setTitle(title);

                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        };
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) closes the screen instead of stepping back through
        // web history; repeats from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Nullable
    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // Lets the web client open links meant for other apps directly rather than asking first.
        return DefaultWebClient.OpenOtherPageWays.DERECT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means this screen does not survive a switch to another app,
        // including the one opened in onTransEnd.
        finish();
    }

    @Override
    public void onTransEnd(GoodsPDDLinkBaseBean bean) {
        // A null result or a null list is ignored, leaving the page as it is.
        if(bean !=null && bean.getList()!=null){
            mUrl = bean.getList().getLink();
            if (PddJumpHelper.checkHasInstalledApp(getActivity())) {
                // The app link is built from the fetched link together with the path given to
                // start.
                String appLink = PddJumpHelper.genAppLink(getActivity(),mUrl,mPath);
                Log.e("appLink",appLink);
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(appLink));
                startActivity(intent);
            } else {
                // Only the web fallback checks the link for blank text, showing a toast instead of
                // loading.
                if(!StringUtil.isTrimEmpty(mUrl)) {
                    Log.e("mUrl", mUrl);
                    getAgentWeb().getUrlLoader().loadUrl(mUrl);
                }else{
                    ToastUtil.s("获取连接不能为空");
                }
            }
        }
    }
}
