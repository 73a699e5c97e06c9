/*
 * Connects the pay-type activity's fields and its click handler to views found under a root view,
 * and undoes that in unbind. Four rows (points, credit, WeChat and submit) all forward clicks to
 * onClickView, which tells them apart by view id. Each clicked view is also kept in a field so
 * unbind can remove its listener.
 */
package com.cy.luohao.ui.member.invitecode;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class ChoosePayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind clears it and uses it to detect a second call.
   */
  private ChoosePayTypeActivity target;

  /**
   * This and the next three fields keep the clicked views only so that unbind can detach their
   * listeners.
   */
  private View view7f080336;

  private View view7f0804ec;

  private View view7f0804c8;

  private View view7f08040f;

  @UiThread
  public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayTypeActivity_ViewBinding(final ChoosePayTypeActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing or has the wrong type, the lookup fails with an error that
    // quotes the given field description.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.needPointIv = Utils.findRequiredViewAsType(source, R.id.needPointIv, "field 'needPointIv'", ImageView.class);
    target.needYueIv = Utils.findRequiredViewAsType(source, R.id.needYueIv, "field 'needYueIv'", ImageView.class);
    target.needWechatIv = Utils.findRequiredViewAsType(source, R.id.needWechatIv, "field 'needWechatIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pointLay, "method 'onClickView'");
    view7f080336 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yueLay, "method 'onClickView'");
    view7f0804ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLay, "method 'onClickView'");
    view7f0804c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Submit goes to the same onClickView as the rows; the activity's switch on the view id sends
    // it to the presenter.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClickView'");
    view7f08040f = view;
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
    ChoosePayTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.needPointIv = null;
    target.needYueIv = null;
    target.needWechatIv = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // listener; the fields are then dropped.
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f0804ec.setOnClickListener(null);
    view7f0804ec = null;
    view7f0804c8.setOnClickListener(null);
    view7f0804c8 = null;
    view7f08040f.setOnClickListener(null);
    view7f08040f = null;
  }
}
