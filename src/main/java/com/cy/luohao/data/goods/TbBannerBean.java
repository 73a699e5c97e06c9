/*
 * Holds a parsed response whose "list" key is a JSON array of entries, each with an id, navname,
 * thumb, link, acid and several type codes. Gson creates one ListDTO per array element, in array
 * order. Keys missing from an element leave the matching field null.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TbBannerBean {
    /**
     * Unlike TbBangDanTopDTO, "list" here is an array, so a JSON object under this key would make
     * parsing throw.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static so Gson can build each element on its own. Codes such as mallType, toType and acType
     * are kept as text, so any check against them is a string comparison unless the caller parses
     * the value first.
     */
    public static class ListDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("navname")
        private String navname;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("mallType")
        private String mallType;
        @SerializedName("toType")
        private String toType;
        @SerializedName("link")
        private String link;
        @SerializedName("acid")
        private String acid;
        @SerializedName("acType")
        private String acType;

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
    }
}
