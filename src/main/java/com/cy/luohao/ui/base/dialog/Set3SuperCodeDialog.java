/*
 * Collects a code typed across three single-character boxes in a centred popup and passes it back
 * through OnConfirmListener. The popup base inflates the layout named by getImplLayoutId before
 * onCreate runs. onCreate then finds the views and chains focus from box one to box two to box
 * three. It also wires submit and cancel. Submit runs check first, and only when every box is
 * filled does it join the boxes with getCode, call the listener and dismiss.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class Set3SuperCodeDialog extends CenterPopupView {

    /**
     * The three boxes are read in this order, so getCode and check depend on their order matching
     * the layout's left-to-right order.
     */
    private EditText numEdit1;
    private EditText numEdit2;
    private EditText numEdit3;
    private TextView tipTv;

    /**
     * Must be set before the user taps submit, because the submit handler calls it directly.
     */
    private OnConfirmListener onConfirmListener;


    public Set3SuperCodeDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // These lookups only work here, after the base class has inflated dialog_set_3_super_code.
        numEdit1 = (EditText) findViewById(R.id.numEdit1);
        numEdit2 = (EditText) findViewById(R.id.numEdit2);
        numEdit3 = (EditText) findViewById(R.id.numEdit3);

        // Move focus to the next box once a character is entered
        numEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty content moves focus on, including a pasted string longer than one
                // character. The third box has no watcher, so focus stays there after the last
                // entry.
                if(s.length()>=1){
                    numEdit2.requestFocus();
                }
            }
        });

        numEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>=1){
                    numEdit3.requestFocus();
                }
            }
        });

        tipTv = (TextView) findViewById(R.id.tipTv);

        findViewById(R.id.submitTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation happens before the listener is called, so the listener never sees a
                // partial code.
                if(!check()){
                    ToastUtil.s("请输入超级邀请码");
                    return;
                }
                // The listener runs before dismiss, so it still gets a live popup reference.
                onConfirmListener.onConfirm(Set3SuperCodeDialog.this,getCode());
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

    /**
     * Each box is trimmed and the results are joined in order, for example " 1", "2 ", "3" gives
     * "123".
     */
    private String getCode(){
        return numEdit1.getText().toString().trim()+numEdit2.getText().toString().trim()+numEdit3.getText().toString().trim();
    }

    /**
     * Returns false as soon as any box is empty after trimming, so a box holding only spaces
     * counts as empty.
     */
    private boolean check(){

        if(TextUtils.isEmpty(numEdit1.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(numEdit2.getText().toString().trim())){
            return false;
        }
        if(TextUtils.isEmpty(numEdit3.getText().toString().trim())){
            return false;
        }
        return true;
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_3_super_code;
    }

    public interface  OnConfirmListener{
        void onConfirm(BasePopupView popupView, String code);
    }
}
