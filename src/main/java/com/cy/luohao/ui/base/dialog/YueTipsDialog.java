/*
 * Centred XPopup dialog that shows the balance tips layout and dismisses itself from its close
 * text.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Popup that explains the balance shown on the member tab.
 */
public class YueTipsDialog extends CenterPopupView {

    public YueTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Set up after super.onCreate(); a layout without closeTv makes findViewById return null,
        // and this line then throws.
        findViewById(R.id.closeTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_yue_tips;
    }
}
