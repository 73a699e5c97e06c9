package com.cy.luohao.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Orders found by number, shaped like MyOrderDTO rows.
 */
public class SearchOrderDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("ordersn")
        private List<OrdersnDTO> ordersn;

        public List<OrdersnDTO> getOrdersn() {
            return ordersn;
        }

        /**
         * A found order: the same fields as a MyOrderDTO row.
         */
        public static class OrdersnDTO extends MyOrderDTO.ListDTO.OrdersDTO {
        }
    }
}
