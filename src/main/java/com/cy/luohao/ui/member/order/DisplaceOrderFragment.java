/*
 * Shows the user's displacement orders as a list, filtered by a status tab and a search keyword.
 * initialize builds the four status tabs, the list adapter and the search-box listener. Both a tab
 * tap and the keyboard search action go through refresh, which resets the inherited page counter
 * and calls loadData. loadData is the one place that asks MyOrderPresenter for orders: it sends
 * fixed type values, the current displaceStatus and the trimmed search text. The fragment must be
 * created through newInstance, because initialize reads dataType from the arguments bundle without
 * a null check.
 */
package com.cy.luohao.ui.member.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.order.MyOrderDTO;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ViewUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class DisplaceOrderFragment extends BaseFragment<MyOrderPresenter>
    implements IMyOrderView {

  @BindView(R.id.statusTabLayout)
  CommonTabLayout statusTabLayout;

  /**
   * Status codes sent to the presenter. Tab positions 0 to 3 map to "0" to "3" in the same order.
   */
  private final String DISPLACE_STATUS_ALL = "0";
  private final String DISPLACE_STATUS_WAIT_SEND = "1";
  private final String DISPLACE_STATUS_WAIT_RECEIVE = "2";
  private final String DISPLACE_STATUS_FINISH = "3";

  private ArrayList<String> statusList = new ArrayList<>();
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.rootView)
  View rootView;
  @BindView(R.id.editText)
  EditText editText;

  /**
   * Filter values passed unchanged to orderGetList. Only displaceStatus changes after creation;
   * fields left null go out as null, and orderType stays "3" for this list.
   */
  private String dataType = null;
  private String orderType = "3";
  private String ptType = null;
  private String rebateStatus;
  private String integralStatus;
  /**
   * Starts at "0", the same code as the first tab, so a load before any tab tap already matches
   * the selected tab.
   */
  private String displaceStatus = "0";

  /**
   * Stores dataType in the arguments bundle under the key "dataType", which initialize reads back;
   * the bundle is kept if the fragment is recreated.
   */
  public static DisplaceOrderFragment newInstance(String dataType) {
    DisplaceOrderFragment fragment = new DisplaceOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dataType", dataType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initialize() {
    mPresenter = new MyOrderPresenter(this);
    dataType = getArguments().getString("dataType");
    // Label order must match the switch below; for example, tapping the third label (position 2)
    // sets displaceStatus to "2".
    statusList.add("全部");
    statusList.add("待发货");
    statusList.add("待收货");
    statusList.add("已完成");
    statusTabLayout.setStringData(statusList);
    statusTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // A position outside 0..3 leaves displaceStatus unchanged but still triggers a reload.
        switch (position){
          case 0:
            displaceStatus = DISPLACE_STATUS_ALL;
            break;
          case 1:
            displaceStatus = DISPLACE_STATUS_WAIT_SEND;
            break;
          case 2:
            displaceStatus = DISPLACE_STATUS_WAIT_RECEIVE;
            break;
          case 3:
            displaceStatus = DISPLACE_STATUS_FINISH;
            break;
        }
        refresh();
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    initAdapter();
    initEditKeyListener();
  }

  @Override
  public void refresh() {
    // Resets the inherited page counter to 1, then reloads with the current status and keyword.
    mPage = 1;
    loadData();
  }

  @Override
  protected void lazyLoad() {
    loadData();
  }

  @Override
  protected void loadData() {
    // Only displaceStatus changes here; the search box text goes out as the keyword.
    mPresenter.orderGetList(dataType, orderType, ptType, rebateStatus,
        integralStatus, displaceStatus, editText.getText().toString().trim());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_displace_order;
  }

  private void initAdapter() {
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    autoFixHeight(recyclerView, manager);
    // Each row shows the ordering user's avatar and nickname, the goods image and title, the
    // creation time, the status text, and the order number after a label prefix.
    adapter = new BaseRVAdapter<MyOrderDTO.ListDTO.OrdersDTO>(R.layout.item_order_displace) {
      @Override
      public void onBindVH(BaseRVHolder holder, MyOrderDTO.ListDTO.OrdersDTO dto, int position) {
        ImageUtil.load(((ImageView) holder.getView(R.id.displaceAvatarIv)), dto.getUser().getAvatar());
        ImageUtil.load(((ImageView) holder.getView(R.id.displaceGoodsIv)), dto.getItemThumb());
        holder.setText(R.id.displaceNameTv, dto.getUser().getNickname());
        holder.setText(R.id.displaceTimeTv, dto.getCreatetime());
        holder.setText(R.id.displaceStatusTv, dto.getStatusDesc());
        holder.setText(R.id.displaceGoodsTitleTv, dto.getItemTitle());
        holder.setText(R.id.displaceOrderIdTv, "订单编号：" + dto.getOrdersn());
      }
    };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @SingleClick
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
    // The empty view is set up before the adapter is attached to the RecyclerView.
    setEmptyView();
    recyclerView.setAdapter(adapter);
  }

  /**
   * 自动获取焦点
   */
  private void initEditKeyListener() {
    ViewUtil.autoShowRequestFocusSoftInput(getActivity(), rootView, editText);
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action reloads; other actions are ignored. Returning false
        // leaves the event unconsumed, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          refresh();
        }
        return false;
      }
    });
  }
}
