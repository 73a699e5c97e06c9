/*
 * Connects a MainFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches debounced click listeners to
 * shengqianLay, signInIv and searchLay, all of which forward to onViewClick. The three clickable
 * views are also kept in this object so unbind can detach their listeners. unbind clears the
 * fragment's fields and may run only once per binding.
 */
package com.cy.luohao.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the marker that the bindings are already cleared.
   */
  private MainFragment target;

  private View view7f0803d3;

  private View view7f0803de;

  private View view7f0803b1;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source lacks the id or the view has the wrong type, so a
    // layout that drops one of these ids fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // This one view is both stored as a field, cast to ImageView, and given a click listener, so
    // the lookup message names both.
    view = Utils.findRequiredView(source, R.id.shengqianLay, "field 'shengqianLay' and method 'onViewClick'");
    target.shengqianLay = Utils.castView(view, R.id.shengqianLay, "field 'shengqianLay'", ImageView.class);
    view7f0803d3 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No fragment field holds signInIv or searchLay, so the reference kept here is the only way to
    // detach their listeners later.
    view = Utils.findRequiredView(source, R.id.signInIv, "method 'onViewClick'");
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLay, "method 'onViewClick'");
    view7f0803b1 = view;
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
    MainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.topView = null;
    target.statusView = null;
    target.shengqianLay = null;

    // Clearing each listener removes the anonymous listener's hold on target, so the views no
    // longer keep the fragment reachable.
    view7f0803d3.setOnClickListener(null);
    view7f0803d3 = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
  }
}
