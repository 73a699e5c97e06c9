/*
 * Gson fills this tree from a response whose "list" object has a "url" string and an "item" object
 * with fifteen fields, one of them an image list. All three classes implement Serializable, so a
 * parsed instance can be written with Java serialization as one object graph. Each nested class
 * must keep implementing Serializable, or writing the outer object fails with
 * NotSerializableException. The classes only hold values and expose getter/setter pairs.
 */
package com.cy.luohao.data.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkParseDTO implements Serializable {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * The nested classes are static, so they hold no hidden reference to an outer instance. That
     * lets Gson create each one on its own and lets each be serialized alone.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("url")
        private String url;
        /**
         * The "url" and "item" keys are filled independently. item stays null when the response
         * has no "item" object, even if url is present.
         */
        @SerializedName("item")
        private ItemDTO item;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ItemDTO getItem() {
            return item;
        }

        public void setItem(ItemDTO item) {
            this.item = item;
        }

        public static class ItemDTO implements Serializable {

            @SerializedName("goodsid")
            private String goodsid;
            @SerializedName("title")
            private String title;
            @SerializedName("goodsimg")
            private String goodsimg;
            /**
             * Prices, volume and earnings are Strings kept exactly as sent. goodsprice,
             * couponprice and finalprice are not related to or checked against each other here, so
             * any price arithmetic must parse them first.
             */
            @SerializedName("goodsprice")
            private String goodsprice;
            @SerializedName("volume")
            private String volume;
            /**
             * The three shop-type fields come from differently cased keys: "shoptype",
             * "shopTypeSet" and "ptShopType". Each annotation must match its key's exact case, or
             * that field stays null.
             */
            @SerializedName("shoptype")
            private String shoptype;
            @SerializedName("shopTypeSet")
            private String shopTypeSet;
            @SerializedName("ptShopType")
            private String ptShopType;
            @SerializedName("couponprice")
            private String couponprice;
            @SerializedName("finalprice")
            private String finalprice;
            @SerializedName("shopname")
            private String shopname;
            /**
             * The key "Channel_pid" starts with a capital C and uses an underscore, so only the
             * annotation ties it to channelPid. The same holds for "earn_money" and "earn_point"
             * below.
             */
            @SerializedName("Channel_pid")
            private String channelPid;
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;
            /**
             * The field is declared as ArrayList rather than List, so its type is itself
             * Serializable. Gson creates an ArrayList from the JSON array, and a missing key
             * leaves null rather than an empty list.
             */
            @SerializedName("small_images")
            private ArrayList<String> smallImages;

            public ArrayList<String> getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(ArrayList<String> smallImages) {
                this.smallImages = smallImages;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public void setGoodsimg(String goodsimg) {
                this.goodsimg = goodsimg;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public String getShopTypeSet() {
                return shopTypeSet;
            }

            public void setShopTypeSet(String shopTypeSet) {
                this.shopTypeSet = shopTypeSet;
            }

            public String getPtShopType() {
                return ptShopType;
            }

            public void setPtShopType(String ptShopType) {
                this.ptShopType = ptShopType;
            }

            public String getCouponprice() {
                return couponprice;
            }

            public void setCouponprice(String couponprice) {
                this.couponprice = couponprice;
            }

            public String getFinalprice() {
                return finalprice;
            }

            public void setFinalprice(String finalprice) {
                this.finalprice = finalprice;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getChannelPid() {
                return channelPid;
            }

            public void setChannelPid(String channelPid) {
                this.channelPid = channelPid;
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
        }
    }
}
