package com.cy.luohao.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of BaseRVAdapter. The adapter creates it through this constructor.
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
