/*
 * Maps the unread-count reply to list.dataCount.
 */
package com.cy.luohao.data.message;

import com.google.gson.annotations.SerializedName;

public class MessageNumDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Unread messages in all.
         */
        @SerializedName("dataCount")
        private Integer dataCount;

        /**
         * A boxed Integer, so a missing dataCount returns null, and unboxing it into an int throws
         * NullPointerException.
         */
        public Integer getDataCount() {
            return dataCount;
        }
    }
}
