/*
 * Because the bean maps the reply envelope itself rather than its data part, the auth link sits
 * three levels down at getData().getList().getAuthurl(), and each step is null if its key is
 * missing.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

/**
 * The whole {"code":4005,...} reply: the user has not authorised Taobao yet.
 */
public class TbNoAuthDTO {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("list")
        private ListDTO list;

        public ListDTO getList() {
            return list;
        }

        public static class ListDTO {

            @SerializedName("authurl")
            private String authurl;

            public String getAuthurl() {
                return authurl;
            }
        }
    }
}
