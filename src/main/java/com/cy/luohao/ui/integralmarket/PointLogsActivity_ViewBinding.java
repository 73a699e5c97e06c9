/*
 * Binds PointLogsActivity's recycler view and month label and sends label clicks to onViewClick
 * through a debouncing listener. unbind clears these references and may run only once.
 */
package com.cy.luohao.ui.integralmarket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class PointLogsActivity_ViewBinding implements Unbinder {
  private PointLogsActivity target;

  private View view7f080456;

  @UiThread
  public PointLogsActivity_ViewBinding(PointLogsActivity target) {
    // Searches under the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointLogsActivity_ViewBinding(PointLogsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // timeTv is both a field and a click source, so one lookup serves both, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.timeTv, "field 'timeTv' and method 'onViewClick'");
    target.timeTv = Utils.castView(view, R.id.timeTv, "field 'timeTv'", TextView.class);
    view7f080456 = view;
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
    PointLogsActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.timeTv = null;

    view7f080456.setOnClickListener(null);
    view7f080456 = null;
  }
}
