/*
 * Butter Knife binding that finds the RecyclerView with id recyclerView and stores it in
 * WithDrawLogActivity; unbind nulls it again.
 */
package com.cy.luohao.ui.member.earn.log;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;

/**
 * Binds the withdrawal log list; there are no click bindings.
 */
public class WithDrawLogActivity_ViewBinding implements Unbinder {
  private WithDrawLogActivity target;

  @UiThread
  public WithDrawLogActivity_ViewBinding(WithDrawLogActivity target) {
    // The root is the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawLogActivity_ViewBinding(WithDrawLogActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawLogActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
