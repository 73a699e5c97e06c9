/*
 * Maps the conversation list reply: list.dataList holds rows with the sender's openid, avatar,
 * nickname, a msg text and an unread count. Gson fills the fields by their SerializedName keys,
 * and the rows have no setters.
 */
package com.cy.luohao.data.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Conversations, one row per sender.
 */
public class MessageDTO {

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

            @SerializedName("openid")
            private String openid;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("msg")
            private String msg;
            /**
             * Unread messages from this sender.
             */
            @SerializedName("msgCount")
            private int msgCount;

            public String getOpenid() {
                return openid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMsg() {
                return msg;
            }

            /**
             * A primitive, so a row without msgCount reads as 0, and a check such as getMsgCount()
             * > 0 needs no null guard.
             */
            public int getMsgCount() {
                return msgCount;
            }
        }
    }
}
