/*
 * Binds the publish screen's views to fields of PublishActivity and sends clicks on eight of them
 * to its single onClickView method. The constructor runs once per screen, finding each required
 * view by id inside a source view and storing it on the target. unbind then clears those target
 * fields and the click listeners. An instance can be unbound only once.
 */
package com.cy.luohao.ui.secondhand.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.NoScrollGrid;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. It is set to null in unbind, and that null is how
   * a second unbind call is detected.
   */
  private PublishActivity target;

  /**
   * These eight view fields exist only so unbind can reach each click-listened view and remove its
   * listener, including views the activity does not keep as fields.
   */
  private View view2131296903;

  private View view2131297003;

  private View view2131297122;

  private View view2131296709;

  private View view2131297207;

  private View view2131296312;

  private View view2131297057;

  private View view2131296319;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // These lookups also check the type, so a layout change to a different widget class fails here
    // rather than at first use.
    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.categoryRecycler, "field 'categoryRecycler'", RecyclerView.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photoGrid, "field 'photoGrid'", NoScrollGrid.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", TextView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.titleEdit, "field 'titleEdit'", EditText.class);
    target.reasonEdit = Utils.findRequiredViewAsType(source, R.id.reasonEdit, "field 'reasonEdit'", EditText.class);
    target.otherEdit = Utils.findRequiredViewAsType(source, R.id.otherEdit, "field 'otherEdit'", EditText.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.priceEdit, "field 'priceEdit'", EditText.class);
    target.handPriceEdit = Utils.findRequiredViewAsType(source, R.id.handPriceEdit, "field 'handPriceEdit'", EditText.class);
    target.postageEdit = Utils.findRequiredViewAsType(source, R.id.postageEdit, "field 'postageEdit'", EditText.class);
    target.yixiangEdit = Utils.findRequiredViewAsType(source, R.id.yixiangEdit, "field 'yixiangEdit'", EditText.class);
    // freeTv, exchangeTv and sellTv are kept both as activity fields and as listener holders. All
    // click bindings call the same onClickView, so the activity must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.freeTv, "field 'freeTv' and method 'onClickView'");
    target.freeTv = view;
    view2131296903 = view;
    // DebouncingOnClickListener ignores a click that comes very soon after another bound click
    // before passing it to doClick, which stops double taps from starting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchangeTv, "field 'exchangeTv' and method 'onClickView'");
    target.exchangeTv = view;
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sellTv, "field 'sellTv' and method 'onClickView'");
    target.sellTv = view;
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These layout and icon views are bound without a type check because the activity only holds
    // them as plain View.
    target.yixiangLay = Utils.findRequiredView(source, R.id.yixiangLay, "field 'yixiangLay'");
    target.priceLay = Utils.findRequiredView(source, R.id.priceLay, "field 'priceLay'");
    target.handPriceLay = Utils.findRequiredView(source, R.id.handPriceLay, "field 'handPriceLay'");
    target.ziquIv = Utils.findRequiredView(source, R.id.ziquIv, "field 'ziquIv'");
    target.baoyouIv = Utils.findRequiredView(source, R.id.baoyouIv, "field 'baoyouIv'");
    target.postageUnitTv = Utils.findRequiredViewAsType(source, R.id.postageUnitTv, "field 'postageUnitTv'", TextView.class);
    // addressLay, publishTv, backView, ziquLay and baoyouLay are bound for clicks only. No
    // activity field points at them, so their listener-holder fields are the only references.
    view = Utils.findRequiredView(source, R.id.addressLay, "method 'onClickView'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publishTv, "method 'onClickView'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClickView'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziquLay, "method 'onClickView'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoyouLay, "method 'onClickView'");
    view2131296319 = view;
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
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.categoryRecycler = null;
    target.photoGrid = null;
    target.areaTv = null;
    target.titleEdit = null;
    target.reasonEdit = null;
    target.otherEdit = null;
    target.priceEdit = null;
    target.handPriceEdit = null;
    target.postageEdit = null;
    target.yixiangEdit = null;
    target.freeTv = null;
    target.exchangeTv = null;
    target.sellTv = null;
    target.yixiangLay = null;
    target.priceLay = null;
    target.handPriceLay = null;
    target.ziquIv = null;
    target.baoyouIv = null;
    target.postageUnitTv = null;

    // Removing the listeners matters because each anonymous listener captures target. Without this
    // step, a view that stays alive would keep the activity reachable.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
