/*
 * Connects IntegralGoodsDetailActivity to its layout. The constructor looks up each annotated view
 * by id and writes it into the activity's fields. It also routes clicks on bottomLay, closeIv and
 * shareIv to the activity's onClickView. unbind reverses all of this and may run only once per
 * binding.
 */
package com.cy.luohao.ui.integralmarket.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.xbanner.XBanner;

public class IntegralGoodsDetailActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailActivity target;

  /**
   * These three clickable views are kept so that unbind can remove their listeners later.
   */
  private View bottomLayView;

  private View closeIvView;

  private View shareIvView;

  @UiThread
  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target) {
    // When no root view is given, the lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailActivity_ViewBinding(final IntegralGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the expected class. The exception message names the field.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.yueTv = Utils.findRequiredViewAsType(source, R.id.yueTv, "field 'yueTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.salesTv = Utils.findRequiredViewAsType(source, R.id.salesTv, "field 'salesTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.haowuRecyclerView = Utils.findRequiredViewAsType(source, R.id.haowuRecyclerView, "field 'haowuRecyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    view = Utils.findRequiredView(source, R.id.bottomLay, "method 'onClickView'");
    bottomLayView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Each accepted click goes to
    // onClickView, which tells the three views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onClickView'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "method 'onClickView'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field and click listener drops the references between the views and the
    // activity.
    target.xBanner = null;
    target.mTvTitle = null;
    target.pointTv = null;
    target.yueTv = null;
    target.moneyTv = null;
    target.salesTv = null;
    target.mRecyclerView = null;
    target.haowuRecyclerView = null;
    target.titleBar = null;

    bottomLayView.setOnClickListener(null);
    bottomLayView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
