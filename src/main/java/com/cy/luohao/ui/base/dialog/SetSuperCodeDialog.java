/*
 * Shows a centred popup with one text field and returns its trimmed text through OnConfirmListener
 * when submit is tapped. Empty input raises a toast and leaves the popup open. Cancel just
 * dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class SetSuperCodeDialog extends CenterPopupView {


    private EditText editText;
    private TextView tipTv;

    /**
     * Must be set before submit can be tapped, because the click handler calls it without checking
     * it.
     */
    private OnConfirmListener onConfirmListener;


    public SetSuperCodeDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        editText = (EditText) findViewById(R.id.editText);
        tipTv = (TextView) findViewById(R.id.tipTv);

        findViewById(R.id.submitTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field holding only whitespace trims to empty, so it is rejected here as well.
                if(TextUtils.isEmpty(editText.getText().toString().trim())){
                    ToastUtil.s("请输入自定义超级邀请码");
                    return;
                }
                // The trimmed value is passed on, and the popup closes only after the listener
                // returns.
                onConfirmListener.onConfirm(SetSuperCodeDialog.this,editText.getText().toString().trim());
                dismiss();
            }
        });

        findViewById(R.id.cancelTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_super_code;
    }

    public interface  OnConfirmListener{
        void onConfirm(BasePopupView popupView, String code);
    }
}
