/*
 * Connects SettingActivity's layout to its six view fields and ten clickable views. The
 * two-argument constructor finds each view under the root, keeps each clickable one in a field,
 * and sends its clicks to onViewClick through a debouncing listener. The one-argument constructor
 * uses the activity's decor view as that root. unbind clears the activity's fields, detaches all
 * ten listeners and drops the stored views. A second unbind finds target null and throws.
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
import com.hjq.bar.TitleBar;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first, which is how a repeated call
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each of these view fields exists only so unbind can detach that view's listener.
   */
  private View view7f0800d0;

  private View view7f08036d;

  private View view7f080048;

  private View view7f0804e8;

  private View view7f0804af;

  private View view7f08039a;

  private View view7f0802ee;

  private View view7f0804f0;

  private View view7f08016d;

  private View view7f080475;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or has the wrong
    // type, so a layout change that drops a view fails at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cacheSizeTv, "field 'cacheSizeTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.updateTv = Utils.findRequiredViewAsType(source, R.id.updateTv, "field 'updateTv'", TextView.class);
    target.newVersionTipTv = Utils.findRequiredViewAsType(source, R.id.newVersionTipTv, "field 'newVersionTipTv'", TextView.class);
    // Only the switch view is bound here; its change listener is attached by the activity's
    // initialize, not by this class.
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.pushSwitch, "field 'pushSwitch'", SwitchButton.class);
    // All ten click targets call the same onViewClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.clearTv, "method 'onViewClick'");
    view7f0800d0 = view;
    // The debouncing listener ignores quick repeat taps, so one double tap does not open a screen
    // or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitTv, "method 'onViewClick'");
    view7f08036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountSafeLay, "method 'onViewClick'");
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsiLay, "method 'onViewClick'");
    view7f0804e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementLay, "method 'onViewClick'");
    view7f0804af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleLay, "method 'onViewClick'");
    view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeLay, "method 'onViewClick'");
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengjianLay, "method 'onViewClick'");
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLay, "method 'onViewClick'");
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousuLay, "method 'onViewClick'");
    view7f080475 = view;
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
    SettingActivity target = this.target;
    // Nulling target before the other steps means a call made during or after cleanup is rejected,
    // never run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that touches these views gets a NullPointerException instead
    // of a detached view.
    target.toolBar = null;
    target.cacheSizeTv = null;
    target.versionTv = null;
    target.updateTv = null;
    target.newVersionTipTv = null;
    target.pushSwitch = null;

    // Removing each listener releases the anonymous listener objects that hold the activity, so
    // the views no longer keep it reachable.
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f08036d.setOnClickListener(null);
    view7f08036d = null;
    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
    view7f0804af.setOnClickListener(null);
    view7f0804af = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
    view7f080475.setOnClickListener(null);
    view7f080475 = null;
  }
}
