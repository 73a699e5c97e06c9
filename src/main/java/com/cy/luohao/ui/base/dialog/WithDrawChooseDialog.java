/*
 * Lets the user pick one of two withdrawal options in a bottom popup. The views' own selected
 * flags hold the choice, and the first option, zfbIv, is selected on open. The row taps only move
 * the selection. The closeTv tap reports whichever option is selected to ChooseListener and then
 * dismisses.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.lxj.xpopup.core.BottomPopupView;

public class WithDrawChooseDialog extends BottomPopupView implements View.OnClickListener {
    private View wxIv,zfbIv;

    private ChooseListener chooseListener;

    public WithDrawChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.aliLay).setOnClickListener(this);
        findViewById(R.id.wxLay).setOnClickListener(this);
        findViewById(R.id.closeTv).setOnClickListener(this);
        zfbIv=findViewById(R.id.zfbIv);
        wxIv=findViewById(R.id.wxIv);
        // Starts with zfbIv selected, so closing without a tap reports onAliSelected.
        zfbIv.setSelected(true);
        wxIv.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.aliLay:
                // Each tap sets both flags, so exactly one option is selected at a time.
                zfbIv.setSelected(true);
                wxIv.setSelected(false);
                break;
            case R.id.wxLay:
                zfbIv.setSelected(false);
                wxIv.setSelected(true);
                break;
            case R.id.closeTv:
                // Closing always reports a choice. Anything other than zfbIv being selected is
                // reported as the wx option.
                if (zfbIv.isSelected()){
                    chooseListener.onAliSelected();
                }else{
                    chooseListener.onWxSelected();
                }
                dismiss();
                break;
        }
    }

    public ChooseListener getChooseListener() {
        return chooseListener;
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdraw_choose;
    }

    public interface ChooseListener{
        void onAliSelected();
        void onWxSelected();
    }
}
