/*
 * Lists the member's message conversations and opens one on tap. initialize sets up the toolbar,
 * builds the adapter and then creates the MessagePresenter. loadData, called from every onResume,
 * asks that presenter for page mPage, and the presenter passes the resulting items back through
 * the view's setLoadMore. Because loading happens on resume rather than once, the list is
 * requested again each time the user comes back from a detail screen.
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
import com.cy.luohao.data.message.MessageDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;

public class MessageActivity extends BaseActivity<MessagePresenter> {
  @BindView(R.id.toolBar)
  TitleBar toolBar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  public static void start(Context context) {
    context.startActivity(new Intent(context, MessageActivity.class));
  }

  @Override
  protected void initialize() {
    initToolbar(toolBar, null);
    initAdapter();
    // loadData dereferences mPresenter, so it has to be assigned before onResume triggers the
    // first load.
    mPresenter = new MessagePresenter(this);

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume lets the red-dot state be refetched after a conversation has been
    // viewed.
    loadData();
  }

  @Override
  protected void loadData() {
    mPresenter.myMessageDataList(mPage, true, true);
  }

  private void initAdapter() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    // autoFixHeight comes from BaseActivity and is given the manager before the adapter is
    // attached.
    autoFixHeight(recyclerView, manager);
    adapter = new BaseRVAdapter<MessageDTO.ListDTO.DataListDTO>(R.layout.item_message) {
      @Override
      public void onBindVH(BaseRVHolder holder, MessageDTO.ListDTO.DataListDTO bean, int position) {
        final ImageView imageView = holder.getView(R.id.imageView);
        ImageUtil.load(imageView, bean.getAvatar());
        holder.setText(R.id.titleTv, bean.getNickname());
        holder.setText(R.id.contentTv, bean.getMsg());
        // The dot depends only on the unread count: 3 shows it, 0 or any negative value hides it.
        // Both branches set visibility, so a recycled row never keeps a stale dot.
        if (bean.getMsgCount() > 0) {
          holder.setVisible(R.id.redDot, true);
        } else {
          holder.setVisible(R.id.redDot, false);

        }
      }
    };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter at the tapped position and cast to the type bound
        // above.
        MessageDTO.ListDTO.DataListDTO dataListDTO =
                (MessageDTO.ListDTO.DataListDTO) adapter.getItem(position);
        // The nickname becomes the detail screen's title and the openid becomes the id used to
        // fetch that conversation.
        MessageDetailActivity.start(getActivity(), dataListDTO.getNickname(),dataListDTO.getOpenid());
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message;
  }
}
