package com.cy.luohao.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

/**
 * The JavaScript object a web page calls as "android": toDo(msg) hands the page's message to the
 * screen on the main thread.
 */
public class AndroidInterface {

    private Activity context;
    private AndroidCallBack mAndroidCallBack;

    /**
     * The AgentWeb the object is added to is not needed to answer the page.
     */
    public AndroidInterface(AgentWeb agent, Activity context) {
        this.context = context;
    }

    public void setmAndroidCallBack(AndroidCallBack mAndroidCallBack) {
        this.mAndroidCallBack = mAndroidCallBack;
    }

    @JavascriptInterface
    public void toDo(final String msg) {
        // The page calls in on the WebView's JavaBridge thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAndroidCallBack != null) {
                    mAndroidCallBack.toDo(msg);
                }
            }
        });
    }

    public interface AndroidCallBack {
        void toDo(String msg);
    }
}
