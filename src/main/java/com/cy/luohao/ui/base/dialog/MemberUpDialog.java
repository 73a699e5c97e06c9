/*
 * Centered popup with a go-to-settings area and a close button. The first notifies the confirm
 * listener and then dismisses, and the second only dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MemberUpDialog extends CenterPopupView {
    /**
     * Expected to be set before the popup is shown, because the toSetLay click calls it directly.
     */
    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public MemberUpDialog(@NonNull Context context) {
        super(context);
    }

    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.toSetLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so it receives the popup while it is
                // still showing.
                onConfirmListener.onConfirm(MemberUpDialog.this);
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


    protected int getImplLayoutId() {
        return R.layout.dialog_member_up;
    }
}
