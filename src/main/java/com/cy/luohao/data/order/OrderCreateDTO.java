/*
 * Gson maps the "list" object of a response into ListDTO, which holds an "ordersn" string and an
 * "isFinished" flag.
 */
package com.cy.luohao.data.order;

import com.google.gson.annotations.SerializedName;

public class OrderCreateDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * Gson binds by field, so the key "isFinished" maps here whatever the accessors are
         * called. As a primitive, a missing or null key reads as false.
         */
        @SerializedName("isFinished")
        private boolean isFinished;
        @SerializedName("ordersn")
        private String ordersn;

        public boolean isFinished() {
            return isFinished;
        }

        public void setFinished(boolean finished) {
            isFinished = finished;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }
    }
}
