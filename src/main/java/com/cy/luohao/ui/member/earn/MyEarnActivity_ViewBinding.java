/*
 * Butter Knife binding for MyEarnActivity. It stores twelve views in the activity's fields and
 * sends clicks from eight views to the activity's single onViewClick(View). Each period TextView
 * is found once and then cast, so one lookup serves both the typed field and the listener; the
 * withdraw and exchange views are click-only. Every clicked view is also held in a field of this
 * object, so unbind can detach its listener after the activity's fields are nulled.
 */
package com.cy.luohao.ui.member.earn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the earnings screen; the four period buttons are both fields and click sources.
 */
public class MyEarnActivity_ViewBinding implements Unbinder {
  private MyEarnActivity target;

  /**
   * Holds the todayTv view; the next three fields hold yesterdayTv, thisMonthTv and lastMonthTv,
   * in that order.
   */
  private View view7f0901a0;

  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a3;

  /**
   * Holds withDrawTv; the next three fields hold withDrawLogTv, exchangeLogTv and exchangeTv, in
   * that order.
   */
  private View view7f09019c;

  private View view7f09019d;

  private View view7f09019f;

  private View view7f09019e;

  @UiThread
  public MyEarnActivity_ViewBinding(MyEarnActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; before that
    // the required ids are not found and Utils throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEarnActivity_ViewBinding(final MyEarnActivity target, View source) {
    this.target = target;

    View view;
    // recyclerView is a field only: it is found and cast in one call, with no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View for the listener and the held field, and castView
    // below gives the activity its typed field from the same object.
    view = Utils.findRequiredView(source, R.id.todayTv, "field 'todayTv' and method 'onViewClick'");
    // castView throws if todayTv is not a TextView, and the message quotes this field description.
    target.todayTv = Utils.castView(view, R.id.todayTv, "field 'todayTv'", TextView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same method, so the activity must switch on p0's id.
        // The debounce drops a repeat tap made before the main thread re-enables clicks.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterdayTv, "field 'yesterdayTv' and method 'onViewClick'");
    target.yesterdayTv = Utils.castView(view, R.id.yesterdayTv, "field 'yesterdayTv'", TextView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thisMonthTv, "field 'thisMonthTv' and method 'onViewClick'");
    target.thisMonthTv = Utils.castView(view, R.id.thisMonthTv, "field 'thisMonthTv'", TextView.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonthTv, "field 'lastMonthTv' and method 'onViewClick'");
    target.lastMonthTv = Utils.castView(view, R.id.lastMonthTv, "field 'lastMonthTv'", TextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
    target.earnPointTv = Utils.findRequiredViewAsType(source, R.id.earnPointTv, "field 'earnPointTv'", TextView.class);
    target.sunOrderNumTv = Utils.findRequiredViewAsType(source, R.id.sunOrderNumTv, "field 'sunOrderNumTv'", TextView.class);
    target.sumPointTv = Utils.findRequiredViewAsType(source, R.id.sumPointTv, "field 'sumPointTv'", TextView.class);
    // The CommonTabLayout is only stored; the binding attaches nothing to it.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    // The four views from here on get no activity field, so the held fields are their only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.withDrawTv, "method 'onViewClick'");
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withDrawLogTv, "method 'onViewClick'");
    view7f09019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchangeLogTv, "method 'onViewClick'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchangeTv, "method 'onViewClick'");
    view7f09019e = view;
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
    MyEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes a second unbind fail at the check above instead of
    // repeating them.
    this.target = null;

    // After these twelve lines, any activity code that reads these fields gets null.
    target.recyclerView = null;
    target.todayTv = null;
    target.yesterdayTv = null;
    target.thisMonthTv = null;
    target.lastMonthTv = null;
    target.moneyTv = null;
    target.pointTv = null;
    target.orderNumTv = null;
    target.earnPointTv = null;
    target.sunOrderNumTv = null;
    target.sumPointTv = null;
    target.mTabLayout = null;

    // Each listener captures the activity. Removing it stops a view that outlives the binding from
    // keeping the activity reachable and still forwarding clicks.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
