/*
 * Binds OrderQueryActivity's fields to views under a root view and routes clicks on four views to
 * its onViewClick. The one-argument constructor uses the activity window's decor view as that
 * root. Each clickable view is also kept in its own field so that unbind can detach its listener.
 * unbind then nulls every bound field and may be called only once.
 */
package com.cy.luohao.ui.member.order.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class OrderQueryActivity_ViewBinding implements Unbinder {
  private OrderQueryActivity target;

  /**
   * The fields view2131230926, view2131231097, view2131231600 and view2131231667 hold clearIv,
   * findTv, reQueryTv and searchTv, as assigned in the constructor, so that unbind can remove
   * their listeners.
   */
  private View view2131231600;

  private View view2131230926;

  private View view2131231097;

  private View view2131231667;

  @UiThread
  public OrderQueryActivity_ViewBinding(OrderQueryActivity target) {
    // Delegates with the decor view, so every id must exist somewhere in the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQueryActivity_ViewBinding(final OrderQueryActivity target, View source) {
    this.target = target;

    // view is reused as a scratch reference for each clickable view in turn.
    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type, so a layout mismatch fails at bind time rather than on first use.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.searchLayer = Utils.findRequiredView(source, R.id.searchLayer, "field 'searchLayer'");
    target.noDataLayer = Utils.findRequiredView(source, R.id.noDataLayer, "field 'noDataLayer'");
    target.dataLayer = Utils.findRequiredView(source, R.id.dataLayer, "field 'dataLayer'");
    target.dataSearchTv = Utils.findRequiredViewAsType(source, R.id.dataSearchTv, "field 'dataSearchTv'", TextView.class);
    target.rebateAvatarIv = Utils.findRequiredViewAsType(source, R.id.rebateAvatarIv, "field 'rebateAvatarIv'", ImageView.class);
    target.rebateGoodsIv = Utils.findRequiredViewAsType(source, R.id.rebateGoodsIv, "field 'rebateGoodsIv'", ImageView.class);
    target.rebateNameTv = Utils.findRequiredViewAsType(source, R.id.rebateNameTv, "field 'rebateNameTv'", TextView.class);
    target.rebateTimeTv = Utils.findRequiredViewAsType(source, R.id.rebateTimeTv, "field 'rebateTimeTv'", TextView.class);
    target.rebateStatusTv = Utils.findRequiredViewAsType(source, R.id.rebateStatusTv, "field 'rebateStatusTv'", TextView.class);
    target.rebatePlatformIv = Utils.findRequiredViewAsType(source, R.id.rebatePlatformIv, "field 'rebatePlatformIv'", ImageView.class);
    target.rebateGoodsTitleTv = Utils.findRequiredViewAsType(source, R.id.rebateGoodsTitleTv, "field 'rebateGoodsTitleTv'", TextView.class);
    target.rebateGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.rebateGoodsPriceTv, "field 'rebateGoodsPriceTv'", TextView.class);
    target.rebateRetTv = Utils.findRequiredViewAsType(source, R.id.rebateRetTv, "field 'rebateRetTv'", TextView.class);
    target.rebatePointTv = Utils.findRequiredViewAsType(source, R.id.rebatePointTv, "field 'rebatePointTv'", TextView.class);
    target.rebateOrderIdTv = Utils.findRequiredViewAsType(source, R.id.rebateOrderIdTv, "field 'rebateOrderIdTv'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    // clearIv is both a field and a click target, so one lookup fills the field and the listener
    // slot. findTv, reQueryTv and searchTv are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.clearIv, "field 'clearIv' and method 'onViewClick'");
    target.clearIv = view;
    view2131230926 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClick,
    // which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findTv, "method 'onViewClick'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reQueryTv, "method 'onViewClick'");
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClick'");
    view2131231667 = view;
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
    OrderQueryActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of
    // dereferencing already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.searchLayer = null;
    target.noDataLayer = null;
    target.dataLayer = null;
    target.dataSearchTv = null;
    target.rebateAvatarIv = null;
    target.rebateGoodsIv = null;
    target.rebateNameTv = null;
    target.rebateTimeTv = null;
    target.rebateStatusTv = null;
    target.rebatePlatformIv = null;
    target.rebateGoodsTitleTv = null;
    target.rebateGoodsPriceTv = null;
    target.rebateRetTv = null;
    target.rebatePointTv = null;
    target.rebateOrderIdTv = null;
    target.searchEdit = null;
    target.clearIv = null;

    // Listeners are removed from the held views so that they stop referencing the activity after
    // unbind.
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
  }
}
