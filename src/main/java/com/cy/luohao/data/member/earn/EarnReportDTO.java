/*
 * Maps the earnings report reply. Its list object splits into balance, holding withdrawable money
 * and points, and panel, holding an overall order count with its tips text and one row per entry
 * of orders. Each level is a nested static class that matches one JSON object, filled by Gson
 * through the SerializedName keys. A missing key leaves that level null, so a reader walking list,
 * panel and num should check each step.
 */
package com.cy.luohao.data.member.earn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarnReportDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("balance")
        private BalanceInfoDTO balance;
        @SerializedName("panel")
        private PanelDTO panel;

        public BalanceInfoDTO getBalance() {
            return balance;
        }

        public PanelDTO getPanel() {
            return panel;
        }

        public static class BalanceInfoDTO {

            /**
             * Kept as text, so a value such as "12.50" keeps its trailing zero, which a double
             * would drop when printed (12.5).
             */
            @SerializedName("money")
            private String money;
            @SerializedName("point")
            private String point;

            public String getMoney() {
                return money;
            }

            public String getPoint() {
                return point;
            }
        }

        public static class PanelDTO {

            @SerializedName("num")
            private NumDTO num;
            @SerializedName("orders")
            private List<OrdersDTO> orders;

            public NumDTO getNum() {
                return num;
            }

            public List<OrdersDTO> getOrders() {
                return orders;
            }

            public static class NumDTO {

                @SerializedName("order")
                private String order;
                @SerializedName("tips")
                private String tips;

                public String getOrder() {
                    return order;
                }

                public String getTips() {
                    return tips;
                }
            }

            /**
             * One row per entry of panel.orders, each with its own icon, ptName, order count and
             * tips, separate from the total held in NumDTO.
             */
            public static class OrdersDTO {

                @SerializedName("icon")
                private String icon;
                @SerializedName("ptName")
                private String ptName;
                @SerializedName("orderCount")
                private String orderCount;
                @SerializedName("tips")
                private String tips;

                public String getIcon() {
                    return icon;
                }

                public String getPtName() {
                    return ptName;
                }

                public String getOrderCount() {
                    return orderCount;
                }

                public String getTips() {
                    return tips;
                }
            }
        }
    }
}
