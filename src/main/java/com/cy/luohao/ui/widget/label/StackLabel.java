/*
 * Labels row built on LabelsView that forwards a tap on a label to one listener, together with the
 * label's position as LabelsView reports it, its view and its text.
 */
package com.cy.luohao.ui.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cy.luohao.ui.widget.LabelsView;
import com.cy.luohao.ui.widget.label.interfaces.OnLabelClickListener;

/**
 * Wrapping row of text labels that reports taps, e.g. search history and hot words.
 */
public class StackLabel extends LabelsView {
    private OnLabelClickListener mListener;

    public StackLabel(Context context) {
        super(context);
    }

    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLabelClick(TextView label, int position) {
        // With no listener set, taps are ignored.
        if (mListener != null) {
            mListener.onClick(position, label, label.getText().toString());
        }
    }
}
