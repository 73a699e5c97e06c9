/*
 * Gson model of a notice list reply, read as data.list.notices. Each notice carries an id, icon,
 * title, content and creation time as strings.
 */
package com.cy.luohao.data.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Null when the JSON lacks "notices". The order is the server's, since nothing here sorts
         * the list.
         */
        @SerializedName("notices")
        private List<NoticesDTO> notices;

        public List<NoticesDTO> getNotices() {
            return notices;
        }

        public static class NoticesDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("icon")
            private String icon;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            /**
             * The creation time stays the raw string; no date parsing happens here.
             */
            @SerializedName("createtime")
            private String createtime;

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
