// Stand-in for AgentWeb (com.just.agentweb 4.x, not served here).
package com.just.agentweb;

/** AgentWeb's chrome client: a plain android.webkit.WebChromeClient the app subclasses. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
