/*
 * Binds AgentApplyActivity's annotated fields to views found under a root view, and routes clicks
 * on four views to onViewClick through debouncing listeners. The constructor must run after the
 * layout is set, because each required lookup throws when its view is missing. Clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.cy.luohao.ui.member.agent.apply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.flyco.tablayout.CommonTabLayout;

public class AgentApplyActivity_ViewBinding implements Unbinder {
  private AgentApplyActivity target;

  private View submitTvView;
  private View townLayView;
  private View addressLayView;
  private View agentProtocolTvView;

  @UiThread
  public AgentApplyActivity_ViewBinding(AgentApplyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentApplyActivity_ViewBinding(final AgentApplyActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    // This local is reused for each clickable view in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    // The debouncing listener drops a click that arrives before a prior click's re-enable has run,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.townLay, "field 'townLay' and method 'onViewClick'");
    target.townLay = view;
    townLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.townTv = Utils.findRequiredViewAsType(source, R.id.townTv, "field 'townTv'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.mCbAgreement, "field 'mCbAgreement'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.addressLay, "field 'addressLay' and method 'onViewClick'");
    target.addressLay = view;
    addressLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // agentProtocolTv has no field on the activity, only a click handler, so agentProtocolTvView
    // is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.agentProtocolTv, "method 'onViewClick'");
    agentProtocolTvView = view;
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
    AgentApplyActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.statusView = null;
    target.recyclerView = null;
    target.addressTv = null;
    target.submitTv = null;
    target.townLay = null;
    target.townTv = null;
    target.mCbAgreement = null;
    target.addressLay = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    townLayView.setOnClickListener(null);
    townLayView = null;
    addressLayView.setOnClickListener(null);
    addressLayView = null;
    agentProtocolTvView.setOnClickListener(null);
    agentProtocolTvView = null;
  }
}
