/*
 * Binds MineOrderFragment's tab strip and ViewPager from the inflated layout through ButterKnife's
 * required lookups, which throw when an id is missing or its view has another type. unbind clears
 * both fields and works only once.
 */
package com.cy.luohao.ui.member.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.CommonTabLayout;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  @UiThread
  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderFragment target = this.target;
    // target is nulled just after this check, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
