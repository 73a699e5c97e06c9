/*
 * Maps one stored listing under list as a single flat object. Its snake_case keys, such as
 * fake_price and postage_price, are bound to camelCase fields through SerializedName. Choices with
 * several values come back as comma-joined text rather than arrays, and the way of exchange and
 * the postage type come as keywords. The fields are read-only once Gson fills them.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

/**
 * One of my listings as stored, keys as the create/update form sends them.
 */
public class ManagerGoodsDetailDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("reason")
        private String reason;
        @SerializedName("desc")
        private String desc;
        @SerializedName("price")
        private String price;
        /**
         * The Java name differs from the key, so renaming fakePrice changes nothing, but editing
         * the annotation value stops the field being filled.
         */
        @SerializedName("fake_price")
        private String fakePrice;
        @SerializedName("postage_price")
        private String postagePrice;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("area")
        private String area;
        @SerializedName("item_name")
        private String itemName;
        /**
         * Image URLs joined with ",".
         */
        @SerializedName("imgs")
        private String imgs;
        /**
         * Chosen category children ids joined with ",".
         */
        @SerializedName("cids")
        private String cids;
        /**
         * gift, things2things or sale.
         */
        @SerializedName("extWay")
        private String extWay;
        /**
         * selfGet, free or price.
         */
        @SerializedName("postage_type")
        private String postageType;

        public String getTitle() {
            return title;
        }

        public String getReason() {
            return reason;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getFakePrice() {
            return fakePrice;
        }

        /**
         * Filled on its own, independently of the postage_type keyword; nothing here links the
         * two.
         */
        public String getPostagePrice() {
            return postagePrice;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * Split on "," to get the list back: "a.jpg,b.jpg" gives two URLs. Nothing in this class
         * does the split.
         */
        public String getImgs() {
            return imgs;
        }

        /**
         * Holds comma-joined ids, such as "3,7", that match the children ids in
         * SecondHandElementDTO.
         */
        public String getCids() {
            return cids;
        }

        public String getExtWay() {
            return extWay;
        }

        public String getPostageType() {
            return postageType;
        }
    }
}
