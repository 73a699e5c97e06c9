/*
 * Connects FeedbackActivity's title bar, photo grid and text field from the layout, and routes
 * submit clicks through a debouncing listener to onClickView. unbind clears those fields and
 * removes the listener, and it throws if called twice.
 */
package com.cy.luohao.ui.member.setting.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.NoScrollGrid;
import com.hjq.bar.TitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The submit button is the only view with a listener to remove, so it is the only one kept here.
   */
  private View submitTvClickable;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photoGrid, "field 'photoGrid'", NoScrollGrid.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClickView'");
    submitTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.photoGrid = null;
    target.editText = null;

    submitTvClickable.setOnClickListener(null);
    submitTvClickable = null;
  }
}
