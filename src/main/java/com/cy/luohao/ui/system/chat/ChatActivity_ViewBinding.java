/*
 * Wires submitTv clicks to ChatActivity.onViewClick through a debouncing listener and removes that
 * listener again on unbind. The one-argument constructor binds against the activity's whole window
 * decor view.
 */
package com.cy.luohao.ui.system.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View submitTvClick;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the method if the layout has no submitTv view.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    submitTvClick = view;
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
  }
}
