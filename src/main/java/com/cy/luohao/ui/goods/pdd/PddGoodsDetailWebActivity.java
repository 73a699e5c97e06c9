/*
 * Web screen for one goods detail. On initialize it reads url, path, goods sign and search id from
 * the intent, then asks the presenter for the guide link for that goods. When onTransEnd receives
 * the link, it opens it in the installed app through an ACTION_VIEW intent built from the link and
 * path; otherwise it loads the link in the embedded web view. The screen finishes on back and on
 * every pause, so leaving for the app ends it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.GoodsPDDLinkBaseBean;
import com.cy.luohao.ui.base.activity.BaseWebViewActivity;
import com.cy.luohao.utils.PddJumpHelper;
import com.cy.luohao.utils.StringUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class PddGoodsDetailWebActivity extends BaseWebViewActivity<OpenPddPresenter> implements IOpenPddView {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private String mUrl;
    private String path;
    private String goodsSign;
    private String searchId;

    @UserAuth
    public static void start(Context context, String mUrl,String path,String goodsSign,String searchId) {
        Intent intent = new Intent(context, PddGoodsDetailWebActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("mUrl", mUrl);
        intent.putExtra("path", path);
        intent.putExtra("goodsSign", goodsSign);
        intent.putExtra("searchId", searchId);
        // The bundle is empty, so this adds nothing beyond the four extras set above.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initialize() {
        mUrl = getIntent().getStringExtra("mUrl");
        path = getIntent().getStringExtra("path");
        goodsSign = getIntent().getStringExtra("goodsSign");
        searchId = getIntent().getStringExtra("searchId");
        titleBar.setVisibility(View.VISIBLE);
        initToolbar(titleBar, null);
        mPresenter = new OpenPddPresenter(this);
        // The url from the intent is not used for the request; only goodsSign and searchId are
        // sent, with loading and error display on.
        mPresenter.guidePddGetLink(goodsSign, searchId, true, true);
    }

    @Override
    public void onTransEnd(GoodsPDDLinkBaseBean bean) {
        // A null result or a null list is ignored, leaving the page as it is.
        if(bean !=null && bean.getList()!=null){
            mUrl = bean.getList().getLink();
            if (PddJumpHelper.checkHasInstalledApp(getActivity())) {
                // The app link combines the fetched link with the path passed to start.
                String appLink = PddJumpHelper.genAppLink(getActivity(),mUrl,path);
                Log.e("appLink",appLink);
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(appLink));
                startActivity(intent);
            } else {
                getAgentWeb().getUrlLoader().loadUrl(mUrl);
            }
        }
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
    protected @Nullable
    WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles and titles containing about:blank are skipped, so the bar keeps its
                // previous title.
                if (!StringUtil.isTrimEmpty(title) && !title.contains("about:blank")) {
                    PddGoodsDetailWebActivity.this.titleBar.setTitle(title);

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
    protected @Nullable
    String getUrl() {
        // Returns the intent's url until onTransEnd replaces it with the fetched link.
        return mUrl;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means this screen does not survive a switch to another app,
        // including the one opened in onTransEnd.
        finish();
    }
}
