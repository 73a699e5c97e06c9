/*
 * Binds the title bar view of the goods detail web screen to its field and clears that field on
 * unbind. The one-argument constructor searches the window's decor view for the required view.
 */
package com.cy.luohao.ui.goods.pdd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class PddGoodsDetailWebActivity_ViewBinding implements Unbinder {
  private PddGoodsDetailWebActivity target;

  @UiThread
  public PddGoodsDetailWebActivity_ViewBinding(PddGoodsDetailWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PddGoodsDetailWebActivity_ViewBinding(PddGoodsDetailWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PddGoodsDetailWebActivity target = this.target;
    // The target is cleared after the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
