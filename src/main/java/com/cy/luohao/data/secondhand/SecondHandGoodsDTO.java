package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Market list and "my listings" share this reply: goods rows under list.goods.
 */
public class SecondHandGoodsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("goods")
        private List<SecondHandGoodsDetailBean> goods;

        public List<SecondHandGoodsDetailBean> getGoods() {
            return goods;
        }
    }
}
