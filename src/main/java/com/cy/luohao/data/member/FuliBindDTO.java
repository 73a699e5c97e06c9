/*
 * Holds the reply to a binding request as Gson reads it: the root key list holds an object whose
 * num text is the reward.
 */
package com.cy.luohao.data.member;

import com.google.gson.annotations.SerializedName;

public class FuliBindDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * The reward given for the binding.
         */
        @SerializedName("num")
        private String num;

        public String getNum() {
            return num;
        }
    }
}
