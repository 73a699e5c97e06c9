/*
 * Connects WaimaiActivity to its layout by setting its recyclerView field and sending backView
 * clicks to onViewClick. The one-argument constructor looks up views from the window's decor view.
 * unbind clears the field and the click listener and can run only once.
 */
package com.cy.luohao.ui.goods.waimai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class WaimaiActivity_ViewBinding implements Unbinder {
  private WaimaiActivity target;
  
  private View backView;
  
  @UiThread
  public WaimaiActivity_ViewBinding(WaimaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public WaimaiActivity_ViewBinding(final WaimaiActivity target, View source) {
    this.target = target;
    
    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClick'");
    // The back view is kept so that unbind can remove its listener.
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick for the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    WaimaiActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recyclerView = null;
    
    backView.setOnClickListener(null);
    backView = null;
  }
}
