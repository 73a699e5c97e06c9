/*
 * Centered confirm popup: tapping toSetLay notifies the confirm listener and then dismisses, and
 * tapping closeTv only dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class NormalSubmitDialog extends CenterPopupView {
    /**
     * Needs to be set before the popup is shown, since the toSetLay handler uses it directly.
     */
    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public NormalSubmitDialog(@NonNull Context context) {
        super(context);
    }

    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.toSetLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener first and dismiss second, so the callback sees the popup before it
                // starts closing.
                onConfirmListener.onConfirm(NormalSubmitDialog.this);
                dismiss();
            }
        });
        this.findViewById(R.id.closeTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Inflated by the popup base before onCreate, and must provide toSetLay and closeTv.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_normal_submit;
    }
}
