package com.cy.luohao.ui.widget.label.interfaces;

import android.view.View;

/**
 * Tap on a label of a StackLabel: its position, its view and its text.
 */
public interface OnLabelClickListener {
    void onClick(int position, View v, String s);
}
