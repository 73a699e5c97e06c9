/*
 * Gson maps a response whose "list" object carries three code strings, "defaultCode", "vipCode"
 * and "superCode", into this class. The nested ListDTO holds those three and nothing else.
 */
package com.cy.luohao.data.member.invitecode;

import com.google.gson.annotations.SerializedName;

public class MyInviteCodeDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * Each code is an independent String. A key the response leaves out stays null, so a
         * caller showing any one code must handle null for that code on its own.
         */
        @SerializedName("defaultCode")
        private String defaultCode;
        @SerializedName("vipCode")
        private String vipCode;
        @SerializedName("superCode")
        private String superCode;

        public String getDefaultCode() {
            return defaultCode;
        }

        public void setDefaultCode(String defaultCode) {
            this.defaultCode = defaultCode;
        }

        public String getVipCode() {
            return vipCode;
        }

        public void setVipCode(String vipCode) {
            this.vipCode = vipCode;
        }

        public String getSuperCode() {
            return superCode;
        }

        public void setSuperCode(String superCode) {
            this.superCode = superCode;
        }
    }
}
