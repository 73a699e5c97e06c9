/*
 * Maps a ranking reply in which list.dataList holds one row per member, with avatar, nickname,
 * address, mobile, order count and points, all as text. Gson fills the fields by their
 * SerializedName keys, and since there are no setters the rows are read-only after parsing.
 */
package com.cy.luohao.data.member.agent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentSortListDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("dataList")
        private List<DataListDTO> dataList;

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public static class DataListDTO {

            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("address")
            private String address;
            @SerializedName("mobile")
            private String mobile;
            /**
             * orderCount and point are strings, so sorting or summing them needs parsing first;
             * comparing the text puts "10" before "9".
             */
            @SerializedName("orderCount")
            private String orderCount;
            @SerializedName("point")
            private String point;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public String getPoint() {
                return point;
            }
        }
    }
}
