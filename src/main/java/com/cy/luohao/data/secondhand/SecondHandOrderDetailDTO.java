/*
 * Gson model of one order's detail, read as data.list. It holds the order number, thumbnail,
 * title, price, state text, creation time, shipping company and tracking number, plus an address
 * object. Every value except the address is a string as sent, with a getter only.
 */
package com.cy.luohao.data.secondhand;

import com.cy.luohao.data.address.AddressDetailBean;

import com.google.gson.annotations.SerializedName;

/**
 * One order of my sold items.
 */
public class SecondHandOrderDetailDTO {

    /**
     * Null when the reply has no "list" object.
     */
    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("orderSn")
        private String orderSn;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("title")
        private String title;
        @SerializedName("price")
        private String price;
        /**
         * A ready-made state text to show as is; no state code is mapped here.
         */
        @SerializedName("orderTypeDesc")
        private String orderTypeDesc;
        @SerializedName("createtime")
        private String createtime;
        /**
         * Both express fields stay null when the JSON lacks them, so a view must allow for having
         * no shipment data.
         */
        @SerializedName("expressName")
        private String expressName;
        @SerializedName("expressSn")
        private String expressSn;
        /**
         * The buyer's delivery address.
         */
        @SerializedName("addressInfo")
        private AddressDetailBean addressInfo;

        public String getOrderSn() {
            return orderSn;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public AddressDetailBean getAddressInfo() {
            return addressInfo;
        }
    }
}
