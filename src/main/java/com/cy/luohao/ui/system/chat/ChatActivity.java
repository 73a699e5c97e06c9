/*
 * Opens a WebSocket chat connection as soon as the screen initializes and keeps it in mWebSocket,
 * which the listener, the click handler and onDestroy all share. Every socket event is only
 * logged, except a text frame that exactly matches the ping JSON, which is answered with a pong
 * frame. Tapping submitTv sends one fixed say message over the same socket. onDestroy cancels the
 * connection, so no callback keeps the socket alive after the screen is gone.
 */
package com.cy.luohao.ui.system.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.utils.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ChatActivity extends BaseActivity<IBasePresenter> {
    /**
     * Null until initialize runs initWebSocket; onDestroy checks for null so a destroy before
     * initialization does not throw.
     */
    private WebSocket mWebSocket;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initialize() {
        initWebSocket();
    }

    private void initWebSocket() {
        // OkHttp sends a ping frame every 10 seconds, which keeps idle connections open and lets a
        // dead connection fail through onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url("wss://chat.example/wss").build();
        // newWebSocket returns at once and connects in the background; the listener callbacks run
        // on OkHttp's threads, not the UI thread.
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                LogUtil.e("onOpen", response.toString());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // The check below compares the whole frame, so a ping with extra spaces or fields
                // gets no pong.
                LogUtil.e("onMessage", text);
                // Answer the server's heartbeat
                if ("{\"type\":\"ping\"}".equals(text)) {
                    mWebSocket.send("{\"type\":\"pong\"}");
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                LogUtil.e("onMessage", bytes.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtil.e("onClosing", code + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtil.e("onClosed", code + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtil.e("onClosed", t.getMessage());
            }
        });
    }

    @SingleClick
    @OnClick(R.id.submitTv)
    public void onViewClick(View view) {
        if (view.getId() == R.id.submitTv) {
            // Recipient account and content are literals here, so every tap sends the same message
            // regardless of screen input.
            mWebSocket.send("{\"type\":\"say\",\"to_account\":\"100000\",\"content\":\"abc\"}");
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebSocket != null) {
            // cancel drops the connection at once, without a close handshake, and discards any
            // frames still queued.
            mWebSocket.cancel();
        }
        super.onDestroy();
    }
}
