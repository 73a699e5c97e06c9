package com.cy.luohao.data.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Orders found by number, shaped like MyOrderDTO rows.
 */
public class SearchOrderDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("ordersn")
        private List<OrdersnDTO> ordersn;

        public List<OrdersnDTO> getOrdersn() {
            return ordersn;
        }

        public static class OrdersnDTO {

            @SerializedName("ordersn")
            private String ordersn;
            @SerializedName("itemTitle")
            private String itemTitle;
            @SerializedName("itemThumb")
            private String itemThumb;
            @SerializedName("ptIcon")
            private String ptIcon;
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("statusDesc")
            private String statusDesc;
            @SerializedName("price")
            private String price;
            @SerializedName("earnMoney")
            private String earnMoney;
            @SerializedName("earnPoint")
            private String earnPoint;
            @SerializedName("user")
            private UserDTO user;

            public String getOrdersn() {
                return ordersn;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public String getItemThumb() {
                return itemThumb;
            }

            public String getPtIcon() {
                return ptIcon;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getPrice() {
                return price;
            }

            public String getEarnMoney() {
                return earnMoney;
            }

            public String getEarnPoint() {
                return earnPoint;
            }

            public UserDTO getUser() {
                return user;
            }

            public static class UserDTO {

                @SerializedName("avatar")
                private String avatar;
                @SerializedName("nickname")
                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
