/*
 * Fills LinkActivity's bound view fields from the layout and routes clicks on five views to
 * onViewClick through debouncing listeners. It keeps its own reference to each clicked view so
 * unbind can detach those listeners. unbind nulls every field it set.
 */
package com.cy.luohao.ui.system.link;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the activity only while bound; unbind nulls it, and that null is the guard against a
 * second unbind.
 */
public class LinkActivity_ViewBinding implements Unbinder {
  private LinkActivity target;

  private View goodsLayClick;

  private View submitTvClick;

  private View copyTvClick;

  private View shareTvClick;

  private View clearLayClick;

  @UiThread
  public LinkActivity_ViewBinding(LinkActivity target) {
    // Binds against the activity's window decor view, so the ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkActivity_ViewBinding(final LinkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given type, so a layout change fails at bind time instead of later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.noDataLay = Utils.findRequiredView(source, R.id.noDataLay, "field 'noDataLay'");
    target.linkEdit = Utils.findRequiredViewAsType(source, R.id.linkEdit, "field 'linkEdit'", EditText.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clearTv, "field 'clearTv'", TextView.class);
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goodsIv, "field 'goodsIv'", ImageView.class);
    target.ptIv = Utils.findRequiredViewAsType(source, R.id.ptIv, "field 'ptIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.finalPriceTv = Utils.findRequiredViewAsType(source, R.id.finalPriceTv, "field 'finalPriceTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsPriceTv, "field 'goodsPriceTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.salesTv, "field 'salesTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.couponTv, "field 'couponTv'", TextView.class);
    target.shareEarnTv = Utils.findRequiredViewAsType(source, R.id.shareEarnTv, "field 'shareEarnTv'", TextView.class);
    target.buyEarnTv = Utils.findRequiredViewAsType(source, R.id.buyEarnTv, "field 'buyEarnTv'", TextView.class);
    // goodsLay, submitTv, copyTv and shareTv are both stored in activity fields and given click
    // listeners, so each appears in two places in unbind.
    view = Utils.findRequiredView(source, R.id.goodsLay, "field 'goodsLay' and method 'onViewClick'");
    target.goodsLay = view;
    goodsLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClick'");
    target.submitTv = view;
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTv, "field 'copyTv' and method 'onViewClick'");
    target.copyTv = view;
    copyTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClick'");
    target.shareTv = view;
    shareTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // clearLay has no field in the activity, only a click handler, so only the local reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.clearLay, "method 'onViewClick'");
    clearLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target is set to
    // null.
    LinkActivity target = this.target;
    // Bindings can be cleared only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.noDataLay = null;
    target.linkEdit = null;
    target.statusTv = null;
    target.clearTv = null;
    target.goodsIv = null;
    target.ptIv = null;
    target.goodsNameTv = null;
    target.finalPriceTv = null;
    target.goodsPriceTv = null;
    target.salesTv = null;
    target.couponTv = null;
    target.shareEarnTv = null;
    target.buyEarnTv = null;
    target.goodsLay = null;
    target.submitTv = null;
    target.copyTv = null;
    target.shareTv = null;

    // Detaching the listeners stops them from calling onViewClick on an activity that has been
    // unbound.
    goodsLayClick.setOnClickListener(null);
    goodsLayClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
    copyTvClick.setOnClickListener(null);
    copyTvClick = null;
    shareTvClick.setOnClickListener(null);
    shareTvClick = null;
    clearLayClick.setOnClickListener(null);
    clearLayClick = null;
  }
}
