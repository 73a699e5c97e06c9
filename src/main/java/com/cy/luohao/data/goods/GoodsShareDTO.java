/*
 * Holds the parsed reply used to share one goods item. Its "list" object gives a poster, a url and
 * a content text, plus a "goods" object with the item's own fields. That goods object repeats many
 * GoodsDetailBean keys but is a separate class, so data moves between the two only by copying
 * field by field. Every method is a plain getter or setter over fields that Gson fills directly,
 * and every field stays null when its key is missing from the JSON.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsShareDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * The share payload. The poster, url and content strings are independent, and any of them may
     * be null while the others are set.
     */
    public static class ListDTO {

        @SerializedName("poster")
        private String poster;
        @SerializedName("url")
        private String url;
        @SerializedName("content")
        private String content;
        /**
         * The shared item. It is null if the reply has no "goods" key, so check it before reading
         * item fields.
         */
        @SerializedName("goods")
        private GoodsDTO goods;

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public GoodsDTO getGoods() {
            return goods;
        }

        public void setGoods(GoodsDTO goods) {
            this.goods = goods;
        }

        /**
         * A flat item record without Serializable, unlike GoodsDetailBean. Its smallImages is a
         * List while GoodsDetailBean's setter wants an ArrayList, so copying the images across
         * needs new ArrayList<>(list).
         */
        public static class GoodsDTO {

            /**
             * Both goodsid and item_id are kept as separate keys. Nothing in this class ties one
             * to the other, so each must be read on its own.
             */
            @SerializedName("goodsid")
            private String goodsid;
            @SerializedName("title")
            private String title;
            @SerializedName("goodsimg")
            private String goodsimg;
            /**
             * The price fields are text. For example, "29.90" and "5.00" must be parsed before the
             * difference of 24.90 can be computed.
             */
            @SerializedName("goodsprice")
            private String goodsprice;
            @SerializedName("couponprice")
            private String couponprice;
            @SerializedName("finalprice")
            private String finalprice;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON. A string stays
             * String, a number becomes Double (42 arrives as 42.0), an object becomes a
             * LinkedTreeMap and an array a List.
             */
            @SerializedName("search_id")
            private Object searchId;
            @SerializedName("earn_money")
            private String earnMoney;
            @SerializedName("earn_point")
            private String earnPoint;
            /**
             * Kept as text like the other money fields, and null when the reply omits it.
             */
            @SerializedName("liJin")
            private String liJin;
            @SerializedName("hasFavorite")
            private String hasFavorite;
            /**
             * goods_sign is stored separately from goodsid and item_id, as its own string.
             */
            @SerializedName("goods_sign")
            private String goodsSign;
            @SerializedName("shortUrl")
            private String shortUrl;
            /**
             * shop_id, shop_thumb and shopname describe the seller. Each may be missing on its
             * own.
             */
            @SerializedName("shop_id")
            private String shopId;
            @SerializedName("shop_thumb")
            private String shopThumb;
            @SerializedName("shopname")
            private String shopname;
            @SerializedName("item_id")
            private String itemId;
            /**
             * itemType, shoptype and ptShopType are three distinct string keys. Nothing here
             * derives one from another.
             */
            @SerializedName("itemType")
            private String itemType;
            @SerializedName("shoptype")
            private String shoptype;
            /**
             * The coupon times and link are plain strings with no format enforced by this class.
             */
            @SerializedName("couponStartTime")
            private String couponStartTime;
            @SerializedName("couponEndTime")
            private String couponEndTime;
            @SerializedName("couponLink")
            private String couponLink;
            /**
             * Gson builds an ArrayList for this List field. An empty JSON array gives an empty
             * list, and a missing key gives null.
             */
            @SerializedName("small_images")
            private List<String> smallImages;

            @SerializedName("volume")
            private String volume;
            @SerializedName("ptShopType")
            private String ptShopType;
            /**
             * sales_tip is stored beside volume as separate text. Neither is computed from the
             * other.
             */
            @SerializedName("sales_tip")
            private String salesTip;


            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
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

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public String getPtShopType() {
                return ptShopType;
            }

            public void setPtShopType(String ptShopType) {
                this.ptShopType = ptShopType;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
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

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopThumb() {
                return shopThumb;
            }

            public void setShopThumb(String shopThumb) {
                this.shopThumb = shopThumb;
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

            public String getLiJin() {
                return liJin;
            }

            public void setLiJin(String liJin) {
                this.liJin = liJin;
            }

            /**
             * Returns whatever Gson produced. Casting a numeric value to Integer throws
             * ClassCastException, because Gson gives a Double, so check with instanceof before
             * casting.
             */
            public Object getSearchId() {
                return searchId;
            }

            /**
             * Accepts any object. When Gson writes it back out, the output shape follows the
             * stored object's runtime type.
             */
            public void setSearchId(Object searchId) {
                this.searchId = searchId;
            }

            public String getGoodsSign() {
                return goodsSign;
            }

            public void setGoodsSign(String goodsSign) {
                this.goodsSign = goodsSign;
            }

            public String getHasFavorite() {
                return hasFavorite;
            }

            public void setHasFavorite(String hasFavorite) {
                this.hasFavorite = hasFavorite;
            }

            /**
             * Returns the stored list itself, so changes made by a caller are seen by this object
             * too.
             */
            public List<String> getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(List<String> smallImages) {
                this.smallImages = smallImages;
            }

            public String getShortUrl() {
                return shortUrl;
            }

            public void setShortUrl(String shortUrl) {
                this.shortUrl = shortUrl;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public String getCouponLink() {
                return couponLink;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }
        }
    }
}
