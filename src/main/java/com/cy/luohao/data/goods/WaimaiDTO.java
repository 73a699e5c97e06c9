/*
 * Reply with two parts under list: an info object with a readme text and a data array of entries,
 * each holding an icon and a url. Read as getList().getInfo().getReadme() and getList().getData();
 * Gson fills them by the @SerializedName keys and leaves absent parts null.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaimaiDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("info")
        private InfoDTO info;
        /**
         * Entries keep the order of the reply's array.
         */
        @SerializedName("data")
        private List<DataDTO> data;

        public InfoDTO getInfo() {
            return info;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public static class InfoDTO {

            @SerializedName("readme")
            private String readme;

            public String getReadme() {
                return readme;
            }
        }

        public static class DataDTO {

            @SerializedName("icon")
            private String icon;
            @SerializedName("url")
            private String url;

            public String getIcon() {
                return icon;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
