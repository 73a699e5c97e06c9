/*
 * Gson maps a response whose "list" object holds two integer settings, "enable" and "personality",
 * into the nested ListDTO.
 */
package com.cy.luohao.data.system;

import com.google.gson.annotations.SerializedName;

public class PushSettingDTO {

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
         * These are boxed Integers, so a missing key gives null, while 0 means the server sent
         * zero. Comparing either value against an int unboxes it and throws NullPointerException
         * on null.
         */
        @SerializedName("enable")
        private Integer enable;
        @SerializedName("personality")
        private Integer personality;

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Integer getPersonality() {
            return personality;
        }

        public void setPersonality(Integer personality) {
            this.personality = personality;
        }
    }
}
