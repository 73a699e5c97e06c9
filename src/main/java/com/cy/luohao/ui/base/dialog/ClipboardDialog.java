/*
 * Centered popup that displays a piece of text and lets the user either close it or send the text
 * to one of four platforms. The text is set in onCreate, and this object handles clicks for all
 * five buttons. Each platform button dismisses the popup, then reports a fixed platform label
 * together with the stored text to the PlatformListener.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ClipboardDialog extends CenterPopupView implements View.OnClickListener {
    private String content;
    /**
     * Expected to be set before any platform button is tapped, because onClick calls it directly.
     */
    private PlatformListener platformListener;

    public PlatformListener getPlatformListener() {
        return platformListener;
    }

    public void setPlatformListener(PlatformListener platformListener) {
        this.platformListener = platformListener;
    }

    public ClipboardDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    protected void onCreate() {
        super.onCreate();
        ((TextView) this.findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.tbLay).setOnClickListener(this);
        findViewById(R.id.jdLay).setOnClickListener(this);
        findViewById(R.id.pddLay).setOnClickListener(this);
        findViewById(R.id.wphLay).setOnClickListener(this);
        findViewById(R.id.closeIv).setOnClickListener(this);
    }

    public void onClick(View v) {
        // The close button only dismisses; any other id reaches default and does nothing.
        switch (v.getId()) {
            case R.id.closeIv:
                dismiss();
                return;
            case R.id.jdLay:
                dismiss();
                platformListener.onSelect("京东", content);
                return;
            case R.id.pddLay:
                dismiss();
                platformListener.onSelect("拼多多", content);
                return;
            case R.id.tbLay:
                dismiss();
                platformListener.onSelect("淘宝", content);
                return;
            case R.id.wphLay:
                dismiss();
                platformListener.onSelect("唯品会", content);
                return;
            default:
                return;
        }
    }

    protected int getImplLayoutId() {
        return R.layout.dialog_clipboard;
    }

    public interface PlatformListener {
        /**
         * Receives the platform label first and the displayed text second.
         */
        void onSelect(String str, String str2);
    }

}
