/*
 * Fills a TeamOrderFragment's tab layout and pager fields from views found under a root view, and
 * nulls them on unbind so the fragment stops holding them.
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

public class TeamOrderFragment_ViewBinding implements Unbinder {
  private TeamOrderFragment target;

  @UiThread
  public TeamOrderFragment_ViewBinding(TeamOrderFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field named in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrderFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
