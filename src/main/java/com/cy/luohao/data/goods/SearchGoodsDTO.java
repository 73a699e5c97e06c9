/*
 * Goods search results nested twice: the outer list object wraps a row array also keyed list, so
 * rows are read as getList().getList(). Gson fills each DataDTO by its @SerializedName keys; every
 * row field is a String, so prices, volume and earnings stay as text for the caller to parse or
 * show, and a key missing from a row reads as null.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search results (20 rows; an empty list past the last page).
 */
public class SearchGoodsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * An empty array here marks a page past the last one; a reply without the key leaves it
         * null instead, so callers need to handle both.
         */
        @SerializedName("list")
        private List<DataDTO> list;

        public List<DataDTO> getList() {
            return list;
        }

        public static class DataDTO {

            @SerializedName("goodsid")
            private String goodsid;
            @SerializedName("ptShopType")
            private String ptShopType;
            @SerializedName("title")
            private String title;
            @SerializedName("goodsimg")
            private String goodsimg;
            /**
             * couponprice, goodsprice and finalprice arrive as three separate values; nothing here
             * derives one price from another.
             */
            @SerializedName("couponprice")
            private String couponprice;
            @SerializedName("goodsprice")
            private String goodsprice;
            @SerializedName("finalprice")
            private String finalprice;
            @SerializedName("volume")
            private String volume;
            /**
             * earn_money and earn_point become camel-case fields; the renaming lives only in these
             * annotations, so changing a key means changing the string here.
             */
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;
            /**
             * A String, not a boolean: Gson keeps whatever text the reply sends.
             */
            @SerializedName("hasFavorite")
            private String hasFavorite;
            @SerializedName("shoptype")
            private String shopType;

            public String getGoodsid() {
                return goodsid;
            }

            public String getPtShopType() {
                return ptShopType;
            }

            public String getTitle() {
                return title;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getCouponprice() {
                return couponprice;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public String getFinalprice() {
                return finalprice;
            }

            public String getVolume() {
                return volume;
            }

            public String getEarnMoney() {
                return earnMoney;
            }

            public String getEarnPoint() {
                return earnPoint;
            }

            public String getHasFavorite() {
                return hasFavorite;
            }

            public String getShopType() {
                return shopType;
            }
        }
    }
}
