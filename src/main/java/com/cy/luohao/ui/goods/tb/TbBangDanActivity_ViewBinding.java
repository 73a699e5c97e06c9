package com.cy.luohao.ui.goods.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;

/**
 * Binds recyclerView for TbBangDanActivity; the header views are looked up by the activity itself.
 */
public class TbBangDanActivity_ViewBinding implements Unbinder {
  private TbBangDanActivity target;

  @UiThread
  public TbBangDanActivity_ViewBinding(TbBangDanActivity target) {
    // Without an explicit source view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbBangDanActivity_ViewBinding(TbBangDanActivity target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerView of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbBangDanActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
