/*
 * Connects a SearchActivity to its inflated views. The constructor looks up fifteen views by id
 * and stores them in the activity's fields. It then attaches click listeners to seven clickable
 * views, and all of them forward to the activity's single onViewClick handler. The seven clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later. The
 * binding only works after the activity's layout is set, and unbind may run only once.
 */
package com.cy.luohao.ui.goods.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.CommonTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private SearchActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners and then drop the
   * references.
   */
  private View tabLay1View;

  private View tabLay2View;

  private View tabLay3View;

  private View tabLay4View;

  private View couponLayView;

  private View backLayView;

  private View mTvSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each required lookup fails, with the quoted description in its message, if the id is
    // missing; typed lookups also fail if the view has another type. A layout lacking any of these
    // ids cannot be bound.
    target.mSTLayout = Utils.findRequiredViewAsType(source, R.id.mSTLayout, "field 'mSTLayout'", CommonTabLayout.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tabText1, "field 'tabText1'", TextView.class);
    target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tabText2, "field 'tabText2'", TextView.class);
    target.tabText3 = Utils.findRequiredViewAsType(source, R.id.tabText3, "field 'tabText3'", TextView.class);
    target.tabText4 = Utils.findRequiredViewAsType(source, R.id.tabText4, "field 'tabText4'", TextView.class);
    target.tabDiv1 = Utils.findRequiredView(source, R.id.tabDiv1, "field 'tabDiv1'");
    target.tabDiv2 = Utils.findRequiredView(source, R.id.tabDiv2, "field 'tabDiv2'");
    target.tabDiv3 = Utils.findRequiredView(source, R.id.tabDiv3, "field 'tabDiv3'");
    target.tabDiv4 = Utils.findRequiredView(source, R.id.tabDiv4, "field 'tabDiv4'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.mIvPrice, "field 'mIvPrice'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.couponIv = Utils.findRequiredViewAsType(source, R.id.couponIv, "field 'couponIv'", ImageView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.couponTv, "field 'couponTv'", TextView.class);
    // The same local is reused for each clickable view, and every listener passes the clicked view
    // to onViewClick, which tells the views apart itself.
    View view;
    view = Utils.findRequiredView(source, R.id.tabLay1, "method 'onViewClick'");
    tabLay1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabLay2, "method 'onViewClick'");
    tabLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabLay3, "method 'onViewClick'");
    tabLay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabLay4, "method 'onViewClick'");
    tabLay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponLay, "method 'onViewClick'");
    couponLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLay, "method 'onViewClick'");
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onViewClick'");
    mTvSearchView = view;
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
    SearchActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as cleared from this point on.
    this.target = null;

    target.mSTLayout = null;
    target.tabText1 = null;
    target.tabText2 = null;
    target.tabText3 = null;
    target.tabText4 = null;
    target.tabDiv1 = null;
    target.tabDiv2 = null;
    target.tabDiv3 = null;
    target.tabDiv4 = null;
    target.editText = null;
    target.mIvPrice = null;
    target.recyclerView = null;
    target.rootView = null;
    target.couponIv = null;
    target.couponTv = null;

    // Removing the listeners releases the anonymous listener objects, which each refer to the
    // activity.
    tabLay1View.setOnClickListener(null);
    tabLay1View = null;
    tabLay2View.setOnClickListener(null);
    tabLay2View = null;
    tabLay3View.setOnClickListener(null);
    tabLay3View = null;
    tabLay4View.setOnClickListener(null);
    tabLay4View = null;
    couponLayView.setOnClickListener(null);
    couponLayView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
  }
}
