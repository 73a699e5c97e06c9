/*
 * Connects IntegralOrderFragment's four @BindView fields to views in the inflated layout, and
 * clears them on unbind. The constructor uses ButterKnife's required lookups, which throw if an id
 * is missing or its view has the wrong type. unbind nulls the fields and works only once.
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

public class IntegralOrderFragment_ViewBinding implements Unbinder {
  private IntegralOrderFragment target;

  @UiThread
  public IntegralOrderFragment_ViewBinding(IntegralOrderFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.statusTabLayout = Utils.findRequiredViewAsType(source, R.id.statusTabLayout, "field 'statusTabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rootView is only needed as a plain View, so no type is checked here.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderFragment target = this.target;
    // target is cleared right after this check, so a repeated unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.statusTabLayout = null;
    target.recyclerView = null;
    target.rootView = null;
  }
}
