/*
 * Holds a parsed detail response with one object under "list". That object has the item detail as
 * an IntegralGoodsDetailBean, a tuiJian block with a keyword and a GoodsDetailBean list, and an
 * authorized number. Gson builds the whole tree in one pass. Readers go through getList() and then
 * to the part they need, null-checking each step.
 */
package com.cy.luohao.data.integralmarket;

import com.cy.luohao.data.goods.GoodsDetailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralGoodsDetailDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("goodsinfo")
        private IntegralGoodsDetailBean goodsinfo;
        @SerializedName("tuiJian")
        private TuiJianDTO tuiJian;
        /**
         * Integer rather than int, so a missing key yields null, and unboxing it directly would
         * throw NullPointerException.
         */
        @SerializedName("authorized")
        private Integer authorized;

        public Integer getAuthorized() {
            return authorized;
        }

        public void setAuthorized(Integer authorized) {
            this.authorized = authorized;
        }

        public IntegralGoodsDetailBean getGoodsinfo() {
            return goodsinfo;
        }

        public void setGoodsinfo(IntegralGoodsDetailBean goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        public TuiJianDTO getTuiJian() {
            return tuiJian;
        }

        public void setTuiJian(TuiJianDTO tuiJian) {
            this.tuiJian = tuiJian;
        }

        /**
         * Static nested class, so Gson can create it on its own. goodsList elements are
         * GoodsDetailBean from the goods package, not IntegralGoodsDetailBean.
         */
        public static class TuiJianDTO {

            @SerializedName("keyword")
            private String keyword;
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
