/*
 * Holds one parsed response made of a dtype code, its dtypeCnname text, a list of dtype subclasses
 * and a list of item entries. Gson maps each JSON key to the field named in its @SerializedName
 * annotation. It builds one DtypeSubclassesDTO or ListDTO per array element, in array order.
 * Nothing is computed here. Keys the JSON omits leave fields null, lists included, so callers must
 * check before iterating.
 */
package com.cy.luohao.data.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeTabOtherBaseListBean {

    @SerializedName("dtype")
    private String dtype;
    @SerializedName("dtype_cnname")
    private String dtypeCnname;
    /**
     * Read from the snake-case key "dtype_subclasses". A missing key gives null here, not an empty
     * list.
     */
    @SerializedName("dtype_subclasses")
    private List<DtypeSubclassesDTO> dtypeSubclasses;
    @SerializedName("list")
    private List<ListDTO> list;

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getDtypeCnname() {
        return dtypeCnname;
    }

    public void setDtypeCnname(String dtypeCnname) {
        this.dtypeCnname = dtypeCnname;
    }

    public List<DtypeSubclassesDTO> getDtypeSubclasses() {
        return dtypeSubclasses;
    }

    public void setDtypeSubclasses(List<DtypeSubclassesDTO> dtypeSubclasses) {
        this.dtypeSubclasses = dtypeSubclasses;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance; it carries only a
     * navname and a thumb.
     */
    public static class DtypeSubclassesDTO {
        @SerializedName("navname")
        private String navname;
        @SerializedName("thumb")
        private String thumb;

        public String getNavname() {
            return navname;
        }

        public void setNavname(String navname) {
            this.navname = navname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One entry of "list". Two values are numeric and the rest are text, so the expected JSON
     * shape differs by field. sharefruit and fruit need a JSON number or numeric string. The
     * string fields accept either text or a number, taking the number's literal text.
     */
    public static class ListDTO {

        /**
         * Boxed Double rather than double, so a missing key leaves null instead of 0.0, and
         * unboxing without a check throws NullPointerException. A non-numeric value under this key
         * makes the whole parse fail.
         */
        @SerializedName("sharefruit")
        private Double sharefruit;
        @SerializedName("fruit")
        private Double fruit;
        /**
         * Snake-case keys such as "item_id" and "user_type" are mapped onto camel-case fields;
         * only the annotation string has to match the JSON.
         */
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("earn_money")
        private String earnMoney;
        @SerializedName("earn_point")
        private String earnPoint;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("shopname")
        private String shopname;
        @SerializedName("navname")
        private String navname;
        @SerializedName("user_type")
        private String userType;
        @SerializedName("sales")
        private String sales;
        /**
         * Prices and coupon values stay as strings, so "29.90" keeps its trailing zero, which a
         * double would drop. Arithmetic needs parsing first.
         */
        @SerializedName("productprice")
        private String productprice;
        @SerializedName("coupons")
        private String coupons;
        @SerializedName("marketprice")
        private String marketprice;
        /**
         * The key "ptShopType" is separate from "shoptype" below. Gson matches keys
         * case-sensitively, so each field reads only its own key.
         */
        @SerializedName("ptShopType")
        private String ptShopType;
        @SerializedName("shoptype")
        private String shoptype;

        public String getPtShopType() {
            return ptShopType;
        }

        public void setPtShopType(String ptShopType) {
            this.ptShopType = ptShopType;
        }

        public String getEarnMoney() {
            return earnMoney;
        }

        public void setEarnMoney(String earnMoney) {
            this.earnMoney = earnMoney;
        }

        public String getEarnPoint() {
            return earnPoint;
        }

        public void setEarnPoint(String earnPoint) {
            this.earnPoint = earnPoint;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getNavname() {
            return navname;
        }

        public void setNavname(String navname) {
            this.navname = navname;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getCoupons() {
            return coupons;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public Double getSharefruit() {
            return sharefruit;
        }

        public void setSharefruit(Double sharefruit) {
            this.sharefruit = sharefruit;
        }

        public Double getFruit() {
            return fruit;
        }

        public void setFruit(Double fruit) {
            this.fruit = fruit;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }
    }
}
