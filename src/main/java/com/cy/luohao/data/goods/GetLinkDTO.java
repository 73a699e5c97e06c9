/*
 * Holds a parsed reply whose "list" object carries a link and its jump settings. Callers read it
 * through getList() and then the nested getters.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

/**
 * 商品external_link等信息
 */
public class GetLinkDTO {
    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * The nested "list" object. Each of its three fields stays null when its key is missing from
     * the JSON.
     */
    public static class ListDTO {
        @SerializedName("jumpChannel")
        private String jumpChannel;
        /**
         * This is a boxed Integer, so an absent key gives null rather than zero. Unboxing it into
         * an int before a null check throws NullPointerException.
         */
        @SerializedName("jumpLink")
        private Integer jumpLink;
        @SerializedName("link")
        private String link;

        public String getJumpChannel() {
            return jumpChannel;
        }

        public void setJumpChannel(String jumpChannel) {
            this.jumpChannel = jumpChannel;
        }

        public Integer getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(Integer jumpLink) {
            this.jumpLink = jumpLink;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
