// Stand-in for AgentWeb (com.just.agentweb 4.x, not served here).
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A real WebView added to the given parent, JavaScript on. Built by
 * {@code with(activity).setAgentWebParent(parent, lp).useDefaultIndicator().setWebChromeClient(..)
 * .setWebViewClient(..).setOpenOtherPageWays(..).createAgentWeb().ready().go(url)}. The url loader,
 * web creator, JS interface holder and life cycle of AgentWeb are this object.
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(AgentBuilder b) {
        webView = new WebView(b.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new DefaultWebClient(b.activity, b.webViewClient, b.openOtherPageWays));
        if (!b.indicator) {
            webView.setWebChromeClient(b.webChromeClient);
            b.parent.addView(webView, b.layoutParams);
            return;
        }
        // A thin progress line over the top of the page while it loads.
        FrameLayout frame = new FrameLayout(b.activity);
        // The indicator here is a plain platform horizontal ProgressBar, not the library's own
        // indicator view.
        ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setVisibility(View.GONE);
        frame.addView(webView);
        frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * b.activity.getResources().getDisplayMetrics().density), Gravity.TOP));
        webView.setWebChromeClient(new IndicatorChromeClient(bar, b.webChromeClient));
        b.parent.addView(frame, b.layoutParams);
    }

    /** Moves the progress line, and passes the progress and title (what the app's clients override) on. */
    private static class IndicatorChromeClient extends android.webkit.WebChromeClient {
        private final ProgressBar bar;
        private final android.webkit.WebChromeClient client;

        IndicatorChromeClient(ProgressBar bar, android.webkit.WebChromeClient client) {
            this.bar = bar;
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            if (client != null) {
                client.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (client != null) {
                client.onReceivedTitle(view, title);
            }
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * No setup happens here. In the library, ready() returns a separate PreAgentWeb, and its go()
     * loads the page.
     */
    public AgentWeb ready() {
        return this;
    }

    /** Loads url unless it is empty. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
        return this;
    }

    /**
     * This getter and getWebCreator, getJsInterfaceHolder and getWebLifeCycle all return this same
     * object. The library returns separate loader, creator, holder and life-cycle objects instead.
     */
    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    /** The page's scripts reach object as window.name. */
    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    /** Steps back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        private boolean indicator;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /** Gets the page's http(s) navigation; links to other apps follow setOpenOtherPageWays. */
        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
