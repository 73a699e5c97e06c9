/*
 * Wires the goods detail screen's views into GoodsDetailActivity and releases them again, in the
 * ButterKnife Unbinder pattern. The constructor looks up each view by resource id and stores it in
 * the activity's fields. It also attaches a debouncing click listener to eight views, and all
 * eight forward to target.onViewClick. Those eight views are also held in this object so that
 * unbind can detach their listeners later. The binding needs the activity's content view to exist
 * first, and unbind may be called only once.
 */
package com.cy.luohao.ui.goods;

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
import com.cy.luohao.ui.widget.expandablelayout.ExpandableLayout;
import com.cy.luohao.ui.widget.xbanner.XBanner;

/**
 *          Activity 注解
 */

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in
   * target.vipTipLay.
   */
  private View vipTipLayClickView;

  private View couponLayClickView;

  private View buyLayClickView;

  private View shareLayClickView;

  /**
   * closeIv, shareIv, expandClickView and collectLay are bound for clicks only, so this class
   * holds the sole reference to those views.
   */
  private View closeIvClickView;

  private View shareIvClickView;

  private View expandTapView;

  private View collectLayClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched for across the whole
   * activity hierarchy, and the content view must already be set.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source; findRequiredView and findRequiredViewAsType throw if an
   * id is absent or has the wrong type, and the quoted description goes into the message.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.mTvMarketPrice, "field 'mTvMarketPrice'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mTvGoodsPrice, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvFruit = Utils.findRequiredViewAsType(source, R.id.mTvFruit, "field 'mTvFruit'", TextView.class);
    // Reused for each clickable view, so the view can be stored on the target and in its matching
    // click field before its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.vipTipLay, "field 'vipTipLay' and method 'onViewClick'");
    target.vipTipLay = view;
    vipTipLayClickView = view;
    // The anonymous listener captures target; DebouncingOnClickListener drops clicks that arrive
    // before the previous click has finished being handled, so quick repeated taps do not all
    // reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler, which can tell them apart only through the
        // view it is given.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponLay, "field 'couponLay' and method 'onViewClick'");
    target.couponLay = view;
    couponLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.couponNumTv = Utils.findRequiredViewAsType(source, R.id.couponNumTv, "field 'couponNumTv'", TextView.class);
    target.couponTimeTv = Utils.findRequiredViewAsType(source, R.id.couponTimeTv, "field 'couponTimeTv'", TextView.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shopIv, "field 'shopIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.haowuRecyclerView = Utils.findRequiredViewAsType(source, R.id.haowuRecyclerView, "field 'haowuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buyLay, "field 'buyLay' and method 'onViewClick'");
    target.buyLay = view;
    buyLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLay, "field 'shareLay' and method 'onViewClick'");
    target.shareLay = view;
    shareLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a plain View with no type check, as are vipTipLay, couponLay, buyLay, shareLay and
    // titleBar.
    target.shouyiLay = Utils.findRequiredView(source, R.id.shouyiLay, "field 'shouyiLay'");
    target.buyEarnTv = Utils.findRequiredViewAsType(source, R.id.buyEarnTv, "field 'buyEarnTv'", TextView.class);
    target.shareEarnTv = Utils.findRequiredViewAsType(source, R.id.shareEarnTv, "field 'shareEarnTv'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.mIvMark, "field 'mIvMark'", ImageView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.expandTv, "field 'expandTv'", TextView.class);
    target.expandIv = Utils.findRequiredViewAsType(source, R.id.expandIv, "field 'expandIv'", ImageView.class);
    target.expandLay = Utils.findRequiredViewAsType(source, R.id.expandLay, "field 'expandLay'", ExpandableLayout.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
    target.vipTipTv = Utils.findRequiredViewAsType(source, R.id.vipTipTv, "field 'vipTipTv'", TextView.class);
    // The description names only the method because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onViewClick'");
    closeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "method 'onViewClick'");
    shareIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expandClickView, "method 'onViewClick'");
    expandTapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLay, "method 'onViewClick'");
    collectLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the guard above even if a step
    // below fails.
    this.target = null;

    // Nulls the same 25 fields the constructor assigned; any field added to the constructor has to
    // be cleared here too.
    target.mTvTitle = null;
    target.mTvMarketPrice = null;
    target.mTvGoodsPrice = null;
    target.mTvFruit = null;
    target.vipTipLay = null;
    target.couponLay = null;
    target.couponNumTv = null;
    target.couponTimeTv = null;
    target.shopIv = null;
    target.shopNameTv = null;
    target.mRecyclerView = null;
    target.haowuRecyclerView = null;
    target.buyLay = null;
    target.shareLay = null;
    target.shouyiLay = null;
    target.buyEarnTv = null;
    target.shareEarnTv = null;
    target.xBanner = null;
    target.mIvMark = null;
    target.titleBar = null;
    target.expandTv = null;
    target.expandIv = null;
    target.expandLay = null;
    target.collectIv = null;
    target.vipTipTv = null;

    // Removing each listener drops the reference from the view to the activity that the anonymous
    // listener holds through its captured target.
    vipTipLayClickView.setOnClickListener(null);
    vipTipLayClickView = null;
    couponLayClickView.setOnClickListener(null);
    couponLayClickView = null;
    buyLayClickView.setOnClickListener(null);
    buyLayClickView = null;
    shareLayClickView.setOnClickListener(null);
    shareLayClickView = null;
    closeIvClickView.setOnClickListener(null);
    closeIvClickView = null;
    shareIvClickView.setOnClickListener(null);
    shareIvClickView = null;
    expandTapView.setOnClickListener(null);
    expandTapView = null;
    collectLayClickView.setOnClickListener(null);
    collectLayClickView = null;
  }
}
