/*
 * Shows one parsed item from a LinkParseDTO in a centred popup, with its image, title, price,
 * coupon and earn points. The buy button opens GoodsDetailActivity for that item and closes the
 * popup.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.cy.luohao.data.system.LinkParseDTO;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.utils.ImageUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class TklDialog extends CenterPopupView implements View.OnClickListener {


    private LinkParseDTO data;
    private LinkParseDTO.ListDTO.ItemDTO itemDTO;
    private Context context;
    private ImageView goodImage;
    private TextView quanTv,priceTv,shouyiTv,titleTv;

    public TklDialog(@NonNull Context context, LinkParseDTO data) {
        super(context);
        this.data = data;
        // Read eagerly, so the DTO must already hold a list with an item when the popup is built.
        this.itemDTO = data.getList().getItem();
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.closeImage).setOnClickListener(this);
        findViewById(R.id.buyTv).setOnClickListener(this);

        goodImage=(ImageView) findViewById(R.id.goodImage);
        quanTv=(TextView) findViewById(R.id.quanTv);
        shouyiTv=(TextView) findViewById(R.id.shouyiTv);
        priceTv=(TextView) findViewById(R.id.priceTv);
        titleTv=(TextView) findViewById(R.id.titleTv);

        ImageUtil.load(goodImage,itemDTO.getGoodsimg());
        titleTv.setText(itemDTO.getTitle());
        priceTv.setText("￥"+itemDTO.getGoodsprice());
        // The coupon price string must parse as a double, or a NumberFormatException is thrown.
        // "5" shows "5元券", while "0" or a negative value hides the label.
        if(Double.parseDouble(itemDTO.getCouponprice())>0){
            quanTv.setText(itemDTO.getCouponprice()+"元券");
        }else{
            // INVISIBLE keeps the label's space in the layout, so the other views do not shift.
            quanTv.setVisibility(INVISIBLE);
        }
        shouyiTv.setText("收益"+itemDTO.getEarnPoint()+"花朵");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeImage:
                dismiss();
                break;
            case R.id.buyTv:
                // The shop type and goods id identify the item for the detail screen; the last
                // argument is passed as null.
                GoodsDetailActivity.start(context,itemDTO.getShoptype(),itemDTO.getGoodsid(),null);
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tkl;
    }
}
