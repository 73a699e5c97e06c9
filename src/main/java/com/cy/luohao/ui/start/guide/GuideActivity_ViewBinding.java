/*
 * Binds GuideActivity's pager, indicator and three plain views from a root view. Taps on toNextTv
 * and skipView go to onViewClicked through debouncing listeners. unbind reverses this once: it
 * nulls the fields and detaches both listeners.
 */
package com.cy.luohao.ui.start.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.rd.PageIndicatorView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View toNextTvClickView;

  private View skipViewClickView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The one-argument form binds against the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", PageIndicatorView.class);
    // The same view becomes both the field and the click target. It is also kept in
    // toNextTvClickView so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.toNextTv, "field 'toNextTv' and method 'onViewClicked'");
    target.toNextTv = view;
    toNextTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logLay = Utils.findRequiredView(source, R.id.logLay, "field 'logLay'");
    view = Utils.findRequiredView(source, R.id.skipView, "field 'skipView' and method 'onViewClicked'");
    target.skipView = view;
    skipViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.indicatorView = null;
    target.toNextTv = null;
    target.logLay = null;
    target.skipView = null;

    // Listeners are detached from the views themselves before the held references are dropped.
    toNextTvClickView.setOnClickListener(null);
    toNextTvClickView = null;
    skipViewClickView.setOnClickListener(null);
    skipViewClickView = null;
  }
}
