/*
 * Looks up ClipboardCheckActivity's thirteen bound views in a root view and assigns them to typed
 * fields. It then attaches a debouncing listener to eight views, each of which forwards its tap to
 * the activity's single onViewClicked. Five of those clickable views are also fields; searchTv,
 * closeImage and buyTv are click-only, kept just in the private ClickView fields. unbind clears
 * the fields and detaches every listener, and works only once.
 */
package com.cy.luohao.ui.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class ClipboardCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null state is what makes a repeated
   * unbind throw.
   */
  private ClipboardCheckActivity target;

  /**
   * Each ClickView field holds a view that received a listener, so unbind can detach it even when
   * the activity has no field for that view.
   */
  private View mIvCloseClickView;

  private View mLlTBClickView;

  private View mLlPDDClickView;

  private View mLlJDClickView;

  private View mLlAllClickView;

  private View searchTvClickView;

  private View closeImageClickView;

  private View buyTvClickView;

  @UiThread
  public ClipboardCheckActivity_ViewBinding(ClipboardCheckActivity target) {
    // Defaults to the decor view, so it must run after the activity's content view is set; any
    // missing required id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipboardCheckActivity_ViewBinding(final ClipboardCheckActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once untyped, then cast to the field
    // type with castView, which throws naming the field on a wrong type. That same instance gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    mIvCloseClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All eight listeners call the same
    // onViewClicked, so the view id is the only way to tell the taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is looked up and typed in a single findRequiredViewAsType call.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlTB, "field 'mLlTB' and method 'onViewClicked'");
    target.mLlTB = Utils.castView(view, R.id.mLlTB, "field 'mLlTB'", LinearLayout.class);
    mLlTBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlPDD, "field 'mLlPDD' and method 'onViewClicked'");
    target.mLlPDD = Utils.castView(view, R.id.mLlPDD, "field 'mLlPDD'", LinearLayout.class);
    mLlPDDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlJD, "field 'mLlJD' and method 'onViewClicked'");
    target.mLlJD = Utils.castView(view, R.id.mLlJD, "field 'mLlJD'", LinearLayout.class);
    mLlJDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlAll, "field 'mLlAll' and method 'onViewClicked'");
    target.mLlAll = Utils.castView(view, R.id.mLlAll, "field 'mLlAll'", LinearLayout.class);
    mLlAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchLay and tklLay are bound as plain View, so no cast is involved.
    target.searchLay = Utils.findRequiredView(source, R.id.searchLay, "field 'searchLay'");
    target.tklLay = Utils.findRequiredView(source, R.id.tklLay, "field 'tklLay'");
    target.goodImage = Utils.findRequiredViewAsType(source, R.id.goodImage, "field 'goodImage'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.quanTv = Utils.findRequiredViewAsType(source, R.id.quanTv, "field 'quanTv'", TextView.class);
    target.shouyiTv = Utils.findRequiredViewAsType(source, R.id.shouyiTv, "field 'shouyiTv'", TextView.class);
    // The description names only the method because the activity has no searchTv field; after
    // this, the listener is the only thing tied to the view.
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClicked'");
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeImage is click-only as well, reachable afterwards only through closeImageClickView.
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onViewClicked'");
    closeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // buyTv is the last click-only view; the same forwarding pattern applies.
    view = Utils.findRequiredView(source, R.id.buyTv, "method 'onViewClicked'");
    buyTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipboardCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the binding is marked as used even if a later
    // step throws.
    this.target = null;

    // Nulls every bound field on the activity so it no longer refers to these views once unbinding
    // is done.
    target.mIvClose = null;
    target.mTvContent = null;
    target.mLlTB = null;
    target.mLlPDD = null;
    target.mLlJD = null;
    target.mLlAll = null;
    target.searchLay = null;
    target.tklLay = null;
    target.goodImage = null;
    target.titleTv = null;
    target.priceTv = null;
    target.quanTv = null;
    target.shouyiTv = null;

    // Each pair removes the listener first, then drops the reference, because the field is needed
    // to reach the view; all eight click views, field-backed or not, are handled this way.
    mIvCloseClickView.setOnClickListener(null);
    mIvCloseClickView = null;
    mLlTBClickView.setOnClickListener(null);
    mLlTBClickView = null;
    mLlPDDClickView.setOnClickListener(null);
    mLlPDDClickView = null;
    mLlJDClickView.setOnClickListener(null);
    mLlJDClickView = null;
    mLlAllClickView.setOnClickListener(null);
    mLlAllClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
    closeImageClickView.setOnClickListener(null);
    closeImageClickView = null;
    buyTvClickView.setOnClickListener(null);
    buyTvClickView = null;
  }
}
