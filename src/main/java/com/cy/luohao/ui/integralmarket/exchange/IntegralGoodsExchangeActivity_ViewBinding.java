/*
 * Binds the goods exchange screen's views into the activity's fields and sends clicks on five of
 * them to the activity's onClickView, and unbind later undoes both. The constructor finds each
 * view by resource id under one root view. A missing view, or a view of the wrong type, makes the
 * ButterKnife lookup throw, and the quoted text names the field or method involved. The view
 * fields keep the clickable views so unbind can remove their listeners. Build the binding once and
 * unbind it once: a second unbind throws.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class IntegralGoodsExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to reject a second call.
   */
  private IntegralGoodsExchangeActivity target;

  /**
   * Kept only so unbind can remove this listener; it is the same view that is stored as the
   * activity's addressLay.
   */
  private View view2131231704;

  private View view2131231895;

  private View view2131231878;

  private View view2131231880;

  private View view2131231890;

  @UiThread
  public IntegralGoodsExchangeActivity_ViewBinding(IntegralGoodsExchangeActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsExchangeActivity_ViewBinding(final IntegralGoodsExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goodsIv, "field 'goodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goodsNumTv, "field 'goodsNumTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.receiverNameTv = Utils.findRequiredViewAsType(source, R.id.receiverNameTv, "field 'receiverNameTv'", TextView.class);
    target.receiverAddressTv = Utils.findRequiredViewAsType(source, R.id.receiverAddressTv, "field 'receiverAddressTv'", TextView.class);
    // addressLay is stored on the activity and also made clickable, so one lookup serves both, and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.addressLay, "field 'addressLay' and method 'onClickView'");
    target.addressLay = view;
    view2131231704 = view;
    // Each listener forwards the clicked view, so onClickView must tell the five views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These two are looked up as plain View, so no type check is made and any view type is
    // accepted.
    target.hasAddressLay = Utils.findRequiredView(source, R.id.hasAddressLay, "field 'hasAddressLay'");
    target.noAddressLay = Utils.findRequiredView(source, R.id.noAddressLay, "field 'noAddressLay'");
    target.needPointTv = Utils.findRequiredViewAsType(source, R.id.needPointTv, "field 'needPointTv'", TextView.class);
    target.needYueTv = Utils.findRequiredViewAsType(source, R.id.needYueTv, "field 'needYueTv'", TextView.class);
    target.needMoneyTv = Utils.findRequiredViewAsType(source, R.id.needMoneyTv, "field 'needMoneyTv'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sumTv, "field 'sumTv'", TextView.class);
    target.postageTv = Utils.findRequiredViewAsType(source, R.id.postageTv, "field 'postageTv'", TextView.class);
    target.needPointIv = Utils.findRequiredViewAsType(source, R.id.needPointIv, "field 'needPointIv'", ImageView.class);
    target.needYueIv = Utils.findRequiredViewAsType(source, R.id.needYueIv, "field 'needYueIv'", ImageView.class);
    target.needWechatIv = Utils.findRequiredViewAsType(source, R.id.needWechatIv, "field 'needWechatIv'", ImageView.class);
    // pointLay, yueLay, wechatLay and submitTv are only clickable, so the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.pointLay, "method 'onClickView'");
    view2131231895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yueLay, "method 'onClickView'");
    view2131231878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLay, "method 'onClickView'");
    view2131231880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onClickView'");
    view2131231890 = view;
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
    IntegralGoodsExchangeActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null and
    // call methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so the guard also trips if this method is called again
    // while it is still running.
    this.target = null;

    target.goodsIv = null;
    target.goodsNameTv = null;
    target.goodsNumTv = null;
    target.priceTv = null;
    target.receiverNameTv = null;
    target.receiverAddressTv = null;
    target.addressLay = null;
    target.hasAddressLay = null;
    target.noAddressLay = null;
    target.needPointTv = null;
    target.needYueTv = null;
    target.needMoneyTv = null;
    target.sumTv = null;
    target.postageTv = null;
    target.needPointIv = null;
    target.needYueIv = null;
    target.needWechatIv = null;

    // Each anonymous listener holds the activity as target, so clearing it stops these views from
    // keeping the activity reachable.
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131231878.setOnClickListener(null);
    view2131231878 = null;
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
  }
}
