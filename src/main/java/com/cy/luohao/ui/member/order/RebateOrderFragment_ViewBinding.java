/*
 * Looks up RebateOrderFragment's five views by id in the given source view and stores them in its
 * fields. If any required id is missing or has the wrong type, the lookup throws. No click
 * listeners are set here. unbind nulls the fields and refuses a second call.
 */
package com.cy.luohao.ui.member.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.CommonTabLayout;

public class RebateOrderFragment_ViewBinding implements Unbinder {
  private RebateOrderFragment target;

  @UiThread
  public RebateOrderFragment_ViewBinding(RebateOrderFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platformTabLayout, "field 'platformTabLayout'", CommonTabLayout.class);
    target.statusTabLayout = Utils.findRequiredViewAsType(source, R.id.statusTabLayout, "field 'statusTabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rootView is stored as a plain View with no type cast.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateOrderFragment target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.platformTabLayout = null;
    target.statusTabLayout = null;
    target.recyclerView = null;
    target.rootView = null;
  }
}
