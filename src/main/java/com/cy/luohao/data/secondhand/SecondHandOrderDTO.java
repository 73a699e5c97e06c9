package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Seller orders: each row is the goods row plus its order fields.
 */
public class SecondHandOrderDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("ordersList")
        private List<SecondHandGoodsDetailBean> ordersList;

        public List<SecondHandGoodsDetailBean> getOrdersList() {
            return ordersList;
        }
    }
}
