/*
 * Points-market goods list, read as getList().getGoods(); each GoodsDTO carries an id, a
 * thumbnail, a title, a price and a sales tip, all as Strings mapped by @SerializedName, with any
 * missing key left null.
 */
package com.cy.luohao.data.integralmarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralMarketGoodsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("goods")
        private List<GoodsDTO> goods;

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public static class GoodsDTO {

            @SerializedName("goodsid")
            private String goodsid;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("title")
            private String title;
            /**
             * Text as sent; the bean neither parses it nor records its unit.
             */
            @SerializedName("price")
            private String price;
            /**
             * The Java name differs from the key, so the link between them is only this
             * annotation.
             */
            @SerializedName("sales_tip")
            private String salesTip;

            public String getGoodsid() {
                return goodsid;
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

            public String getSalesTip() {
                return salesTip;
            }
        }
    }
}
