/*
 * Hosts the three order lists in a ViewPager under a top tab strip. initialize sets the three tab
 * labels and a tab listener, then initFragment builds the pages and gives each one dataType "1".
 * Tab and pager are kept in step both ways: a tab tap moves the pager, and a swipe moves the
 * selected tab. lazyLoad does nothing here, so loading is left to the child pages.
 */
package com.cy.luohao.ui.member.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends BaseFragment<MyOrderPresenter> {

  @BindView(R.id.mTabLayout)
  CommonTabLayout mTabLayout;
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;

  private ArrayList<String> orderTypes = new ArrayList<>();
  private String dataType = "1";
  private List<BaseFragment<?>> fragments;
  private MainPagerAdapter adapter;

  public static MineOrderFragment newInstance() {
    return new MineOrderFragment();
  }

  /**
   * Page order must match the tab label order in initialize: rebate list at position 0, integral
   * list at 1, displacement list at 2.
   */
  private void initFragment() {
    fragments = new ArrayList<>();
    fragments.add(RebateOrderFragment.newInstance(dataType));
    fragments.add(IntegralOrderFragment.newInstance(dataType));
    fragments.add(DisplaceOrderFragment.newInstance(dataType));
    adapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
    mViewPager.setAdapter(adapter);
    // With three pages, a limit of 2 keeps every page alive from any position; for example, from
    // page 0 both page 1 and page 2 are within the limit.
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        mTabLayout.setCurrentTab(position);
      }
    });
  }

  @Override
  protected void initialize() {
    orderTypes.add("返利订单");
    orderTypes.add("积分超市");
    orderTypes.add("置换订单");
    mTabLayout.setStringData(orderTypes);
    mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Each tab position opens the page with the same index; any other position is ignored.
        switch (position) {
          case 0:
            mViewPager.setCurrentItem(0);
            break;
          case 1:
            mViewPager.setCurrentItem(1);
            break;
          case 2:
            mViewPager.setCurrentItem(2);
            break;
        }
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    // Runs after the tab labels and listener are set, so the pager's page-change callback always
    // finds a filled tab strip.
    initFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order_mine;
  }

  @Override
  protected void lazyLoad() {
  }
}
