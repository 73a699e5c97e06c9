/*
 * Gson model of an image upload reply. With no @SerializedName, Gson matches the JSON keys "list"
 * and "url" to the field names.
 */
package com.cy.luohao.data.system;

public class ImageFileBaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Where the uploaded image is served.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
