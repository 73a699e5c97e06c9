/*
 * Bottom product list, read as getList().getDataList(); unlike the search beans the rows sit under
 * dataList and use item_id, thumb and navname where those use goodsid, goodsimg and title. Gson
 * fills every row field as a String by its @SerializedName key, and an absent key reads as null.
 */
package com.cy.luohao.data.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouXuanBottomBean {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("dataList")
        private List<DataListDTO> dataList;

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public static class DataListDTO {

            @SerializedName("item_id")
            private String itemId;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("navname")
            private String navname;
            @SerializedName("ptShopType")
            private String ptShopType;
            /**
             * coupons, marketprice and productprice are three text values from the reply; the bean
             * computes none of them.
             */
            @SerializedName("coupons")
            private String coupons;
            @SerializedName("marketprice")
            private String marketprice;
            @SerializedName("productprice")
            private String productprice;
            /**
             * sales is a String too, so a count must be parsed before any arithmetic.
             */
            @SerializedName("sales")
            private String sales;
            /**
             * earn_money and earn_point map to camel-case fields only through these annotations.
             */
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;
            /**
             * Kept lower-case, so its getter is getShoptype rather than getShopType as in the
             * other goods rows.
             */
            @SerializedName("shoptype")
            private String shoptype;

            public String getItemId() {
                return itemId;
            }

            public String getThumb() {
                return thumb;
            }

            public String getNavname() {
                return navname;
            }

            public String getPtShopType() {
                return ptShopType;
            }

            public String getCoupons() {
                return coupons;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getSales() {
                return sales;
            }

            public String getEarnMoney() {
                return earnMoney;
            }

            public String getEarnPoint() {
                return earnPoint;
            }

            public String getShoptype() {
                return shoptype;
            }
        }
    }
}
