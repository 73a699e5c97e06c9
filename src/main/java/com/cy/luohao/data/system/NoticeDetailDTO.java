/*
 * Gson model of one notice's detail, read as data.list.detail.content. The content is a single
 * string, and any missing level leaves its getter returning null.
 */
package com.cy.luohao.data.system;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("detail")
        private DetailDTO detail;

        public DetailDTO getDetail() {
            return detail;
        }

        public static class DetailDTO {

            @SerializedName("content")
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
