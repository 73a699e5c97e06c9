package com.cy.luohao.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Single-layout list adapter: subclasses bind one row in onBindVH.
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        // position is the index in the data, header rows left out.
        onBindVH(holder, item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);
}
