/*
 * Lists notices in a vertical RecyclerView and opens NoticeDetailActivity for the tapped one.
 * initialize sets up the adapter, creates a NoticePresenter bound to this activity, then requests
 * the current page through loadData. The presenter passes the parsed notices back to the base view
 * through setLoadMore. Each row shows an icon, title, content and creation time, and a tap
 * forwards that notice's id.
 */
package com.cy.luohao.ui.system.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.system.NoticeListDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;

public class NoticeActivity extends BaseActivity<NoticePresenter> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        initAdapter();
        // The adapter is built and attached before the presenter exists and before the first
        // request is sent.
        mPresenter = new NoticePresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        // Both true values are passed on as the show-loading and show-error flags for the request
        // of page mPage.
        mPresenter.myMessageNoticesList(mPage, true, true);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<NoticeListDTO.ListDTO.NoticesDTO>(R.layout.item_notice) {
            @Override
            public void onBindVH(BaseRVHolder holder, NoticeListDTO.ListDTO.NoticesDTO item, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.imageView),item.getIcon());
                holder.setText(R.id.titleTv, item.getTitle());
                holder.setText(R.id.contentTv, item.getContent());
                holder.setText(R.id.timeTv, item.getCreatetime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // getItem returns the row at the tapped position, cast back to the item type the
                // adapter was built with.
                NoticeListDTO.ListDTO.NoticesDTO item = (NoticeListDTO.ListDTO.NoticesDTO) baseAdapter.getItem(position);
                NoticeDetailActivity.start(getActivity(),item.getId());
            }
        });
        recyclerView.setAdapter(adapter);
    }


}
