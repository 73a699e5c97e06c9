/*
 * Butter Knife binding for WithDrawActivity. It stores typeTv, moneyTv and numEdit in the activity
 * and routes taps on the all and submit buttons to onViewClick. It holds those two views itself so
 * unbind can detach their listeners.
 */
package com.cy.luohao.ui.member.earn;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

/**
 * Binds the withdrawal screen; allTv and submitTv are click-only.
 */
public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Holds allTv; view7f090105 below holds submitTv.
   */
  private View view7f090222;

  private View view7f090105;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Binds against the window's decor view, so it finds the ids only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    // The view under numEdit must be an EditText, or this cast throws.
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.numEdit, "field 'numEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.allTv, "method 'onViewClick'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    view7f090105 = view;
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
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.moneyTv = null;
    target.numEdit = null;

    // Clearing the listeners drops their captured reference to the activity.
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
