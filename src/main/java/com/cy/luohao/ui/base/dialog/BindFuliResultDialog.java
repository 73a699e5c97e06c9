/*
 * Centered result popup that shows three caller-supplied strings (title, action label, number) and
 * passes a tap on the action area to an optional confirm listener. The strings are kept from
 * construction and copied into their text views in onCreate, after the popup base has inflated
 * dialog_bind_fuli_result.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BindFuliResultDialog extends CenterPopupView {
    private String title;
    private String action;
    private String num;

    private TextView titleTv;
    private TextView actionTv;
    private TextView numTv;

    /**
     * Optional, and read only when the click happens, so it can be set at any time before the tap.
     */
    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public BindFuliResultDialog(@NonNull Context context, String title, String action, String num) {
        super(context);
        this.title = title;
        this.action = action;
        this.num = num;
    }

    protected void onCreate() {
        super.onCreate();
        titleTv = this.findViewById(R.id.titleTv);
        actionTv = this.findViewById(R.id.actionTv);
        numTv = this.findViewById(R.id.numTv);
        titleTv.setText(title);
        actionTv.setText(action);
        numTv.setText(num);
        // The dialog does not dismiss itself here, so closing it is left to the listener, which
        // receives this popup.
        this.findViewById(R.id.actionLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(BindFuliResultDialog.this);
                }
            }
        });

    }

    protected int getImplLayoutId() {
        return R.layout.dialog_bind_fuli_result;
    }
}
