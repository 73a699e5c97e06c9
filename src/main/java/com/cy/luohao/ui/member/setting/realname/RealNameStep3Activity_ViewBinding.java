/*
 * Connects RealNameStep3Activity to its layout. It finds the submit view in the given root, sends
 * its clicks to onViewClick through a debouncing listener, and undoes this on unbind.
 */
package com.cy.luohao.ui.member.setting.realname;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class RealNameStep3Activity_ViewBinding implements Unbinder {
  private RealNameStep3Activity target;

  private View submitTvView;

  @UiThread
  public RealNameStep3Activity_ViewBinding(RealNameStep3Activity target) {
    // With no explicit root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameStep3Activity_ViewBinding(final RealNameStep3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    submitTvView = view;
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
    // unbind may run only once, and a null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference back to the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
