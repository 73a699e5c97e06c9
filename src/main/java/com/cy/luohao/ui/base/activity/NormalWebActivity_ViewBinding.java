/*
 * Binds the titleBar field of NormalWebActivity to the view with id titleBar and clears it on
 * unbind. The lookup runs under the window's decor view when no root is given, and a second unbind
 * throws IllegalStateException.
 */
package com.cy.luohao.ui.base.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class NormalWebActivity_ViewBinding implements Unbinder {
  private NormalWebActivity target;

  @UiThread
  public NormalWebActivity_ViewBinding(NormalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalWebActivity_ViewBinding(NormalWebActivity target, View source) {
    this.target = target;

    // Throws when there is no view with this id or the view is not a TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
