/*
 * Supplies a fixed list of prebuilt views to a ViewPager, one page per view. Both constructors
 * replace a null list with an empty one, so getCount returns zero instead of failing.
 * instantiateItem picks the view for a position, attaches it to the pager container and returns
 * the view itself as the page key. isViewFromObject then matches pages by identity.
 */
package com.cy.luohao.ui.widget.pagegridview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    private boolean isCanLoop;

    public PageViewPagerAdapter(List<View> viewlist, boolean isCanLoop) {
        this.mViewList = viewlist;
        this.isCanLoop = isCanLoop;

        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    public PageViewPagerAdapter(List<View> viewlist){
        this.mViewList = viewlist;

        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        int newPosition = position % mViewList.size();
        View view = mViewList.get(newPosition);
        // addView throws if the view already has a parent, so a view still attached to this
        // container is removed before being added again.
        if (container.equals(view.getParent())) {
            container.removeView(view);
        }
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getCount() {

        if (mViewList.isEmpty()) {
            return 0;
        }

        return mViewList.size();

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
