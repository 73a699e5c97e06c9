/*
 * Shows a centred popup with an editable field that is filled with the msg given at construction.
 * The right button hands the trimmed text and the popup to OnConfirmListener and then dismisses.
 * The left button only dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class YixiangDialog extends CenterPopupView {

    private EditText editText;


    private OnConfirmListener onConfirmListener;
    private String msg;

    public YixiangDialog(@NonNull Context context, String msg) {
        super(context);
        this.msg = msg;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        editText = (EditText) findViewById(R.id.editText);
        // The field starts with the constructor's msg, so the user edits it rather than typing
        // from scratch.
        editText.setText(msg);
        findViewById(R.id.rightTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is passed on even when empty. The listener must be set
                // beforehand, since it is called without a check.
                onConfirmListener.onConfirm(editText.getText().toString().trim(),YixiangDialog.this);
                dismiss();
            }
        });

        findViewById(R.id.leftTv).setOnClickListener(new OnClickListener() {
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
        return R.layout.dialog_yixiang;
    }

    public interface  OnConfirmListener{
        /**
         * Receives the edited text as uid, along with the popup that produced it.
         */
        void onConfirm(String uid, CenterPopupView popupView);
    }
}
