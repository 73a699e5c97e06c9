/*
 * Binds UnRegisterActivity to its layout. It finds each needed view in the given root, stores it
 * in the activity's fields and attaches a debouncing listener that forwards clicks on the four
 * clickable views to onViewClick. unbind clears all of this again. getCodeTv is both a field and a
 * click target, so it is looked up once and that view is used for both. The four private view
 * fields are kept only so unbind can detach their listeners.
 */
package com.cy.luohao.ui.member.setting.unregister;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class UnRegisterActivity_ViewBinding implements Unbinder {
  private UnRegisterActivity target;

  private View getCodeTvView;

  private View submitTvView;

  private View cancelTvView;

  private View unRegisterTvView;

  @UiThread
  public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
    // With no explicit root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when an id is missing, so a layout that
    // lacks any of these views fails here at bind time.
    target.step1Lay = Utils.findRequiredView(source, R.id.step1Lay, "field 'step1Lay'");
    target.step2Lay = Utils.findRequiredView(source, R.id.step2Lay, "field 'step2Lay'");
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClick'");
    // castView checks that the view found is a TextView before it is stored in the field.
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    // Each listener passes on the clicked view, so onViewClick tells the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onViewClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unRegisterTv, "method 'onViewClick'");
    unRegisterTvView = view;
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
    // The local copy lets the field be cleared first, so a second unbind call throws.
    UnRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the views.
    target.step1Lay = null;
    target.step2Lay = null;
    target.phoneTv = null;
    target.getCodeTv = null;
    target.editText = null;

    // Detaching the listeners removes each view's reference back to the activity.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    unRegisterTvView.setOnClickListener(null);
    unRegisterTvView = null;
  }
}
