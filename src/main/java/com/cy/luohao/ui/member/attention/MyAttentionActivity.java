/*
 * Shows the shops the user follows: a header strip of avatars with a count of followed shops that
 * have new goods, then a list where each shop row carries a four-column grid of goods thumbnails.
 * initialize builds the list adapter, creates MyAttentionPresenter and requests the current page.
 * The presenter answers with setData for the header, then hands the follows list on through
 * setLoadMore. Tapping a thumbnail opens the second-hand goods detail screen, and tapping a row's
 * attention button sends replacementIndexFollow for that shop, whose success makes the presenter
 * call refresh.
 */
package com.cy.luohao.ui.member.attention;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.member.fans.MyFollowsDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;

public class MyAttentionActivity extends BaseActivity<MyAttentionPresenter> implements IMyAttentionView {
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.newRecycler)
    RecyclerView newRecycler;
    @BindView(R.id.newTipTv)
    TextView newTipTv;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAttentionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);

        // The adapter is built before the presenter exists; its listeners read mPresenter only
        // when clicked, by which time it is set.
        initAdapter();

        mPresenter = new MyAttentionPresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        // Passes true for the presenter's showDialog and showErrorToast parameters, both of which
        // are handed on to NetworkTransformer.
        mPresenter.fansFollows(mPage, true, true);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<MyFollowsDTO.ListDTO.FollowsDTO>(R.layout.item_my_attention) {
            @Override
            public void onBindVH(BaseRVHolder holder, MyFollowsDTO.ListDTO.FollowsDTO item, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.avatarIv), item.getAvatar());
                holder.setText(R.id.nameTv, item.getNickname());
                holder.setText(R.id.fansNumTv, item.getFansCount() + "位粉丝");
                holder.addOnClickListener(R.id.attentionTv);

                // A fresh GridLayoutManager and goods adapter are created on every bind, so a
                // recycled row never keeps the previous shop's goods; four thumbnails fit per grid
                // row.
                RecyclerView goodsRecycler = holder.getView(R.id.goodsRecycler);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                autoFixHeight(goodsRecycler, gridLayoutManager);
                BaseRVAdapter<MyFollowsDTO.ListDTO.FollowsDTO.GoodsListDTO> goodsAdapter = new BaseRVAdapter<MyFollowsDTO.ListDTO.FollowsDTO.GoodsListDTO>(R.layout.item_my_attention_goods) {
                    @Override
                    public void onBindVH(BaseRVHolder holder, MyFollowsDTO.ListDTO.FollowsDTO.GoodsListDTO item, int position1) {
                        ImageUtil.load((ImageView) holder.getView(R.id.goodsIv), item.getThumb());
                        holder.addOnClickListener(R.id.goodsIv);
                    }
                };
                goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                        // Here adapter is the goods adapter passed to this listener, not the outer
                        // field, so position1 indexes the current shop's goods list.
                        MyFollowsDTO.ListDTO.FollowsDTO.GoodsListDTO goodsListDTO = (MyFollowsDTO.ListDTO.FollowsDTO.GoodsListDTO) adapter.getItem(position1);
                        SecondHandGoodsDetailActivity.start(getActivity(), goodsListDTO.getId());
                    }
                });
                goodsRecycler.setAdapter(goodsAdapter);
                goodsAdapter.setNewData(item.getGoodsList());
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyFollowsDTO.ListDTO.FollowsDTO item = (MyFollowsDTO.ListDTO.FollowsDTO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.attentionTv:
                        // The shop's openid is the target; on success the presenter calls refresh
                        // rather than editing this row in place.
                        mPresenter.replacementIndexFollow(item.getOpenid(), true, true);
                        break;
                }
            }
        });
        setEmptyView();

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(MyFollowsDTO dto) {
        // A missing response, list or top section leaves the header as it was; the presenter still
        // passes the follows on to setLoadMore afterwards.
        if (dto == null || dto.getList() == null || dto.getList().getTop() == null) {
            return;
        }

        MyFollowsDTO.ListDTO.TopDTO topDTO = dto.getList().getTop();
        // For a count of 3 the tip reads "3个关注的商家的宝贝上新".
        newTipTv.setText(topDTO.getCount() + "个关注的商家的宝贝上新");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        autoFixHeight(newRecycler, linearLayoutManager);
        // A new horizontal layout manager and avatar adapter replace the previous ones on each
        // call, so repeated loads do not stack old avatars.
        BaseRVAdapter<String> newAdapter = new BaseRVAdapter<String>(R.layout.item_my_attention_avatar) {
            @Override
            public void onBindVH(BaseRVHolder holder, String item, int position) {
                ImageUtil.load((ImageView) holder.getView(R.id.avatarIv), item);
            }
        };
        newRecycler.setAdapter(newAdapter);
        newAdapter.setNewData(topDTO.getAvatars());
    }
}
