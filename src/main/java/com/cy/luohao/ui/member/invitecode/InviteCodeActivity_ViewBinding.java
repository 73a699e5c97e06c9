/*
 * Connects the invite-code activity's twelve view fields and its click handler to views found
 * under a root view, and undoes that in unbind. The two set buttons are both fields and click
 * sources, so each is looked up once, cast, and given a listener that forwards to onViewClicked.
 * The clicked views are kept separately so unbind can remove their listeners after clearing the
 * fields.
 */
package com.cy.luohao.ui.member.invitecode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind clears it and uses it to reject a second call.
   */
  private InviteCodeActivity target;

  /**
   * This field and the next keep the two button views only so that unbind can detach their
   * listeners.
   */
  private View view7f0803c6;

  private View view7f0803c8;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Missing views or wrong types make these lookups fail with an error that quotes the field
    // description.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.systemCodeTv = Utils.findRequiredViewAsType(source, R.id.systemCodeTv, "field 'systemCodeTv'", TextView.class);
    target.numberNoSetTv = Utils.findRequiredViewAsType(source, R.id.numberNoSetTv, "field 'numberNoSetTv'", TextView.class);
    target.numberUsingTv = Utils.findRequiredViewAsType(source, R.id.numberUsingTv, "field 'numberUsingTv'", TextView.class);
    // Looked up once as a plain View so the same object can both fill the field, after a checked
    // cast to TextView, and receive the click listener.
    view = Utils.findRequiredView(source, R.id.setNumCodeTv, "field 'setNumCodeTv' and method 'onViewClicked'");
    target.setNumCodeTv = Utils.castView(view, R.id.setNumCodeTv, "field 'setNumCodeTv'", TextView.class);
    view7f0803c6 = view;
    // The debouncing listener filters out rapid repeat clicks; the activity's switch on view id
    // tells the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.numTipTv = Utils.findRequiredViewAsType(source, R.id.numTipTv, "field 'numTipTv'", TextView.class);
    target.numCodeTv = Utils.findRequiredViewAsType(source, R.id.numCodeTv, "field 'numCodeTv'", TextView.class);
    target.superNoSetTv = Utils.findRequiredViewAsType(source, R.id.superNoSetTv, "field 'superNoSetTv'", TextView.class);
    target.superUsingTv = Utils.findRequiredViewAsType(source, R.id.superUsingTv, "field 'superUsingTv'", TextView.class);
    // Same pattern as the numbered-code button: one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.setSuperCodeTv, "field 'setSuperCodeTv' and method 'onViewClicked'");
    target.setSuperCodeTv = Utils.castView(view, R.id.setSuperCodeTv, "field 'setSuperCodeTv'", TextView.class);
    view7f0803c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining super-code views are plain fields with no click handling.
    target.superTipTv = Utils.findRequiredViewAsType(source, R.id.superTipTv, "field 'superTipTv'", TextView.class);
    target.superCodeTv = Utils.findRequiredViewAsType(source, R.id.superCodeTv, "field 'superCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Calling unbind twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields are nulled so the activity no longer holds its views.
    target.toolBar = null;
    target.systemCodeTv = null;
    target.numberNoSetTv = null;
    target.numberUsingTv = null;
    target.setNumCodeTv = null;
    target.numTipTv = null;
    target.numCodeTv = null;
    target.superNoSetTv = null;
    target.superUsingTv = null;
    target.setSuperCodeTv = null;
    target.superTipTv = null;
    target.superCodeTv = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer point
    // back to the activity.
    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
    view7f0803c8.setOnClickListener(null);
    view7f0803c8 = null;
  }
}
