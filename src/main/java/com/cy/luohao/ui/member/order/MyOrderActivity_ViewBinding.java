/*
 * Binds MyOrderActivity's views and clicks. The constructor looks up each required view by id in
 * the source view, stores it in the activity's fields, and gives myOrderTv, otherOrderTv, backView
 * and refreshIv a debouncing click listener that forwards to onViewClick. The clicked views are
 * also held here so that unbind can remove their listeners. unbind nulls the activity's fields and
 * may be called only once.
 */
package com.cy.luohao.ui.member.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View myOrderView;

  private View otherOrderView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With only the activity given, lookups search its window's decor view, which is the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.myOrderTv, "field 'myOrderTv' and method 'onViewClick'");
    target.myOrderTv = Utils.castView(view, R.id.myOrderTv, "field 'myOrderTv'", TextView.class);
    // Held here so that unbind can detach the listener without going through the activity's field.
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherOrderTv, "field 'otherOrderTv' and method 'onViewClick'");
    target.otherOrderTv = Utils.castView(view, R.id.otherOrderTv, "field 'otherOrderTv'", TextView.class);
    otherOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // backView and refreshIv have a click handler but no field in the activity, so this class
    // holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshIv, "method 'onViewClick'");
    refreshView = view;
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
    MyOrderActivity target = this.target;
    // The target is read and then cleared first, so a second unbind hits the null check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.myOrderTv = null;
    target.otherOrderTv = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    otherOrderView.setOnClickListener(null);
    otherOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }

  private View backView;

  private View refreshView;
}
