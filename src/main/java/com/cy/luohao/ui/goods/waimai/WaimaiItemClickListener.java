/*
 * Handles taps on waimai rows by opening the tapped item's URL in NormalWebActivity. The activity
 * it holds from construction serves as the context.
 */
package com.cy.luohao.ui.goods.waimai;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.goods.WaimaiDTO;
import com.cy.luohao.ui.base.activity.NormalWebActivity;

class WaimaiItemClickListener implements BaseQuickAdapter.OnItemClickListener{
  
  final WaimaiActivity activity;
  
  @SingleClick
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast assumes the adapter holds DataDTO items, which is what WaimaiActivity's adapter is
    // typed with.
    WaimaiDTO.ListDTO.DataDTO dto = (WaimaiDTO.ListDTO.DataDTO) adapter.getItem(position);
    NormalWebActivity.start(activity.getActivity(),dto.getUrl(),1,false);
  }
  
  WaimaiItemClickListener(WaimaiActivity activity) {
    this.activity = activity;
  }
}
