/*
 * Connects PassWordLoginActivity to its layout. The constructor looks up three required views by
 * id and writes them into the activity's fields. It then attaches a debouncing click listener to
 * four more views, and each listener forwards to onViewClicked. unbind() reverses this by nulling
 * the activity's fields and removing every listener, so the views no longer hold references back
 * to the activity.
 */
package com.cy.luohao.ui.start;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;

public class PassWordLoginActivity_ViewBinding implements Unbinder {
  private PassWordLoginActivity target;

  /**
   * Each view7f... field keeps a clicked view only so that unbind() can later remove its listener.
   */
  private View view7f0804b0;

  private View view7f080343;

  private View view7f080178;

  private View view7f08040f;

  @UiThread
  public PassWordLoginActivity_ViewBinding(PassWordLoginActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordLoginActivity_ViewBinding(final PassWordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view is of another type.
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.mCbAgreement, "field 'mCbAgreement'", SmoothCheckBox.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "method 'onViewClicked'");
    view7f0804b0 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before doClick forwards the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "method 'onViewClicked'");
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPasswordTv, "method 'onViewClicked'");
    view7f080178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    view7f08040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordLoginActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgreement = null;
    target.phoneEdit = null;
    target.passwordEdit = null;

    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f08040f.setOnClickListener(null);
    view7f08040f = null;
  }
}
