/*
 * Connects ChangePasswordActivity to its layout. It looks up each required view by id, stores the
 * views in the activity's fields, and routes clicks on both toggle icons and the submit button to
 * onViewClick through debouncing listeners. Building an instance does the binding. unbind undoes
 * it once by nulling the activity's fields and removing the three listeners, and a second call
 * throws.
 */
package com.cy.luohao.ui.member.setting.changepassword;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * These references exist so unbind can detach the listeners. The submit button has no field in
   * the activity, so this is its only reference.
   */
  private View showPwIv1Clickable;
  private View showPwIv2Clickable;
  private View submitTvClickable;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, this throws, and the quoted text names the
    // field in the message.
    target.passwordEdit1 = Utils.findRequiredViewAsType(source, R.id.passwordEdit1, "field 'passwordEdit1'", EditText.class);
    target.passwordEdit2 = Utils.findRequiredViewAsType(source, R.id.passwordEdit2, "field 'passwordEdit2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showPwIv1, "field 'showPwIv1' and method 'onViewClick'");
    target.showPwIv1 = view;
    showPwIv1Clickable = view;
    // The debouncing listener ignores clicks that come right after an earlier one, which keeps
    // rapid taps from toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showPwIv2, "field 'showPwIv2' and method 'onViewClick'");
    target.showPwIv2 = view;
    showPwIv2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only a click handler is attached here, because the activity declares no field for the submit
    // button.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    submitTvClickable = view;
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
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, since every reference below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEdit1 = null;
    target.passwordEdit2 = null;
    target.showPwIv1 = null;
    target.showPwIv2 = null;

    showPwIv1Clickable.setOnClickListener(null);
    showPwIv1Clickable = null;
    showPwIv2Clickable.setOnClickListener(null);
    showPwIv2Clickable = null;
    submitTvClickable.setOnClickListener(null);
    submitTvClickable = null;
  }
}
