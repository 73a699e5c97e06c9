/*
 * Binds the title bar view of the pdd web screen to its field and clears that field on unbind. The
 * one-argument constructor looks the view up in the window's decor view.
 */
package com.cy.luohao.ui.goods.pdd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class OpenPddActivity_ViewBinding implements Unbinder {
  private OpenPddActivity target;

  @UiThread
  public OpenPddActivity_ViewBinding(OpenPddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPddActivity_ViewBinding(OpenPddActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPddActivity target = this.target;
    // The target is cleared after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
