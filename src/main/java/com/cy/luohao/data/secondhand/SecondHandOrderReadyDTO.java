/*
 * Gson model of an order summary reply, read as data.list. It holds the amount to pay, the goods
 * price, and the user's address together with its postage. All values are strings with getters
 * only, so a screen shows or parses them itself.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

public class SecondHandOrderReadyDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * The total to pay is a separate string from goodsList.price; nothing here adds the
         * postage to the price.
         */
        @SerializedName("needPay")
        private String needPay;
        @SerializedName("goodsList")
        private GoodsListDTO goodsList;
        /**
         * Null when the user has no address yet.
         */
        @SerializedName("addressInfo")
        private AddressInfoDTO addressInfo;

        public String getNeedPay() {
            return needPay;
        }

        public GoodsListDTO getGoodsList() {
            return goodsList;
        }

        public AddressInfoDTO getAddressInfo() {
            return addressInfo;
        }

        public static class GoodsListDTO {

            @SerializedName("price")
            private String price;

            public String getPrice() {
                return price;
            }
        }

        /**
         * Read only when addressInfo is non-null. Province, city, area, town and address are
         * separate strings, so the caller must join them to get a full address.
         */
        public static class AddressInfoDTO {

            @SerializedName("realname")
            private String realname;
            @SerializedName("mobile")
            private String mobile;
            @SerializedName("province")
            private String province;
            @SerializedName("city")
            private String city;
            @SerializedName("area")
            private String area;
            @SerializedName("town")
            private String town;
            @SerializedName("address")
            private String address;
            /**
             * Postage arrives inside the address object, so it is only known when an address is
             * present.
             */
            @SerializedName("postage")
            private String postage;

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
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

            public String getTown() {
                return town;
            }

            public String getAddress() {
                return address;
            }

            public String getPostage() {
                return postage;
            }
        }
    }
}
