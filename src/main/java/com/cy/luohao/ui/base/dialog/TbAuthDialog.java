/*
 * Asks the user to authorise in a centred popup. The authorise button calls the confirm listener
 * and dismisses. The close icon instead posts a TAOBAO_AUTH_CLOSE event through EventBusUtil and
 * then dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class TbAuthDialog extends CenterPopupView {

    /**
     * Must be set before the authorise button is tapped, since it is called without a check.
     */
    private OnConfirmListener onConfirmListener;

    public TbAuthDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.toAuthLay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmListener.onConfirm(TbAuthDialog.this);
                dismiss();
            }
        });

        findViewById(R.id.closeIv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this close path posts the event, so event subscribers can tell that the
                // user backed out, while the confirm path reports through the listener.
                EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.TAOBAO_AUTH_CLOSE));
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
        return R.layout.dialog_tb_auth;
    }
}
