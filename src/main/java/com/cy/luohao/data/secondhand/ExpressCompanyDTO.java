/*
 * Maps a reply whose list key is a JSON array of express companies, each with a code and a display
 * name.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressCompanyDTO {

    /**
     * An array of express companies.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Sent back as expresscom when shipping.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        /**
         * name is the text to show; code, not name, identifies the company.
         */
        public String getName() {
            return name;
        }
    }
}
