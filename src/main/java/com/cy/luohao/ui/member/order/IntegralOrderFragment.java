/*
 * Shows the user's integral-store orders as a list, filtered by one of five status tabs and a
 * search keyword. initialize builds the tabs, the list adapter and the search-box listener. A tab
 * tap or the keyboard search action calls refresh, which resets the inherited page counter and
 * calls loadData. loadData sends fixed type values, integralStatus and the trimmed search text to
 * MyOrderPresenter.orderGetList. The fragment must be created through newInstance, since
 * initialize reads dataType from the arguments without a null check.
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

public class IntegralOrderFragment extends BaseFragment<MyOrderPresenter> implements IMyOrderView {

  @BindView(R.id.statusTabLayout)
  CommonTabLayout statusTabLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.rootView)
  View rootView;
  @BindView(R.id.editText)
  EditText editText;

  /**
   * Status codes "0" to "4", one for each tab position from 0 to 4 in the same order.
   */
  private final String INTEGRAL_STATUS_ALL = "0";
  private final String INTEGRAL_STATUS_WAIT_SEND = "1";
  private final String INTEGRAL_STATUS_WAIT_RECEIVE = "2";
  private final String INTEGRAL_STATUS_FINISH = "3";
  private final String INTEGRAL_STATUS_AFTER_SALE = "4";

  private ArrayList<String> statusList = new ArrayList<>();

  /**
   * Filter values passed unchanged to orderGetList; orderType "2" and ptType "0" are fixed.
   * integralStatus stays null until a tab is tapped, so a load before that sends null rather than
   * "0".
   */
  private String dataType = null;
  private String orderType = "2";
  private String ptType = "0";
  private String rebateStatus;
  private String integralStatus;
  private String displaceStatus;

  /**
   * Puts dataType into the arguments bundle under "dataType", the key initialize reads back.
   */
  public static IntegralOrderFragment newInstance(String dataType) {
    IntegralOrderFragment fragment = new IntegralOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putString("dataType", dataType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initialize() {
    mPresenter = new MyOrderPresenter(this);
    dataType = getArguments().getString("dataType");
    // Five labels whose order must match the switch below; the last one (position 4) sets
    // integralStatus to "4".
    statusList.add("全部");
    statusList.add("待发货");
    statusList.add("待收货");
    statusList.add("已完成");
    statusList.add("售后");
    statusTabLayout.setStringData(statusList);
    statusTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // A position outside 0..4 keeps the previous integralStatus but still triggers a reload.
        switch (position){
          case 0:
            integralStatus = INTEGRAL_STATUS_ALL;
            break;
          case 1:
            integralStatus = INTEGRAL_STATUS_WAIT_SEND;
            break;
          case 2:
            integralStatus = INTEGRAL_STATUS_WAIT_RECEIVE;
            break;
          case 3:
            integralStatus = INTEGRAL_STATUS_FINISH;
            break;
          case 4:
            integralStatus = INTEGRAL_STATUS_AFTER_SALE;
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
  protected int getLayoutId() {
    return R.layout.fragment_integral_order;
  }

  @Override
  protected void lazyLoad() {
    // Loads with the current filters and leaves mPage as it is, unlike refresh.
    loadData();
  }

  @Override
  protected void loadData() {
    // Only integralStatus varies here; the search box text goes out as the keyword.
    mPresenter.orderGetList(dataType, orderType, ptType, rebateStatus,
        integralStatus, displaceStatus, editText.getText().toString().trim());
  }

  private void initAdapter() {
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    autoFixHeight(recyclerView, manager);
    // Each row shows the creation time, status text, goods title, goods image and price; this list
    // shows no user avatar or name.
    adapter = new BaseRVAdapter<MyOrderDTO.ListDTO.OrdersDTO>(R.layout.item_order_integral) {
      @Override
      public void onBindVH(BaseRVHolder holder, MyOrderDTO.ListDTO.OrdersDTO dto, int position) {
        holder.setText(R.id.integralTimeTv, dto.getCreatetime());
        holder.setText(R.id.integralStatusTv, dto.getStatusDesc());
        holder.setText(R.id.integralGoodsTitleTv, dto.getItemTitle());
        ImageUtil.load(((ImageView) holder.getView(R.id.integralGoodsIv)), dto.getItemThumb());
        holder.setText(R.id.integralGoodsPriceTv, dto.getPrice());
      }
    };
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @SingleClick
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
    setEmptyView();
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void refresh() {
    // Sets the inherited page counter back to 1 before reloading with the current tab and keyword.
    mPage = 1;
    loadData();
  }

  /**
   * 自动获取焦点
   */
  private void initEditKeyListener() {
    ViewUtil.autoShowRequestFocusSoftInput(getActivity(), rootView, editText);
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads. Returning false leaves the event unconsumed, so the
        // editor's default handling still follows.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          refresh();
        }
        return false;
      }
    });
  }
}
