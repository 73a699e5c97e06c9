/*
 * Centered two-button confirmation popup: the right button dismisses and then notifies an optional
 * confirm listener, while the left button only dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class LoginOutDialog extends CenterPopupView {
    /**
     * May stay null, in which case the right button just closes the popup.
     */
    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public LoginOutDialog(@NonNull Context context) {
        super(context);
    }

    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.rightTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, so the popup closes even when no listener is set.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(LoginOutDialog.this);
                }
            }
        });
        this.findViewById(R.id.leftTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Layout inflated by the popup base; it must contain rightTv and leftTv, which onCreate looks
     * up.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_login_out;
    }
}
