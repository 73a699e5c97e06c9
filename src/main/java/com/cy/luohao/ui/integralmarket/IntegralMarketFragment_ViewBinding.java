/*
 * Binds IntegralMarketFragment's views and clicks. The constructor finds the recycler view, status
 * view and three clickable views under the given root and writes the first three into the
 * fragment's fields. Each clickable view sends its clicks to the fragment's onViewClick through a
 * debouncing listener, which drops rapid repeat clicks. The clickable views are kept in fields so
 * that unbind can detach their listeners and clear every reference. unbind may run only once per
 * binding.
 */
package com.cy.luohao.ui.integralmarket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class IntegralMarketFragment_ViewBinding implements Unbinder {
  private IntegralMarketFragment target;

  private View view7f0803d3;

  private View view7f0803de;

  private View view7f0803b1;

  @UiThread
  public IntegralMarketFragment_ViewBinding(IntegralMarketFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // shengqianLay is both a field and a click source, so it is fetched once as a plain View and
    // then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.shengqianLay, "field 'shengqianLay' and method 'onViewClick'");
    target.shengqianLay = Utils.castView(view, R.id.shengqianLay, "field 'shengqianLay'", ImageView.class);
    view7f0803d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // signInIv and searchLay only get a listener; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.signInIv, "method 'onViewClick'");
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLay, "method 'onViewClick'");
    view7f0803b1 = view;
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
    IntegralMarketFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statusView = null;
    target.shengqianLay = null;

    // Removing the listeners matters because each anonymous listener holds the fragment captured
    // in the constructor.
    view7f0803d3.setOnClickListener(null);
    view7f0803d3 = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f0803b1.setOnClickListener(null);
    view7f0803b1 = null;
  }
}
