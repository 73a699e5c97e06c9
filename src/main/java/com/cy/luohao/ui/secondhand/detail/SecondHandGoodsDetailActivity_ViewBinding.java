/*
 * Connects SecondHandGoodsDetailActivity to its layout. The constructor looks up each annotated
 * view by id and stores it in the activity's field. For the ten clickable ids it attaches a
 * debouncing click listener that forwards to onViewClick. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind nulls the activity's view
 * fields and those listeners, and succeeds only once per binding.
 */
package com.cy.luohao.ui.secondhand.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.LabelsView;
import com.cy.luohao.ui.widget.expandablelayout.ExpandableLayout;
import com.cy.luohao.ui.widget.xbanner.XBanner;

public class SecondHandGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SecondHandGoodsDetailActivity target;

  /**
   * Kept separately from the activity's field because unbind nulls target.followTv before it
   * detaches the listeners.
   */
  private View followTv;

  private View followedTv;

  /**
   * From closeIv on, these views have no matching activity field; only the listener's view
   * reference lives here.
   */
  private View closeIv;

  private View shareIv;

  private View expandClickView;

  private View buyLay;

  private View wantLay;

  private View messageLay;

  private View collectLay;

  private View paramsLay;

  @UiThread
  public SecondHandGoodsDetailActivity_ViewBinding(SecondHandGoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandGoodsDetailActivity_ViewBinding(final SecondHandGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or has another type,
    // so a layout mismatch fails at bind time instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.haowuRecyclerView = Utils.findRequiredViewAsType(source, R.id.haowuRecyclerView, "field 'haowuRecyclerView'", RecyclerView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.mTvMarketPrice, "field 'mTvMarketPrice'", TextView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.expandLay = Utils.findRequiredViewAsType(source, R.id.expandLay, "field 'expandLay'", ExpandableLayout.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shopIv, "field 'shopIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.publishAddressTv = Utils.findRequiredViewAsType(source, R.id.publishAddressTv, "field 'publishAddressTv'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.followTv, "field 'followTv' and method 'onViewClick'");
    target.followTv = view;
    followTv = view;
    // Each listener calls onViewClick with the clicked view, so the tap also passes through the
    // activity's SingleClick advice after this listener's own debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followedTv, "field 'followedTv' and method 'onViewClick'");
    target.followedTv = view;
    followedTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.expandTv, "field 'expandTv'", TextView.class);
    target.expandIv = Utils.findRequiredViewAsType(source, R.id.expandIv, "field 'expandIv'", ImageView.class);
    target.categoryLabels = Utils.findRequiredViewAsType(source, R.id.categoryLabels, "field 'categoryLabels'", LabelsView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.msgNumTv, "field 'msgNumTv'", TextView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
    // From here on, ids are bound only for their click listener and have no target field.
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onViewClick'");
    closeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "method 'onViewClick'");
    shareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expandClickView, "method 'onViewClick'");
    expandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyLay, "method 'onViewClick'");
    buyLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wantLay, "method 'onViewClick'");
    wantLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLay, "method 'onViewClick'");
    messageLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLay, "method 'onViewClick'");
    collectLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paramsLay, "method 'onViewClick'");
    paramsLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandGoodsDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listener views are still reachable through this
    // object's own fields.
    target.mRecyclerView = null;
    target.haowuRecyclerView = null;
    target.xBanner = null;
    target.mTvTitle = null;
    target.mTvMarketPrice = null;
    target.titleBar = null;
    target.expandLay = null;
    target.shopIv = null;
    target.shopNameTv = null;
    target.publishAddressTv = null;
    target.followTv = null;
    target.followedTv = null;
    target.expandTv = null;
    target.expandIv = null;
    target.categoryLabels = null;
    target.descTv = null;
    target.msgNumTv = null;
    target.collectIv = null;

    // Removing each listener drops its captured reference to the activity along with the view
    // reference.
    followTv.setOnClickListener(null);
    followTv = null;
    followedTv.setOnClickListener(null);
    followedTv = null;
    closeIv.setOnClickListener(null);
    closeIv = null;
    shareIv.setOnClickListener(null);
    shareIv = null;
    expandClickView.setOnClickListener(null);
    expandClickView = null;
    buyLay.setOnClickListener(null);
    buyLay = null;
    wantLay.setOnClickListener(null);
    wantLay = null;
    messageLay.setOnClickListener(null);
    messageLay = null;
    collectLay.setOnClickListener(null);
    collectLay = null;
    paramsLay.setOnClickListener(null);
    paramsLay = null;
  }
}
