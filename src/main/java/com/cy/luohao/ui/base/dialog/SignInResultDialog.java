/*
 * Shows a sign-in result in a centred popup whose two buttons only close it.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SignInResultDialog extends CenterPopupView {

    public SignInResultDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // The double button and the close button behave the same here, since each only dismisses
        // the popup.
        findViewById(R.id.doDoubleLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.closeTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_result;
    }
}
