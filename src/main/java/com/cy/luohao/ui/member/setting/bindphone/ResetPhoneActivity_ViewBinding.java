/*
 * Connects ResetPhoneActivity's annotated fields to the views of its layout and sends clicks on
 * the two code buttons and the submit button to onViewClick. The constructor looks up each
 * required view by id and casts it. unbind clears those fields and listeners, and it may run only
 * once.
 */
package com.cy.luohao.ui.member.setting.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  private ResetPhoneActivity target;

  private View getOldCodeView;
  private View getNewCodeView;
  private View submitView;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type; the description string names the field in that error.
    target.oldPhoneEdit = Utils.findRequiredViewAsType(source, R.id.oldPhoneEdit, "field 'oldPhoneEdit'", EditText.class);
    target.oldCodeEdit = Utils.findRequiredViewAsType(source, R.id.oldCodeEdit, "field 'oldCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getOldCodeTv, "field 'getOldCodeTv' and method 'onViewClick'");
    target.getOldCodeTv = Utils.castView(view, R.id.getOldCodeTv, "field 'getOldCodeTv'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    getOldCodeView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps call
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.newPhoneEdit, "field 'newPhoneEdit'", EditText.class);
    target.newCodeEdit = Utils.findRequiredViewAsType(source, R.id.newCodeEdit, "field 'newCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getNewCodeTv, "field 'getNewCodeTv' and method 'onViewClick'");
    target.getNewCodeTv = Utils.castView(view, R.id.getNewCodeTv, "field 'getNewCodeTv'", TextView.class);
    getNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view has no field in the activity; it is only wired to the click handler.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPhoneEdit = null;
    target.oldCodeEdit = null;
    target.getOldCodeTv = null;
    target.newPhoneEdit = null;
    target.newCodeEdit = null;
    target.getNewCodeTv = null;

    // Removing the listeners releases the anonymous classes that hold target.
    getOldCodeView.setOnClickListener(null);
    getOldCodeView = null;
    getNewCodeView.setOnClickListener(null);
    getNewCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
