/*
 * Shows a section of activity banners as a two-column image grid inside the home list. convert
 * skips hidden sections and builds one adapter per provider on first use. It wires a RecyclerView
 * to that adapter the first time the view is seen, then replaces the adapter data with a copy of
 * the section's list. NormalActItemClickListener reads clicks from that same adapter.
 */
package com.cy.luohao.ui.main.yx;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class NormalActProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {
    RecyclerView mRecyclerView;
    /**
     * Created lazily in convert and kept for the provider's lifetime; the click listener reads its
     * data by position.
     */
    BaseRVAdapter<HomeMainDetailBean> mAdapter;

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        if (data == null || 1 != data.getVisible()) {
            return;
        }
        mRecyclerView=helper.getView(R.id.mRecyclerView);
        // A null or empty list leaves the grid as it was, so earlier banners stay visible.
        if (data.getList() != null && data.getList().size() > 0) {

            // The adapter receives its own list rather than the bean's list.
            List<HomeMainDetailBean> detailBeans = new ArrayList<>();
            detailBeans.addAll(data.getList());

            // The adapter is created once per provider instance, the layout manager and divider
            // once per RecyclerView.
            // Running this each bind would stack another item decoration every time.
            if (mAdapter == null) {
                mAdapter = new BaseRVAdapter<HomeMainDetailBean>(R.layout.item_home_main_banner_tb_recommend_bottom) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, HomeMainDetailBean itemData, int position) {
                        ImageView mIvImg = holder.getView(R.id.mIvImg);
                        ImageUtil.load(mIvImg, itemData.getThumb());
                    }
                };
                mAdapter.setOnItemClickListener(new NormalActItemClickListener(this));
            }
            // Comparing the current adapter detects a RecyclerView not yet set up, so a freshly
            // inflated view gets the two-column manager, the 7 dp transparent divider and the
            // adapter exactly once.
            if (mRecyclerView.getAdapter() != mAdapter) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

                RecyclerViewUtil.autoFixHeight(mRecyclerView, gridLayoutManager);
                mRecyclerView.addItemDecoration(new GridDividerDecoration(DisplayUtil.dip2px(mContext, 7), Color.parseColor("#00000000")));
                mRecyclerView.setAdapter(mAdapter);
            }
            mAdapter.setNewData(detailBeans);
        }

    }

    @Override
    public int viewType() {
        return 3100;
    }

    @Override
    public int layout() {
        return R.layout.layout_normal_act_provider;
    }
}
