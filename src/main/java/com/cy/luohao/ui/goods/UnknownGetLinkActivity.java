/*
 * Resolves an external link for a given toType and acid and opens it in an AgentWeb web view, and
 * for the "tb" channel also through the Alibc helper. start requires a stored token and otherwise
 * sends the user to login. initialize reads the intent extras, sets up the title bar and asks
 * UnknownGetLinkPresenter for the link, which comes back through setData. The web view supplies
 * the page title shown in the bar, and the activity finishes itself on the first back press or on
 * any pause.
 */
package com.cy.luohao.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.data.goods.GetLinkDTO;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseWebViewActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.ALibcHelper;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.StringUtil;
import com.hjq.bar.TitleBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

/**
 *          电商平台 外链查询
 */

public class UnknownGetLinkActivity extends BaseWebViewActivity<UnknownGetLinkPresenter> implements IUnknownGetLinkView {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private String toType;
    private String acid;
    /**
     * Null until setData receives a link, so getUrl returns null before then.
     */
    private String mUrl;
    private boolean showTitle;

    /**
     * With no token, login opens from ActivityManager's current activity rather than the given
     * context, and this screen is not started.
     */
    public static void start(Context context, String toType, String acid, boolean showTitle) {
        // 未登录时先跳转登录页
        if (TextUtils.isEmpty(SPManager.getToken())) {
            LogUtil.e("aspectAuthentication", "111111111");
            LoginActivity.start(ActivityManager.getInstance().getCurrent());
            return;
        }
        LogUtil.e("aspectAuthentication", "2222222");
        Intent intent = new Intent(context, UnknownGetLinkActivity.class);
        intent.putExtra("toType", toType);
        intent.putExtra("acid", acid);
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @Override
    protected void initialize() {
        toType = getIntent().getStringExtra("toType");
        acid = getIntent().getStringExtra("acid");
        // Defaults to false, so the title bar is hidden when the extra is missing.
        showTitle = getIntent().getBooleanExtra("showTitle", false);

        if (showTitle) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        initToolbar(titleBar, null);
        // Created after the views are bound; the request starts at once and its result arrives in
        // setData.
        mPresenter = new UnknownGetLinkPresenter(this);
        mPresenter.guideUnknownGetLink(toType, acid);
    }

    @Override
    public void setData(GetLinkDTO dto) {
        if (dto != null && dto.getList() != null) {
            mUrl = dto.getList().getLink();
            // For "tb" both paths run: the Alibc helper is asked to open the link, and the same
            // URL is still loaded in the web view.
            if ("tb".equals(dto.getList().getJumpChannel())) {
                ALibcHelper.openUrlByAlibc(getActivity(), null, "taobao", mUrl, null, null, null, true);
            }
            getAgentWeb().getUrlLoader().loadUrl(mUrl);
        }
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Nullable
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles, and titles containing about:blank, are ignored so the bar keeps
                // its previous text.
                if (StringUtil.isTrimEmpty(title)) {
                    return;
                } else {
                    if (title.contains("about:blank")) {
                        return;
                    }
                }
                // Guards against a title callback arriving after the binding has cleared titleBar.
                if (titleBar != null) {
                    titleBar.setTitle(title);
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen; repeats from a held key, and every other
        // key, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Nullable
    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        return DefaultWebClient.OpenOtherPageWays.DERECT;
    }

    @Nullable
    @Override
    protected String getUrl() {
        return mUrl;
    }

    /**
     * Any pause, such as another app coming to the foreground, finishes this screen, so it is
     * never resumed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
