/*
 * Holds the parsed body of a JSON response whose "list" key is a single object with three parts: a
 * category list, a tips object and a goods list. Gson fills the outer class, then ListDTO, then
 * each nested type. Each JSON key is matched to the field named in its @SerializedName annotation.
 * The types share no state and need no call order beyond parsing. Anything absent from the JSON
 * stays null, so readers must null-check each level on the way down from getList().
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper. Gson builds it with the implicit no-argument constructor and sets fields by
 * reflection, so the setters matter only to code that builds instances by hand.
 */
public class TbBangDanTopDTO {
    /**
     * The value under "list" must be a JSON object here. If the response held an array instead,
     * Gson could not map it onto ListDTO and the parse would throw.
     */
    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * Declared static so Gson can create it without an enclosing TbBangDanTopDTO instance; the
     * three types nested inside it are static for the same reason.
     */
    public static class ListDTO {
        @SerializedName("category")
        private List<CategoryDTO> category;
        @SerializedName("tips")
        private TipsDTO tips;
        /**
         * Elements keep the JSON array order, since Gson appends them as it reads.
         */
        @SerializedName("goods")
        private List<GoodsDTO> goods;


        public List<CategoryDTO> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryDTO> category) {
            this.category = category;
        }

        public TipsDTO getTips() {
            return tips;
        }

        public void setTips(TipsDTO tips) {
            this.tips = tips;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        /**
         * One goods entry. Every price, volume and earnings value is kept as the raw JSON text, so
         * a JSON number such as 19.9 arrives as the string "19.9". Any arithmetic or comparison
         * needs parsing first, and null must be handled for keys the response leaves out.
         */
        public static class GoodsDTO {
            @SerializedName("goodsid")
            private String goodsid;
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
            /**
             * Read from the camel-case key "shopTypeSet", while the field above uses lowercase
             * "shoptype". Gson matches keys case-sensitively, so these are two separate values.
             */
            @SerializedName("shopTypeSet")
            private String shopTypeSet;
            @SerializedName("couponprice")
            private String couponprice;
            @SerializedName("finalprice")
            private String finalprice;
            @SerializedName("shopname")
            private String shopname;
            /**
             * A snake-case JSON key is mapped onto a camel-case field. Renaming the field is
             * harmless, but changing the annotation string would leave the field null.
             */
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;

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

        /**
         * One entry of the category list. All four values, cid included, are strings, so an id
         * sent as a JSON number still parses, as its literal text.
         */
        public static class CategoryDTO {
            @SerializedName("navname")
            private String navname;
            @SerializedName("cid")
            private String cid;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("rankType")
            private String rankType;

            public String getNavname() {
                return navname;
            }

            public void setNavname(String navname) {
                this.navname = navname;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getRankType() {
                return rankType;
            }

            public void setRankType(String rankType) {
                this.rankType = rankType;
            }
        }

        /**
         * Two text values read from "tips"; time is kept as a plain string and is not parsed as a
         * date.
         */
        public static class TipsDTO {
            @SerializedName("desc")
            private String desc;
            @SerializedName("time")
            private String time;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
