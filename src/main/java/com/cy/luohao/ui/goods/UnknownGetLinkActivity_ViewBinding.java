/*
 * Binds the single title bar of UnknownGetLinkActivity by id and clears it again, in the
 * ButterKnife Unbinder style; the constructor looks the view up under the given root view.
 */
package com.cy.luohao.ui.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

/**
 *          Activity 注解
 */

public class UnknownGetLinkActivity_ViewBinding implements Unbinder {
  private UnknownGetLinkActivity target;

  @UiThread
  public UnknownGetLinkActivity_ViewBinding(UnknownGetLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnknownGetLinkActivity_ViewBinding(UnknownGetLinkActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnknownGetLinkActivity target = this.target;
    // A second unbind finds target null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
