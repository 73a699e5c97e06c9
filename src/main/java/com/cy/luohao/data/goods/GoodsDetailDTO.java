/*
 * Wraps a goods detail reply. Its "list" object holds an authorized flag, the main item as a
 * GoodsDetailBean under "goodsinfo", and a recommendation block that pairs a keyword with more
 * GoodsDetailBean items. Callers go through getList(), then getGoodsinfo() or
 * getTuiJian().getGoodsList(). Any step can be null, because Gson leaves missing keys unset.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDetailDTO {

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
         * A boxed Integer that is null when the key is absent. Writing it into an int without a
         * null check throws NullPointerException.
         */
        @SerializedName("authorized")
        private Integer authorized;
        @SerializedName("goodsinfo")
        private GoodsDetailBean goodsinfo;
        @SerializedName("tuiJian")
        private TuiJianDTO tuiJian;

        public Integer getAuthorized() {
            return authorized;
        }

        public void setAuthorized(Integer authorized) {
            this.authorized = authorized;
        }

        public GoodsDetailBean getGoodsinfo() {
            return goodsinfo;
        }

        public void setGoodsinfo(GoodsDetailBean goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        public TuiJianDTO getTuiJian() {
            return tuiJian;
        }

        public void setTuiJian(TuiJianDTO tuiJian) {
            this.tuiJian = tuiJian;
        }

        /**
         * Reuses GoodsDetailBean for its items, so the recommended goods carry the same fields as
         * the main item and share its handling.
         */
        public static class TuiJianDTO {

            @SerializedName("keyword")
            private String keyword;
            /**
             * An empty JSON array gives an empty list, while a missing key gives null, so both
             * cases reach the caller.
             */
            @SerializedName("goodsList")
            private List<GoodsDetailBean> goodsList;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public List<GoodsDetailBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsDetailBean> goodsList) {
                this.goodsList = goodsList;
            }
        }
    }
}
