/*
 * Connects PhoneLoginActivity to its layout. The constructor writes four required views into the
 * activity's fields and attaches a debouncing click listener to six views, each forwarding to
 * onViewClick. getCodeTv is both a field and a click source. Each clicked view is also kept in a
 * view7f... field so that unbind() can later detach its listener. unbind() nulls the activity's
 * fields and listeners and refuses to run twice.
 */
package com.cy.luohao.ui.start;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View view7f08018b;

  private View view7f08040f;

  private View view7f08031f;

  private View view7f0804da;

  private View view7f0804b0;

  private View view7f080343;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field if the id is missing from
    // the layout or the view has another type.
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.mCbAgreement, "field 'mCbAgreement'", SmoothCheckBox.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    // getCodeTv is looked up once and used both for the field and for the listener. castView then
    // checks that it is a TextView before the assignment.
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClick'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    view7f08018b = view;
    // The debouncing listener drops rapid repeat taps, which also keeps get-code from firing twice
    // before the countdown disables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    view7f08040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordTv, "method 'onViewClick'");
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxTv, "method 'onViewClick'");
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "method 'onViewClick'");
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "method 'onViewClick'");
    view7f080343 = view;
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
    PhoneLoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind() fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgreement = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    // getCodeTv is cleared together with the other fields, so code that touches it after unbind
    // would see null.
    target.getCodeTv = null;

    // Removing each listener drops the anonymous class that holds the final target reference.
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f08040f.setOnClickListener(null);
    view7f08040f = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
  }
}
