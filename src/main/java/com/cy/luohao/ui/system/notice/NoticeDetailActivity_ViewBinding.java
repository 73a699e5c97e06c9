/*
 * Binding object for NoticeDetailActivity: a constructor looks up the text view in the activity's
 * window, or under a given root, and writes it into the activity's field. unbind later sets that
 * field to null.
 */
package com.cy.luohao.ui.system.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;

/**
 * Binds contentTv for NoticeDetailActivity.
 */
public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // This form searches the whole window, so the activity's layout must already be set, or the
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout has no contentTv of type TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.contentTv = null;
  }
}
