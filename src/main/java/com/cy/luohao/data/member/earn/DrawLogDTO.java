/*
 * Gson fills this class from a response whose "list" object holds a "withdraw_log" array. Each
 * array element becomes one WithdrawLogDTO, in the same order as the JSON array. Nothing here
 * sorts, filters or totals the entries; the classes only carry the parsed values to callers
 * through getters.
 */
package com.cy.luohao.data.member.earn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawLogDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("withdraw_log")
        private List<WithdrawLogDTO> withdrawLog;

        public List<WithdrawLogDTO> getWithdrawLog() {
            return withdrawLog;
        }

        public void setWithdrawLog(List<WithdrawLogDTO> withdrawLog) {
            this.withdrawLog = withdrawLog;
        }

        /**
         * Each entry pairs a raw code with a text: "applytype" with "applytypename", and "status"
         * with "statusDesc". Both members of a pair are copied as sent, and nothing here checks
         * that they agree.
         */
        public static class WithdrawLogDTO {

            @SerializedName("applytype")
            private String applytype;
            @SerializedName("applytypename")
            private String applytypename;
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("logno")
            private String logno;
            /**
             * The amount stays a String, so it keeps the server's exact digits. Summing entries
             * needs parsing by the caller: adding "1.50" and "2" as strings would give "1.502",
             * not 3.50.
             */
            @SerializedName("money")
            private String money;
            @SerializedName("status")
            private String status;
            @SerializedName("statusDesc")
            private String statusDesc;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getLogno() {
                return logno;
            }

            public void setLogno(String logno) {
                this.logno = logno;
            }

            public String getApplytype() {
                return applytype;
            }

            public void setApplytype(String applytype) {
                this.applytype = applytype;
            }

            public String getApplytypename() {
                return applytypename;
            }

            public void setApplytypename(String applytypename) {
                this.applytypename = applytypename;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }
        }
    }
}
