/*
 * Maps the fan list reply: list.myFansList holds one row per fan, with avatar, nickname, weixin,
 * creation time and that fan's own fan count. Gson fills the fields through the SerializedName
 * keys, and they are only read back through getters.
 */
package com.cy.luohao.data.member.fans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFansDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("myFansList")
        private List<MyFansListDTO> myFansList;

        public List<MyFansListDTO> getMyFansList() {
            return myFansList;
        }

        public static class MyFansListDTO {

            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("weixin")
            private String weixin;
            /**
             * createtime is kept as the text that was sent; nothing here parses it, so any
             * formatting or sorting by time happens in the reader.
             */
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("fansCount")
            private String fansCount;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getFansCount() {
                return fansCount;
            }
        }
    }
}
