/*
 * Gson model of a tutorial list reply, read as data.list.data. Each entry has a description, an
 * image and a URL, all strings with getters only.
 */
package com.cy.luohao.data.system;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyTutorialBean {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Null when the JSON lacks "data"; an empty array gives an empty list.
         */
        @SerializedName("data")
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {

            @SerializedName("desc")
            private String desc;
            @SerializedName("img")
            private String img;
            @SerializedName("url")
            private String url;

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
