/*
 * Holds a private copy of the banner models and rebuilds the pager adapter whenever setBannerData
 * is called. One Runnable posted on this view drives auto play. Every start is preceded by a stop,
 * so at most one run is ever pending. Touches, attaching, detaching and the auto-play flag all
 * restart or cancel that one Runnable. Page content comes from the XBannerAdapter and taps go to
 * the OnItemClickListener; both are read when a page is created or clicked.
 */
package com.cy.luohao.ui.widget.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cy.luohao.data.home.BaseBannerInfo;
import com.cy.luohao.ui.widget.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel on a ViewPager. Each page is inflated from the layout given to setBannerData and
 * filled by the XBannerAdapter; with auto play on it moves to the next page every 3 s and wraps
 * from the last page to the first. A touch pauses auto play until the finger lifts.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<BaseBannerInfo> mDatas = new ArrayList<>();
    private int mLayoutResId;
    /**
     * Auto play is on unless setAutoPlayAble(false) is called.
     */
    private boolean mAutoPlayAble = true;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mItemClickListener;
    private ViewPager.OnPageChangeListener mPageListener;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With 3 pages and page 2 showing, next is 3, so the pager jumps to 0 without
            // animation. Otherwise it slides one page forward.
            int count = mDatas.size();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) {
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            // The task reposts itself even when there is one page or none, so it keeps running
            // until stopAutoPlay removes it.
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        // Only stores the adapter. Pages created before this call stay unfilled, and pages created
        // later use it.
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only the listener set last hears the pager.
        if (mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mPageListener = listener;
        mViewPager.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(final Transformer transformer) {
        // Wraps the enum in the pager's own callback. false keeps the pager's normal drawing
        // order.
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                transformer.transformPage(page, position);
            }
        });
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        // Clearing any pending run first means that turning auto play off stops it, and turning it
        // on starts one fresh 3 s wait.
        stopAutoPlay();
        startAutoPlay();
    }

    public int getBannerCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Shows one page per model, each inflated from layoutResId, starting again at the first page.
     */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        // The models are copied, so later changes to the caller's list do not reach the pager
        // until setBannerData is called again.
        mDatas.clear();
        if (models != null) {
            mDatas.addAll(models);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(0, false);
        stopAutoPlay();
        startAutoPlay();
    }

    private void startAutoPlay() {
        // Auto play runs only when it is enabled, there are at least two pages and the view is
        // attached. A detached view would keep a pending callback for nothing.
        if (mAutoPlayAble && mDatas.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void stopAutoPlay() {
        // removeCallbacks removes every pending post of the task, so the following start leaves
        // exactly one.
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Holding a finger down stops the page from changing under it.
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopAutoPlay();
                // Lifting the finger, or the gesture being cancelled, starts a full 3 s wait again
                // from that moment.
                startAutoPlay();
                break;
        }
        // The event is always passed on, so the pager still swipes and pages still get clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again, for example after scrolling back into a list, resumes auto play.
        stopAutoPlay();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the posted task would keep running after the view leaves the window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the live list, so it always matches the last setBannerData.
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The inflated page view is itself the key object returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            // The model and position are captured for this page's click listener; a later
            // setBannerData replaces the adapter, and with it these pages.
            final BaseBannerInfo model = mDatas.get(position);
            // Each page is given the model's title as its content description.
            view.setContentDescription(model.getXBannerTitle());
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(XBanner.this, model, view, position);
                    }
                }
            });
            // The page is added by hand because the layout was inflated with attachToRoot false.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
