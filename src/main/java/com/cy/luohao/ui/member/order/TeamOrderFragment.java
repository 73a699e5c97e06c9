/*
 * Shows the team's orders as three pages: rebate, integral market and exchange. Each page is a
 * fragment created with dataType "2", the value MyOrderActivity names DATA_TYPE_TEAM. Tapping a
 * tab moves the pager and swiping a page moves the tab, so both stay on the same index. Loading is
 * left to the child pages, since lazyLoad here does nothing.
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

public class TeamOrderFragment extends BaseFragment<MyOrderPresenter> {

    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private MainPagerAdapter adapter;
    private List<BaseFragment<?>> fragments;

    /**
     * Passed to all three child pages, so each one queries team orders.
     */
    private String dataType = "2";

    private ArrayList<String> orderTypes = new ArrayList<>();

    public static TeamOrderFragment newInstance() {

        return new TeamOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_mine;
    }

    @Override
    protected void initialize() {

        orderTypes.add("返利订单");
        orderTypes.add("积分超市");
        orderTypes.add("置换订单");
        mTabLayout.setStringData(orderTypes);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The tab index equals the page index because orderTypes and fragments are added
                // in the same order.
                switch (i) {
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
            public void onTabReselect(int i) {

            }
        });

        initFragment();

    }

    @Override
    protected void lazyLoad() {

    }


    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(RebateOrderFragment.newInstance(dataType));
        fragments.add(IntegralOrderFragment.newInstance(dataType));
        fragments.add(DisplaceOrderFragment.newInstance(dataType));

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new MainPagerAdapter(getChildFragmentManager(), fragments);

        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position. From page 0,
        // for example, pages 1 and 2 both stay loaded.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
    }


}
