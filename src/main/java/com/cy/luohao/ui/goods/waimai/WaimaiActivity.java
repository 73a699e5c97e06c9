/*
 * Shows waimai entries as icon rows in a RecyclerView, with a footer whose text holds a tip.
 * initialize builds the footer, then the adapter, then the presenter, then starts loading. The
 * presenter fills the rows through setLoadMore and the tip through setData. Tapping a row goes to
 * WaimaiItemClickListener.
 */
package com.cy.luohao.ui.goods.waimai;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.WaimaiDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;

public class WaimaiActivity extends BaseActivity<WaimaiPresenter> implements IWaimaiView {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  private View footerView;
  private TextView tipTv;
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_waimai;
  }
  
  @UserAuth
  public static void start(Context context) {
    context.startActivity(new Intent(context, WaimaiActivity.class));
  }
  
  @Override
  protected void initialize() {
    // Order matters: initAdapter attaches footerView, so it must already exist, and loadData uses
    // mPresenter, so the presenter is created first.
    initFooterView();
    initAdapter();
    mPresenter = new WaimaiPresenter(this);
    loadData();
  }
  
  private void initFooterView() {
    // The null check keeps repeated calls from inflating a second footer.
    if (footerView == null) {
      // Inflating against the list's parent gives the footer layout params, and attachToRoot is
      // false because the adapter adds the footer itself.
      footerView = LayoutInflater.from(getActivity())
          .inflate(R.layout.footer_waimai, (ViewGroup) recyclerView.getParent(), false);
      tipTv = footerView.findViewById(R.id.tipTv);
    }
  }
  
  @Override
  protected void loadData() {
    // Requests the "waimai" zone with a loading indicator and error messages both shown.
    mPresenter.guideUnknownYiqifa("waimai", true, true);
  }
  
  private void initAdapter() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    autoFixHeight(recyclerView, mLayoutManager);
    // Each row binds only the item's icon URL into contentIv; no other fields of the item are
    // shown.
    adapter = new BaseRVAdapter<WaimaiDTO.ListDTO.DataDTO>(R.layout.item_waimai) {
      @Override
      public void onBindVH(BaseRVHolder holder, WaimaiDTO.ListDTO.DataDTO bean, int i) {
        ImageUtil.load(holder.getView(R.id.contentIv), bean.getIcon());
      }
    };
    
    adapter.setOnItemClickListener(new WaimaiItemClickListener(this));
    setEmptyView();
    adapter.addFooterView(footerView);
    recyclerView.setAdapter(adapter);
  }
  
  @OnClick({R.id.backView})
  @SingleClick
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.backView:
        finish();
        break;
      default:
        break;
    }
  }
  
  @Override
  public void setData(WaimaiDTO waimaiDTO) {
    // The tip is set only when the list and its info are present; otherwise the footer text stays
    // as it was. tipTv is not null here because initFooterView runs in initialize.
    if (waimaiDTO != null && waimaiDTO.getList() != null && waimaiDTO.getList().getInfo() != null) {
      tipTv.setText(waimaiDTO.getList().getInfo().getReadme());
    }
  }
  
  
}
