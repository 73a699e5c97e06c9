/*
 * Top of the points market: list.data holds the user's point and coming_point values, list.logs
 * the recent exchanges. Two inner classes share the name DataDTO: ListDTO.DataDTO is the points
 * pair and LogsDTO.DataDTO is one exchanged item, so code outside must qualify which one it means.
 */
package com.cy.luohao.data.integralmarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralMarketTopDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("data")
        private DataDTO data;
        /**
         * Two columns of recent exchanges.
         */
        @SerializedName("logs")
        private List<LogsDTO> logs;

        public DataDTO getData() {
            return data;
        }

        public List<LogsDTO> getLogs() {
            return logs;
        }

        public static class DataDTO {

            @SerializedName("point")
            private String point;
            /**
             * Both point values are Strings, so they must be parsed before any arithmetic.
             */
            @SerializedName("coming_point")
            private String comingPoint;

            public String getPoint() {
                return point;
            }

            public String getComingPoint() {
                return comingPoint;
            }
        }

        public static class LogsDTO {

            /**
             * Each LogsDTO is one column, its items in reply order under data.
             */
            @SerializedName("data")
            private List<DataDTO> data;

            public List<DataDTO> getData() {
                return data;
            }

            public static class DataDTO {

                /**
                 * Each exchanged item carries an id, title and thumbnail, all as text.
                 */
                @SerializedName("goodsid")
                private String goodsid;
                @SerializedName("title")
                private String title;
                @SerializedName("thumb")
                private String thumb;

                public String getGoodsid() {
                    return goodsid;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
