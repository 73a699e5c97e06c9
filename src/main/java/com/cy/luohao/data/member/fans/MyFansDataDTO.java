/*
 * Maps the fan statistics reply, where list.count groups six counters: the total, first and
 * second, and today's added, active and lost. All six are strings read through getters after Gson
 * parsing, and no totals are derived here.
 */
package com.cy.luohao.data.member.fans;

import com.google.gson.annotations.SerializedName;

public class MyFansDataDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("count")
        private CountDTO count;

        public CountDTO getCount() {
            return count;
        }

        public static class CountDTO {

            /**
             * Nothing ties total to first plus second. A reader that needs the sum must parse
             * both: "3" and "4" give 7, while joining the text would give "34".
             */
            @SerializedName("total")
            private String total;
            @SerializedName("first")
            private String first;
            @SerializedName("second")
            private String second;
            @SerializedName("todayAdd")
            private String todayAdd;
            @SerializedName("todayActive")
            private String todayActive;
            @SerializedName("todayLost")
            private String todayLost;

            public String getTotal() {
                return total;
            }

            public String getFirst() {
                return first;
            }

            public String getSecond() {
                return second;
            }

            public String getTodayAdd() {
                return todayAdd;
            }

            public String getTodayActive() {
                return todayActive;
            }

            public String getTodayLost() {
                return todayLost;
            }
        }
    }
}
