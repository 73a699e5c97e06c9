/*
 * Maps one conversation's messages: list.dataList holds one row per message with an avatar, a
 * createtime text and the content. The rows carry no sender name or id, only the avatar.
 */
package com.cy.luohao.data.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageDetailDTO {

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
            /**
             * createtime is the raw text that was sent. Nothing here parses or reorders it, so
             * rows keep the order of the array.
             */
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("content")
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
