/*
 * Binds the order screen's annotated fields and its click handler to views in the layout, and
 * undoes the binding on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each view is looked up by id as a required view, and the typed lookups also cast it. Three
 * views, addressLay, submitTv and backView, get debouncing listeners that forward to onClickView.
 * Those views are kept in fields so unbind can remove their listeners, and unbind nulls every
 * bound field and may run only once.
 */
package com.cy.luohao.ui.secondhand.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class SecondHandCreateOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, so a null value marks bindings that have already been cleared.
     */
    private SecondHandCreateOrderActivity target;

    /**
     * Holds the clickable views only so that unbind can detach their listeners.
     */
    private View view7f080063;
    private View view7f080095;
    private View view7f08040f;

    @UiThread
    public SecondHandCreateOrderActivity_ViewBinding(SecondHandCreateOrderActivity target) {
        // Uses the whole window as the search root, so every id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondHandCreateOrderActivity_ViewBinding(final SecondHandCreateOrderActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view lookup.
        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goodsIv, "field 'goodsIv'", ImageView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
        // addressLay is both an activity field and a click target, so it is stored twice.
        view = Utils.findRequiredView(source, R.id.addressLay, "field 'addressLay' and method 'onClickView'");
        target.addressLay = view;
        view7f080063 = view;
        // The debouncing listener suppresses rapid repeated clicks before calling onClickView with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // These two are plain View fields, so no type cast is applied.
        target.hasAddressLay = Utils.findRequiredView(source, R.id.hasAddressLay, "field 'hasAddressLay'");
        target.noAddressLay = Utils.findRequiredView(source, R.id.noAddressLay, "field 'noAddressLay'");
        target.sumTv = Utils.findRequiredViewAsType(source, R.id.sumTv, "field 'sumTv'", TextView.class);
        target.receiverNameTv = Utils.findRequiredViewAsType(source, R.id.receiverNameTv, "field 'receiverNameTv'", TextView.class);
        target.receiverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiverAddressTv, "field 'receiverAddressTv'", TextView.class);
        target.postageTv = Utils.findRequiredViewAsType(source, R.id.postageTv, "field 'postageTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
        // submitTv has no activity field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClickView'");
        view7f08040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClickView'");
        view7f080095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHandCreateOrderActivity target = this.target;
        // A second unbind call fails here instead of acting on fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that later calls hit the check above.
        this.target = null;

        target.titleTv = null;
        target.goodsIv = null;
        target.goodsNameTv = null;
        target.addressLay = null;
        target.hasAddressLay = null;
        target.noAddressLay = null;
        target.sumTv = null;
        target.receiverNameTv = null;
        target.receiverAddressTv = null;
        target.postageTv = null;
        target.priceTv = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f080063.setOnClickListener(null);
        view7f080063 = null;
        view7f08040f.setOnClickListener(null);
        view7f08040f = null;
        view7f080095.setOnClickListener(null);
        view7f080095 = null;
    }
}
