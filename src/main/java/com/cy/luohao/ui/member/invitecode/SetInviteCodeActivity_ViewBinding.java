/*
 * Connects SetInviteCodeActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks each view up by id in a root view (the window's decor view in the
 * one-argument form), stores it in the activity's field and, for the two option layouts and the
 * submit button, installs a debouncing listener that forwards to onViewClicked. References to
 * those three clickable views are kept here so unbind can detach their listeners and clear the
 * activity's fields, after which the object cannot be used again.
 */
package com.cy.luohao.ui.member.invitecode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class SetInviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private SetInviteCodeActivity target;

  /**
   * Held only so unbind can remove listeners; submitTv has no field on the activity and is
   * reachable only through submitTvView.
   */
  private View moneyLayView;
  private View pointLayView;
  private View submitTvView;

  @UiThread
  public SetInviteCodeActivity_ViewBinding(SetInviteCodeActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetInviteCodeActivity_ViewBinding(final SetInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    // The required lookups throw if the id is absent from the layout, using the description string
    // in the message.
    view = Utils.findRequiredView(source, R.id.moneyLay, "field 'moneyLay' and method 'onViewClicked'");
    target.moneyLay = Utils.castView(view, R.id.moneyLay, "field 'moneyLay'", RelativeLayout.class);
    moneyLayView = view;
    // Clicks go through DebouncingOnClickListener before reaching onViewClicked, so all three
    // clickable views share that single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pointLay, "field 'pointLay' and method 'onViewClicked'");
    target.pointLay = Utils.castView(view, R.id.pointLay, "field 'pointLay'", RelativeLayout.class);
    pointLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    submitTvView = view;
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
    SetInviteCodeActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.moneyLay = null;
    target.pointLay = null;
    target.moneyTv = null;
    target.pointTv = null;
    target.editText = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference itself is cleared.
    moneyLayView.setOnClickListener(null);
    moneyLayView = null;
    pointLayView.setOnClickListener(null);
    pointLayView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
