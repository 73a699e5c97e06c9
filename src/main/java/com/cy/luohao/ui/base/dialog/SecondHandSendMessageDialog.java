/*
 * Bottom sheet with a single text field that takes focus when created; the send button passes the
 * trimmed input to an OnSendListener and then dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SecondHandSendMessageDialog extends BottomPopupView {
    /**
     * Expected to be set before send is tapped, because the handler calls it directly.
     */
    private OnSendListener onSendListener;
    private EditText editText;

    public OnSendListener getOnSendListener() {
        return onSendListener;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public SecondHandSendMessageDialog(@NonNull Context context) {
        super(context);
    }

    protected void onCreate() {
        super.onCreate();
        editText = this.findViewById(R.id.editText);
        editText.requestFocus();
        this.findViewById(R.id.sendTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of whitespace arrives as an empty
                // string; no length check happens here.
                onSendListener.onSend(editText.getText().toString().trim());
                dismiss();
            }
        });
    }


    protected int getImplLayoutId() {
        return R.layout.dialog_second_hand_send_message;
    }

    public interface OnSendListener {
        void onSend(String message);
    }
}
