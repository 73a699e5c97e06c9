/*
 * Connects CreateResultActivity to its layout: finds submitTv under the given root, forwards its
 * debounced clicks to onClickView, and on unbind detaches the listener and drops both references
 * so the activity is no longer held.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class CreateResultActivity_ViewBinding implements Unbinder {
  private CreateResultActivity target;

  private View view7f08040f;

  @UiThread
  public CreateResultActivity_ViewBinding(CreateResultActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateResultActivity_ViewBinding(final CreateResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if submitTv is absent, and the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClickView'");
    view7f08040f = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a double
    // tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f08040f.setOnClickListener(null);
    view7f08040f = null;
  }
}
