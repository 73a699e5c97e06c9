/*
 * Wires RealNameStep1Activity to its layout with Butter Knife: it looks up each view field by ID
 * and routes clicks on the front, back and submit views to onViewClicked. unbind reverses this and
 * may run only once.
 */
package com.cy.luohao.ui.member.setting.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class RealNameStep1Activity_ViewBinding implements Unbinder {
  private RealNameStep1Activity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View frontView;
  private View backView;
  private View submitTv;

  @UiThread
  public RealNameStep1Activity_ViewBinding(RealNameStep1Activity target) {
    // Uses the window's decor view as the root for all ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameStep1Activity_ViewBinding(final RealNameStep1Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or of the wrong type.
    target.frontImageView = Utils.findRequiredViewAsType(source, R.id.frontImageView, "field 'frontImageView'", ImageView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.frontCameraView = Utils.findRequiredView(source, R.id.frontCameraView, "field 'frontCameraView'");
    target.backCameraView = Utils.findRequiredView(source, R.id.backCameraView, "field 'backCameraView'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frontView, "method 'onViewClicked'");
    frontView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    submitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameStep1Activity target = this.target;
    // Calling unbind a second time fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontImageView = null;
    target.backImageView = null;
    target.frontCameraView = null;
    target.backCameraView = null;
    target.nameTv = null;
    target.numberTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the activity.
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitTv.setOnClickListener(null);
    submitTv = null;
  }
}
