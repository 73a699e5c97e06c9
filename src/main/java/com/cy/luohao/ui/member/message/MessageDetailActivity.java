/*
 * Shows the messages of one conversation picked on the list screen. start packs a title and an id
 * into the Intent under the keys "title" and "id"; initialize reads them back, puts the title on
 * the toolbar, creates a MessagePresenter, builds the adapter and requests page mPage for that id.
 * Results come back through the presenter's call to setLoadMore on this activity. Unlike the list
 * screen, this one loads once from initialize and not on each resume.
 */
package com.cy.luohao.ui.member.message;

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
import com.cy.luohao.data.message.MessageDetailDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;

public class MessageDetailActivity extends BaseActivity<MessagePresenter> {
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both fields come from the launching Intent and stay fixed for the life of the screen; id is
     * reused on every loadData call.
     */
    private String title;
    private String id;

    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // These key strings must match the ones read in initialize, or both values come back null.
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        // Starting this activity without the extras leaves title and id null, and the null id is
        // then passed to the request.
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        toolBar.setTitle(title);
        // Presenter and adapter are both created before loadData, so the request has a presenter
        // to go through and a list in place to show its results.
        mPresenter = new MessagePresenter(this);
        initAdapter();
        loadData();
    }

    @Override
    protected void loadData() {
        // Passes the same id for every page; only mPage changes what is fetched.
        mPresenter.myMessageDataDetail(id, mPage, true, true);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, manager);
        // Each row shows avatar, creation time and content; the time string is displayed exactly
        // as it arrives, without formatting.
        adapter = new BaseRVAdapter<MessageDetailDTO.ListDTO.DataListDTO>(R.layout.item_message_detail) {
            @Override
            public void onBindVH(BaseRVHolder holder, MessageDetailDTO.ListDTO.DataListDTO dataListDTO,
                                 int position) {
                final ImageView imageView = holder.getView(R.id.imageView);
                ImageUtil.load(imageView, dataListDTO.getAvatar());
                holder.setText(R.id.timeTv, dataListDTO.getCreatetime());
                holder.setText(R.id.contentTv, dataListDTO.getContent());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageDetailDTO.ListDTO.DataListDTO dataListDTO =
                        (MessageDetailDTO.ListDTO.DataListDTO) adapter.getItem(position);

            }
        });
        // The adapter is attached only after its item click listener is set.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messgae_detail;
    }
}
