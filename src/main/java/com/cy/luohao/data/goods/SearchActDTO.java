/*
 * Holds one entry parsed from a "list" JSON object: identifiers, a display name and thumb image,
 * type codes, a link, and a free-form extend value. Gson fills the fields and each getter returns
 * them unchanged. The type codes and link arrive as text, so any branching on them is done by
 * callers comparing strings.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

public class SearchActDTO {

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
         * The id is kept as text, so a JSON number such as 7 is stored as "7". Compare ids with
         * equals, not ==.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("navname")
        private String navname;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("mallType")
        private String mallType;
        /**
         * mallType, toType and acType are strings that may be null. Calling "x".equals(field)
         * avoids a NullPointerException when a key is missing.
         */
        @SerializedName("toType")
        private String toType;
        /**
         * The link is passed through as given and stays null when the key is absent.
         */
        @SerializedName("link")
        private String link;
        @SerializedName("acid")
        private String acid;
        @SerializedName("acType")
        private String acType;
        /**
         * Declared as Object, so Gson decides the type from the JSON. An object becomes a
         * LinkedTreeMap, an array a List, a number a Double and a string a String.
         */
        @SerializedName("extend")
        private Object extend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNavname() {
            return navname;
        }

        public void setNavname(String navname) {
            this.navname = navname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getMallType() {
            return mallType;
        }

        public void setMallType(String mallType) {
            this.mallType = mallType;
        }

        public String getToType() {
            return toType;
        }

        public void setToType(String toType) {
            this.toType = toType;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getAcid() {
            return acid;
        }

        public void setAcid(String acid) {
            this.acid = acid;
        }

        public String getAcType() {
            return acType;
        }

        public void setAcType(String acType) {
            this.acType = acType;
        }

        /**
         * Returns the raw Gson value. Check it with instanceof before casting, because a numeric 3
         * comes back as Double 3.0, not Integer.
         */
        public Object getExtend() {
            return extend;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }
    }
}
