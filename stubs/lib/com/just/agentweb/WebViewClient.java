// Stand-in for AgentWeb (com.just.agentweb 4.x, not served here).
package com.just.agentweb;

/** AgentWeb's web view client: a plain android.webkit.WebViewClient for screens to subclass. */
public class WebViewClient extends android.webkit.WebViewClient {
}
