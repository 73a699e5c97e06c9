/*
 * Cuts a list of items into pages of rowCount x spanCount cells and shows each page as a grid
 * RecyclerView inside a ViewPager. Cells are inflated and bound by the PageMenuViewHolderCreator
 * passed in, and each cell gets its index in the whole list. The row and span counts come from XML
 * attributes (default 2 x 5) or their setters, and are only read when setPageDatas builds the
 * pages. The private pager subclass sizes itself to its tallest page, so a last page that is only
 * partly filled does not shrink the menu.
 */
package com.cy.luohao.ui.widget.pagegridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.pagegridview.adapter.PageViewPagerAdapter;
import com.cy.luohao.ui.widget.pagegridview.holder.AbstractHolder;
import com.cy.luohao.ui.widget.pagegridview.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu grid split into swipeable pages of rowCount x spanCount cells. Cells are built by a
 * PageMenuViewHolderCreator; the pager is as tall as its tallest page.
 */
public class PageMenuLayout<T> extends FrameLayout {
    private static final int DEFAULT_ROW_COUNT = 2;
    private static final int DEFAULT_SPAN_COUNT = 5;

    private int mRowCount;
    private int mSpanCount;
    private final ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PageMenuLayout);
        // Values missing from XML fall back to 2 rows and 5 columns.
        mRowCount = ta.getInteger(R.styleable.PageMenuLayout_pagemenu_rowCount, DEFAULT_ROW_COUNT);
        mSpanCount = ta.getInteger(R.styleable.PageMenuLayout_pagemenu_spanCount, DEFAULT_SPAN_COUNT);
        ta.recycle();

        mViewPager = new WrapHeightViewPager(context);
        // The pager is the only child, and it wraps its height so this layout can wrap too.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Only the listener set last hears the pager.
        if (mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = listener;
        mViewPager.addOnPageChangeListener(listener);
    }

    public int getmSpanCount() {
        return mSpanCount;
    }

    /**
     * Pages already built keep their layout; the new value takes effect on the next setPageDatas.
     */
    public void setRowCount(int rowCount) {
        mRowCount = rowCount;
    }

    /**
     * Like setRowCount, this only affects pages built by a later setPageDatas.
     */
    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
    }

    /**
     * Before the first setPageDatas there is no adapter, so this returns 0.
     */
    public int getPageCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Splits datas into pages of rowCount x spanCount and shows the first page.
     */
    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        List<View> pages = new ArrayList<>();
        // Math.max(1, …) stops a zero row or span count from turning this into an endless loop
        // that adds no items.
        int pageSize = Math.max(1, mRowCount * mSpanCount);
        // With 12 items and pages of 10, this builds two pages, one for [0, 10) and one for [10,
        // 12). A null or empty list builds no pages.
        for (int start = 0; datas != null && start < datas.size(); start += pageSize) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, mSpanCount)));
            page.setOverScrollMode(OVER_SCROLL_NEVER);
            // Nested scrolling is off, so each grid stays a fixed block and the pager handles
            // swipes.
            page.setNestedScrollingEnabled(false);
            // subList gives a view backed by datas, not a copy, and start is passed so cells can
            // report their position in the whole list.
            page.setAdapter(new PageItemAdapter(datas.subList(start, Math.min(start + pageSize, datas.size())), start, creator));
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pages.add(page);
        }
        mViewPager.setAdapter(new PageViewPagerAdapter(pages));
        // Shows the first page again after every reload, even when the pager had moved on.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Cells of one page. Positions given to the holders count from the first item of all pages.
     */
    private class PageItemAdapter extends RecyclerView.Adapter<AbstractHolder<T>> {
        private final List<T> items;
        private final int offset;
        private final PageMenuViewHolderCreator creator;

        /**
         * items holds one page's slice; offset is the index in the whole list of that slice's
         * first item.
         */
        PageItemAdapter(List<T> items, int offset, PageMenuViewHolderCreator creator) {
            this.items = items;
            this.offset = offset;
            this.creator = creator;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public AbstractHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            // The creator decides the holder type, so the cast to AbstractHolder<T> is not
            // checked.
            return creator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractHolder<T> holder, int position) {
            // On the second page of a 2 x 5 menu, cell 3 reports 10 + 3 = 13.
            holder.bindView(holder, items.get(position), offset + position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * ViewPager that takes the height of its tallest page instead of filling its parent.
     */
    private static class WrapHeightViewPager extends ViewPager {
        WrapHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A height set exactly by the parent is used as it is. Only a wrapping or unspecified
            // height is worked out from the pages.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // The first pass adds the pages as children.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Each page gets the pager's full width and an unlimited height, so it reports
                    // its natural height.
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // Only pages the pager currently holds as children are measured. Pages of 160
                    // px and 80 px give 160 px.
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
