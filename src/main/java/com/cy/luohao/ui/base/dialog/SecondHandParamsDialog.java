/*
 * Bottom sheet that lists a goods item's parameters as name/value rows and closes from its submit
 * button. The list comes from the constructor and reaches the adapter only in onCreate, once the
 * RecyclerView exists in the inflated layout.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SecondHandParamsDialog extends BottomPopupView {

    private Context context;
    /**
     * Row source, read only once, when onCreate hands it to the adapter.
     */
    private List<SecondHandGoodsDetailDTO.ListDTO.GoodsDTO.ParamsDTO> list;

    public SecondHandParamsDialog(@NonNull Context context, List<SecondHandGoodsDetailDTO.ListDTO.GoodsDTO.ParamsDTO> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each ParamsDTO becomes one item_second_hand_detail_params row, with its name in titleTv
        // and its value name in contentTv.
        BaseRVAdapter<SecondHandGoodsDetailDTO.ListDTO.GoodsDTO.ParamsDTO> adapter = new BaseRVAdapter<SecondHandGoodsDetailDTO.ListDTO.GoodsDTO.ParamsDTO>(R.layout.item_second_hand_detail_params) {
            @Override
            public void onBindVH(BaseRVHolder holder, SecondHandGoodsDetailDTO.ListDTO.GoodsDTO.ParamsDTO bean, int pos) {
                holder.setText(R.id.titleTv, bean.getName());
                holder.setText(R.id.contentTv, bean.getValueName());
            }
        };
        // The layout manager and adapter are in place before setNewData, which the RecyclerView
        // needs before it can lay out any rows.
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        this.findViewById(R.id.submitTv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return R.layout.dialog_second_hand_goods_params;
    }
}
