/*
 * Binds MyAddressActivity's views and click handlers, and later releases them. The constructor
 * looks up each required view in the given root and stores it on the activity. It also keeps its
 * own references to the two clickable add layouts, whose debounced listeners both forward to
 * onClickView. unbind may run only once: it clears the activity's fields and removes the listeners
 * so the views no longer reach the activity.
 */
package com.cy.luohao.ui.member.address;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View noAddressAddLayView;
  private View hasAddressAddLayView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is not found, using the quoted description in the error
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.noAddressAddLay, "field 'noAddressAddLay' and method 'onClickView'");
    target.noAddressAddLay = view;
    noAddressAddLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hasAddressAddLay, "field 'hasAddressAddLay' and method 'onClickView'");
    target.hasAddressAddLay = view;
    hasAddressAddLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.noAddressAddLay = null;
    target.hasAddressAddLay = null;

    // Listeners are removed through the locally kept views because the activity's fields were
    // nulled just above.
    noAddressAddLayView.setOnClickListener(null);
    noAddressAddLayView = null;
    hasAddressAddLayView.setOnClickListener(null);
    hasAddressAddLayView = null;
  }
}
