/*
 * Binds AgentCenterActivity's view fields and its click handler to views found under a root view,
 * and undoes that binding. The constructor looks up each required id, assigns the result to the
 * activity's field, and attaches a debouncing click listener to four views, each forwarding to
 * onViewClick. unbind nulls every field and removes the four listeners. A second unbind throws,
 * because target is cleared on the first call. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set.
 */
package com.cy.luohao.ui.member.agent;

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
import com.flyco.tablayout.CommonTabLayout;

public class AgentCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private AgentCenterActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View backView;

  private View quanyiLay;

  private View setSuperCodeLay;

  private View copyTv;

  @UiThread
  public AgentCenterActivity_ViewBinding(AgentCenterActivity target) {
    // Uses the whole window as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentCenterActivity_ViewBinding(final AgentCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted description
    // names the field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", TextView.class);
    target.agentTypeNameTv = Utils.findRequiredViewAsType(source, R.id.agentTypeNameTv, "field 'agentTypeNameTv'", TextView.class);
    target.agentAddressTv = Utils.findRequiredViewAsType(source, R.id.agentAddressTv, "field 'agentAddressTv'", TextView.class);
    target.upAgentTv = Utils.findRequiredViewAsType(source, R.id.upAgentTv, "field 'upAgentTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.yongjinTv = Utils.findRequiredViewAsType(source, R.id.yongjinTv, "field 'yongjinTv'", TextView.class);
    target.comingPointTv = Utils.findRequiredViewAsType(source, R.id.comingPointTv, "field 'comingPointTv'", TextView.class);
    target.noSuperCodeLay = Utils.findRequiredView(source, R.id.noSuperCodeLay, "field 'noSuperCodeLay'");
    target.longhuLay = Utils.findRequiredView(source, R.id.longhuLay, "field 'longhuLay'");
    // The description names onViewClick, so an error here points at the click binding rather than
    // at a field.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClick'");
    backView = view;
    // Each listener captures the final target parameter and sends the clicked view to onViewClick,
    // where the id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanyiLay, "method 'onViewClick'");
    quanyiLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setSuperCodeLay, "method 'onViewClick'");
    setSuperCodeLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTv, "method 'onViewClick'");
    copyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentCenterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails fast.
    this.target = null;

    target.recyclerView = null;
    target.statusView = null;
    target.tabLayout = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.codeTv = null;
    target.agentTypeNameTv = null;
    target.agentAddressTv = null;
    target.upAgentTv = null;
    target.orderNumTv = null;
    target.pointTv = null;
    target.yongjinTv = null;
    target.comingPointTv = null;
    target.noSuperCodeLay = null;
    target.longhuLay = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
    quanyiLay.setOnClickListener(null);
    quanyiLay = null;
    setSuperCodeLay.setOnClickListener(null);
    setSuperCodeLay = null;
    copyTv.setOnClickListener(null);
    copyTv = null;
  }
}
