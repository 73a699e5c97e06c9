/*
 * Binds the views of a SearchEditActivity layout into the activity's fields and sends clicks on
 * five views to the activity's onViewClick. The constructor looks up each required view by id
 * under a source view, casts it to the field's type and stores it on the activity. It keeps its
 * own references to the five clickable views so unbind can detach their listeners. unbind may run
 * only once: it drops the target, nulls every bound field on the activity, then clears the
 * listeners.
 */
package com.cy.luohao.ui.goods.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.label.StackLabel;
import com.flyco.tablayout.CommonTabLayout;

public class SearchEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private SearchEditActivity target;

  /**
   * Same object as target.mIvClear, held here only so unbind can remove its click listener.
   */
  private View mIvClearView;

  private View bannerIvView;

  /**
   * backLay, mTvSearch and mIvSearchHistoryClear have no field on the activity, so these
   * references are the only ones kept for them.
   */
  private View backLayView;

  private View mTvSearchView;

  private View mIvSearchHistoryClearView;

  @UiThread
  public SearchEditActivity_ViewBinding(SearchEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEditActivity_ViewBinding(final SearchEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted string names the
    // field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    // One lookup serves both the cast field below and the click listener.
    view = Utils.findRequiredView(source, R.id.mIvClear, "field 'mIvClear' and method 'onViewClick'");
    target.mIvClear = Utils.castView(view, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    mIvClearView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.mLlRootView, "field 'mLlRootView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSTLayout = Utils.findRequiredViewAsType(source, R.id.mSTLayout, "field 'mSTLayout'", CommonTabLayout.class);
    // Bound as a plain View with no type cast.
    target.pddActLay = Utils.findRequiredView(source, R.id.pddActLay, "field 'pddActLay'");
    view = Utils.findRequiredView(source, R.id.bannerIv, "field 'bannerIv' and method 'onViewClick'");
    target.bannerIv = Utils.castView(view, R.id.bannerIv, "field 'bannerIv'", ImageView.class);
    bannerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mSearchFoundLabel = Utils.findRequiredViewAsType(source, R.id.mSearchFoundLabel, "field 'mSearchFoundLabel'", StackLabel.class);
    target.mSearchHistoryLabel = Utils.findRequiredViewAsType(source, R.id.mSearchHistoryLabel, "field 'mSearchHistoryLabel'", StackLabel.class);
    // Listener only: the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.backLay, "method 'onViewClick'");
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onViewClick'");
    mTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearchHistoryClear, "method 'onViewClick'");
    mIvSearchHistoryClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEditActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvClear = null;
    target.mLlRootView = null;
    target.mRecyclerView = null;
    target.mSTLayout = null;
    target.pddActLay = null;
    target.bannerIv = null;
    target.mSearchFoundLabel = null;
    target.mSearchHistoryLabel = null;

    // Clearing the listener removes the anonymous object that holds a reference to the activity.
    mIvClearView.setOnClickListener(null);
    mIvClearView = null;
    bannerIvView.setOnClickListener(null);
    bannerIvView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
    mTvSearchView.setOnClickListener(null);
    mTvSearchView = null;
    mIvSearchHistoryClearView.setOnClickListener(null);
    mIvSearchHistoryClearView = null;
  }
}
