/*
 * Shows two order pages in a ViewPager, the member's own orders first and the team's orders
 * second, with two header tabs that follow the visible page. Tapping a header marks it selected
 * and moves the pager. Swiping to a page fires onPageSelected, which sets each header's selection
 * from the page index. Both paths leave exactly one header selected. initialize touches myOrderTv
 * and mViewPager, so it must run after the views are bound.
 */
package com.cy.luohao.ui.member.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.myOrderTv)
    TextView myOrderTv;
    @BindView(R.id.otherOrderTv)
    TextView otherOrderTv;

    /**
     * Each case sets both headers, so the previous selection is always cleared. Index 0 is the
     * mine page and index 1 is the team page, matching the order in which initFragment adds the
     * fragments.
     */
    @OnClick({R.id.backView, R.id.myOrderTv, R.id.otherOrderTv, R.id.refreshIv})
    @SingleClick()
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.myOrderTv:
                myOrderTv.setSelected(true);
                otherOrderTv.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.otherOrderTv:
                myOrderTv.setSelected(false);
                otherOrderTv.setSelected(true);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Codes sent to the order list request. dataType picks own or team orders, and orderType picks
     * rebate, integral-market or exchange orders, as the presenter's parameter docs list them.
     */
    public static final String DATA_TYPE_MINE = "1";
    public static final String DATA_TYPE_TEAM = "2";

    public static final String ORDER_TYPE_REBATE = "1";
    public static final String ORDER_TYPE_INTEGRAL = "2";
    public static final String ORDER_TYPE_DISPLACE = "3";

    private MainPagerAdapter adapter;
    private List<BaseFragment<?>> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initialize() {

        // The first page is shown at start and no page-change event announces it, so its header is
        // selected by hand here.
        myOrderTv.setSelected(true);

        initFragment();

    }


    private void initFragment() {
        fragments = new ArrayList<>();

        fragments.add(MineOrderFragment.newInstance());
        fragments.add(TeamOrderFragment.newInstance());

        adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching headers never
        // recreates a page or loses its loaded list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                myOrderTv.setSelected(position == 0);
                otherOrderTv.setSelected(position == 1);
            }
        });

    }


    public static void start(Context context) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        context.startActivity(starter);
    }

}
