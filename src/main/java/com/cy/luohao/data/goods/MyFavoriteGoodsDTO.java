/*
 * Holds one parsed page of goods entries. The "list" object carries a page number, a ptShopType
 * value and the entries under "goods_list", each a GoodsListDTO with title, price, shop, earning
 * and identifier fields. Each entry has its own ptShopType as well, so the outer value and the
 * per-entry values are read separately. Gson fills every field, and the getters return the values
 * as stored, null included.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFavoriteGoodsDTO {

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
         * The page-level ptShopType. It can be null independently of the ptShopType carried by
         * each entry.
         */
        @SerializedName("ptShopType")
        private String ptShopType;
        /**
         * A boxed Integer that is null if the key is missing. An expression such as getPage() + 1
         * then throws NullPointerException, so check for null before paging on it.
         */
        @SerializedName("page")
        private Integer page;
        /**
         * The Java name differs from the snake_case key "goods_list". A page with no entries
         * arrives as an empty list when the key holds [], but as null when the key is absent.
         */
        @SerializedName("goods_list")
        private List<GoodsListDTO> goodsList;

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        public String getPtShopType() {
            return ptShopType;
        }

        public void setPtShopType(String ptShopType) {
            this.ptShopType = ptShopType;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        /**
         * One entry in the page. It is lighter than GoodsDetailBean, with no images, links or
         * coupon times, and it does not implement Serializable.
         */
        public static class GoodsListDTO {

            @SerializedName("title")
            private String title;
            @SerializedName("goodsimg")
            private String goodsimg;
            @SerializedName("goodsprice")
            private String goodsprice;
            @SerializedName("volume")
            private String volume;
            @SerializedName("shoptype")
            private String shoptype;
            @SerializedName("shopTypeSet")
            private String shopTypeSet;
            /**
             * The prices are text. "12.50" and "2.00" must be parsed before working out their
             * 10.50 difference.
             */
            @SerializedName("couponprice")
            private String couponprice;
            @SerializedName("finalprice")
            private String finalprice;
            @SerializedName("shopname")
            private String shopname;
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;
            /**
             * The key starts with a capital C, and Gson matches keys case-sensitively. A reply
             * that sends "channel_pid", the spelling GoodsDetailBean maps, leaves this field null.
             */
            @SerializedName("Channel_pid")
            private String channelPid;
            /**
             * The entry's identifier is kept as text. A numeric JSON value still arrives as its
             * digits.
             */
            @SerializedName("goodsid")
            private String goodsid;
            /**
             * The per-entry ptShopType. It is separate from the page-level field of the same key.
             */
            @SerializedName("ptShopType")
            private String ptShopType;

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
