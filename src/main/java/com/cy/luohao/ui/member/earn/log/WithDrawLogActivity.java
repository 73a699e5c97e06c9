/*
 * Shows the user's withdrawal log as a vertical list. The presenter fetches the log and hands the
 * rows back through the view's setLoadMore, and the adapter built here shows each row's apply type
 * name, creation time and amount. initialize must build the adapter and the presenter before
 * loadData runs, because loadData calls into mPresenter.
 */
package com.cy.luohao.ui.member.earn.log;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.member.earn.DrawLogDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;

public class WithDrawLogActivity extends BaseActivity<WithDrawLogPresenter> {

    /**
     * Starts the screen from any Context with no extras, since the log request takes no
     * parameters.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithDrawLogActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void loadData() {
        mPresenter.earnWithDrawLog();
    }

    @Override
    protected void initialize() {
        initAdapter();
        // The activity itself is passed as the view that receives the loaded rows and the refresh
        // callbacks.
        mPresenter = new WithDrawLogPresenter(this);
    }

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, linearLayoutManager);
        adapter = new BaseRVAdapter<DrawLogDTO.ListDTO.WithdrawLogDTO>(R.layout.item_with_draw_log) {
            @Override
            public void onBindVH(BaseRVHolder holder, DrawLogDTO.ListDTO.WithdrawLogDTO itemData, int position) {
                holder.setText(R.id.titleTv, itemData.getApplytypename());
                holder.setText(R.id.timeTv, itemData.getCreatetime());
                holder.setText(R.id.numTv, itemData.getMoney());
            }
        };

        setEmptyView();
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_log;
    }
}
