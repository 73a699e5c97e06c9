/*
 * Connects AccountSafeActivity's layout to its field and click handler. The constructor finds the
 * phone text view and four clickable rows under the given root view, keeps each row in a field,
 * and sends its clicks to onViewClick through a debouncing listener. unbind reverses this: it
 * clears the activity's field, detaches every listener and drops the stored rows. It may run once
 * per binding, because a second call finds target already null and throws.
 */
package com.cy.luohao.ui.member.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  private AccountSafeActivity target;

  /**
   * Kept only so unbind can remove this row's listener later.
   */
  private View view7f08032b;

  private View view7f0804a6;

  private View view7f0802a1;

  private View view7f0800c0;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a TextView; the quoted
    // text names the member in that message.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneLay, "method 'onViewClick'");
    view7f08032b = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unRegisterLay, "method 'onViewClick'");
    view7f0804a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messagePushLay, "method 'onViewClick'");
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changePasswordLay, "method 'onViewClick'");
    view7f0800c0 = view;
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
    AccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable from the views.
    view7f08032b.setOnClickListener(null);
    view7f08032b = null;
    view7f0804a6.setOnClickListener(null);
    view7f0804a6 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
