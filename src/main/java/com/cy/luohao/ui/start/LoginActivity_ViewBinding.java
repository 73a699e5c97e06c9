/*
 * Connects LoginActivity's agreement check box and its six clickable views to the layout. The
 * constructor finds each view by id, stores the check box in the activity, and routes clicks on
 * the other views to onViewClick through debouncing listeners. Each clickable view is also kept in
 * a field of this class, so unbind can detach its listener, clear the activity's field and drop
 * the reference. Only one unbind call is allowed per binding.
 */
package com.cy.luohao.ui.start;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity itself holds no field for these
   * views.
   */
  private View phoneTvView;

  private View visitorLayView;

  private View wxTvView;

  private View userAgreementTvView;

  private View privacyPolicyTvView;

  private View closeIvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument constructor binds against the window's decor view, so the activity's
    // content must already contain these ids when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.mCbAgreement, "field 'mCbAgreement'", SmoothCheckBox.class);
    // The description string names the method that needed the view, and it appears in the error if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.phoneTv, "method 'onViewClick'");
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitorLay, "method 'onViewClick'");
    visitorLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxTv, "method 'onViewClick'");
    wxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "method 'onViewClick'");
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "method 'onViewClick'");
    privacyPolicyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onViewClick'");
    closeIvView = view;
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
    LoginActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbAgreement = null;

    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    visitorLayView.setOnClickListener(null);
    visitorLayView = null;
    wxTvView.setOnClickListener(null);
    wxTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyPolicyTvView.setOnClickListener(null);
    privacyPolicyTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
