/*
 * Centered success popup showing a caller-given title and action label; tapping the action area
 * passes this popup to an optional confirm listener. The strings are kept from the constructor and
 * bound in onCreate, after dialog_normal_success is inflated.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class NormalSuccessDialog extends CenterPopupView {
    private String title;
    private String action;
    private TextView titleTv;
    private TextView actionTv;

    /**
     * Null is allowed; the action tap then does nothing.
     */
    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public NormalSuccessDialog(@NonNull Context context, String title, String action) {
        super(context);
        this.title = title;
        this.action = action;
    }

    protected void onCreate() {
        super.onCreate();
        titleTv = this.findViewById(R.id.titleTv);
        actionTv = this.findViewById(R.id.actionTv);
        titleTv.setText(title);
        actionTv.setText(action);
        // There is no dismiss here, so the popup stays open unless the listener closes it.
        this.findViewById(R.id.actionLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(NormalSuccessDialog.this);
                }
            }
        });

    }

    /**
     * Must contain titleTv, actionTv and actionLay for the lookups in onCreate.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_normal_success;
    }
}
