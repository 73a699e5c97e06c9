/*
 * Point history, read as getList().getLogs() in the order the reply lists the entries; each
 * carries a remark, a creation time, a sign and an amount, all as Strings.
 */
package com.cy.luohao.data.integralmarket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointLogsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("logs")
        private List<LogsDTO> logs;

        public List<LogsDTO> getLogs() {
            return logs;
        }

        public static class LogsDTO {

            @SerializedName("remark")
            private String remark;
            /**
             * Kept as the string the reply sends; nothing here parses it into a date.
             */
            @SerializedName("createtime")
            private String createtime;
            /**
             * "+" or "-".
             */
            @SerializedName("symbol")
            private String symbol;
            /**
             * Read together with symbol: a symbol of "-" with a num of "50" means minus 50 points.
             */
            @SerializedName("num")
            private String num;

            public String getRemark() {
                return remark;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
