/*
 * Reply to adding or removing a favourite, read as getList().getStatus(); status is an int, so a
 * missing key reads as 0, the same as removed.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

public class FavoriteActionDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * 1 = now a favourite, 0 = removed.
         */
        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
