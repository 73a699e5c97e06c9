// Stand-in for AgentWeb (com.just.agentweb 4.x, not served here).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * AgentWeb's client: http(s) links load in the page (or go to the app's client); a link to another
 * app (any other scheme) is opened, asked about or dropped as OpenOtherPageWays says.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    /** How links to other apps are handled (the spelling is AgentWeb's). */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays ways) {
        this.activity = activity;
        this.delegate = delegate;
        this.ways = ways == null ? OpenOtherPageWays.ASK : ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
        }
        final Intent intent;
        try {
            intent = Intent.parseUri(url, url.startsWith("intent:") ? Intent.URI_INTENT_SCHEME : 0);
        } catch (URISyntaxException e) {
            return true;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null);
        if (ways == OpenOtherPageWays.DISALLOW || intent.resolveActivity(activity.getPackageManager()) == null) {
            return true;
        }
        if (ways == OpenOtherPageWays.DERECT) {
            activity.startActivity(intent);
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage("您需要离开当前页面前往其他应用吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("离开", (d, which) -> activity.startActivity(intent))
                    .show();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }
}
