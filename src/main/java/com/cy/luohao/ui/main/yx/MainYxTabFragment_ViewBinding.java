/*
 * Butter Knife binding for MainYxTabFragment. It stores the RecyclerView found under id
 * mRecyclerView in the fragment's mRecyclerView field, and unbind nulls it again.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class MainYxTabFragment_ViewBinding implements Unbinder {
  private MainYxTabFragment target;

  @UiThread
  public MainYxTabFragment_ViewBinding(MainYxTabFragment target, View source) {
    this.target = target;

    // The layout must contain this id as a RecyclerView, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainYxTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
