/*
 * Renders the home page navigation block as a paged grid with a page indicator. convert skips
 * hidden or empty sections, sets the shared ratio and, for short lists, a single row. It then
 * hands the entries to PageMenuLayout with a NavsPageCreator. The indicator follows page changes
 * and is shown only when there is more than one page.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.ui.widget.pagegridview.IndicatorView;
import com.cy.luohao.ui.widget.pagegridview.PageMenuLayout;

import java.util.List;

public class NavsProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    private PageMenuLayout<HomeMainDetailBean> mPageMenuLayout;
    private IndicatorView entranceIndicatorView;
    private List<HomeMainDetailBean> homeEntrances;

    /**
     * Column count that NavsPageHolder uses to size each cell; it is read when the holders are
     * built.
     */
    float ratio=1f;

    @Override
    public void convert(BaseViewHolder helper, HomeMainBean data, int position) {
        if (data ==null || 1!= data.getVisible() || data.getList()==null || data.getList().size()<=0){
            return;
        }

        entranceIndicatorView = helper.getView(R.id.main_home_entrance_indicator);
        entranceIndicatorView.setCurrentIndicator(0);
        mPageMenuLayout = helper.getView(R.id.pagemenu);
        mPageMenuLayout.setOnPageListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
            homeEntrances = data.getList();
            // With fewer entries than columns, the grid collapses to one row of exactly that many
            // columns: 3 entries against 5 columns give ratio 3 and three cells, each a third of
            // the width.
            ratio=mPageMenuLayout.getmSpanCount();
            if (homeEntrances.size() < mPageMenuLayout.getmSpanCount()) {
                ratio=homeEntrances.size();
                mPageMenuLayout.setRowCount(1);
                mPageMenuLayout.setSpanCount(homeEntrances.size());
            }
            // setPageDatas runs after the ratio and span changes, so the holders it creates see
            // the final values.
            mPageMenuLayout.setPageDatas(homeEntrances, new NavsPageCreator(this));
            entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
            mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    entranceIndicatorView.setCurrentIndicator(position);
                    entranceIndicatorView.invalidate();
                }
            });

            // A single page needs no indicator, and GONE also removes the indicator's space.
            if (mPageMenuLayout.getPageCount() > 1) {
                entranceIndicatorView.setVisibility(View.VISIBLE);
            } else {
                entranceIndicatorView.setVisibility(View.GONE);
            }
    }

    @Override
    public int viewType() {
        // Key that pairs this provider with HomeMainBean items of the same type in the multi-type
        // adapter.
        return 110;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_recommend_nav_provider;
    }
}
