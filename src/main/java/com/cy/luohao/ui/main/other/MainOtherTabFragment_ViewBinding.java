/*
 * Butter Knife binding for MainOtherTabFragment. The constructor finds the RecyclerView with id
 * mRecyclerView under the root view and stores it in the fragment's recyclerView field; unbind
 * reverses this.
 */
package com.cy.luohao.ui.main.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class MainOtherTabFragment_ViewBinding implements Unbinder {
  private MainOtherTabFragment target;

  @UiThread
  public MainOtherTabFragment_ViewBinding(MainOtherTabFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOtherTabFragment target = this.target;
    // target was nulled by the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
