/*
 * Centred XPopup dialog that shows the sign-in rules layout and closes when its close text is
 * tapped.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Popup that explains the sign-in rules.
 */
public class SignInRuleDialog extends CenterPopupView {

    public SignInRuleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(). If the layout lacks closeTv, findViewById returns null and
        // this call throws.
        findViewById(R.id.closeTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_rule;
    }
}
