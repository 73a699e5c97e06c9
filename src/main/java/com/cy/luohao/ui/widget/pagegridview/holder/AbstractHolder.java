/*
 * Base RecyclerView holder that calls initView from its own constructor, so it runs before any
 * subclass field initializers. Subclasses find their child views once in initView, then fill them
 * in bindView for each item and position.
 */
package com.cy.luohao.ui.widget.pagegridview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {


    public AbstractHolder(@NonNull View itemView) {
        super(itemView);

        initView(itemView);
    }

    protected abstract void initView(View itemView);


    public abstract void bindView(RecyclerView.ViewHolder holder, T t,int pos);

}
