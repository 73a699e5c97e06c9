/*
 * What an order in the points market needs before it is placed: the accepted payment methods,
 * whether a delivery address is required, and the address on file. Everything is read through
 * getList(); each pay method gives a pay type, an amount and its unit as text.
 */
package com.cy.luohao.data.integralmarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderReadyDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("payMethod")
        private List<PayMethodDTO> payMethod;
        /**
         * A primitive boolean, so a reply that leaves the key out reads as false.
         */
        @SerializedName("needAddress")
        private boolean needAddress;
        /**
         * Can be null even when needAddress is true if the reply carries no address, so check it
         * before reading its fields.
         */
        @SerializedName("addressInfo")
        private AddressInfoDTO addressInfo;

        public List<PayMethodDTO> getPayMethod() {
            return payMethod;
        }

        public boolean getNeedAddress() {
            return needAddress;
        }

        public AddressInfoDTO getAddressInfo() {
            return addressInfo;
        }

        public static class PayMethodDTO {

            /**
             * point, credit or wechat.
             */
            @SerializedName("paytype")
            private String paytype;
            /**
             * num is the amount as text and unit its label; the bean pairs them but converts
             * neither.
             */
            @SerializedName("num")
            private String num;
            @SerializedName("unit")
            private String unit;

            public String getPaytype() {
                return paytype;
            }

            public String getNum() {
                return num;
            }

            public String getUnit() {
                return unit;
            }
        }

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
             * The other fields share their names with AddressDetailBean, but the two are unrelated
             * types; postage has no counterpart there.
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
