/*
 * Binds TbActivity's status view, RecyclerView and two click targets, then releases them on
 * unbind. Clicks on backView and searchLay both go to onViewClick, which tells them apart by id.
 */
package com.cy.luohao.ui.goods.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class TbActivity_ViewBinding implements Unbinder {
  private TbActivity target;

  private View view7f080095;

  private View view7f0803b1;

  @UiThread
  public TbActivity_ViewBinding(TbActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbActivity_ViewBinding(TbActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClick'");
    view7f080095 = view;
    // The clicked views are kept in fields so unbind can remove their listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLay, "method 'onViewClick'");
    view7f0803b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TbActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.recyclerView = null;

    view7f080095.setOnClickListener(null);
    view7f080095 = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
  }
}
