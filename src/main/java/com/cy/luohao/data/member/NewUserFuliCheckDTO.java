/*
 * Gson fills this class from a response whose "list" object carries "mobile", "mobile_status" and
 * "wx_status". The nested ListDTO holds those three values, and callers read them through the
 * getters.
 */
package com.cy.luohao.data.member;

import com.google.gson.annotations.SerializedName;

public class NewUserFuliCheckDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("mobile_status")
        private Boolean mobileStatus;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("wx_status")
        private Boolean wxStatus;

        public Boolean getMobileStatus() {
            return mobileStatus;
        }

        public void setMobileStatus(Boolean mobileStatus) {
            this.mobileStatus = mobileStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Boolean getWxStatus() {
            return wxStatus;
        }

        public void setWxStatus(Boolean wxStatus) {
            this.wxStatus = wxStatus;
        }
    }
}
