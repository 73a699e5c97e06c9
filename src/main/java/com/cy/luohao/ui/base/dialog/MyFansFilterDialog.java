/*
 * Centered filter popup offering two mutually exclusive options and a submit button. The chosen
 * option is held as a string code in activeType and mirrored by the selected state of the two text
 * views. Submit dismisses the popup and passes that code to the dialog's own OnConfirmListener,
 * which, unlike the library one, also carries the chosen type.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MyFansFilterDialog extends CenterPopupView implements View.OnClickListener {

    public interface OnConfirmListener {
        void onConfirm(CenterPopupView centerPopupView, String type);
    }

    private TextView activeTv;
    private TextView silentTv;
    /**
     * "1" for the active option and "2" for the silent one; onCreate resets it to "1".
     */
    private String activeType;

    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public MyFansFilterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        activeTv = (TextView) this.findViewById(R.id.activeTv);
        silentTv = (TextView) this.findViewById(R.id.silentTv);
        activeType = "1";
        // The starting highlight matches activeType, so what is shown and what is submitted agree.
        activeTv.setSelected(true);
        silentTv.setSelected(false);
        activeTv.setOnClickListener(this);
        silentTv.setOnClickListener(this);
        findViewById(R.id.submitTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activeTv:
                activeTv.setSelected(true);
                silentTv.setSelected(false);
                activeType = "1";
                break;
            case R.id.silentTv:
                activeTv.setSelected(false);
                silentTv.setSelected(true);
                activeType = "2";
                break;
            // A listener must be set beforehand; it is called after dismiss with the current code.
            case R.id.submitTv:
                dismiss();
                onConfirmListener.onConfirm(this, activeType);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_fans_filter;
    }
}
