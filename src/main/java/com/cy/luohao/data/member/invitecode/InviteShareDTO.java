/*
 * Maps a reply whose list key is a JSON array of poster URLs. Each row implements BaseBannerInfo,
 * so it can be passed straight to code that expects that interface.
 */
package com.cy.luohao.data.member.invitecode;

import com.cy.luohao.data.home.BaseBannerInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteShareDTO {

    /**
     * An array of posters.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements BaseBannerInfo {

        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * Returns the same url as getUrl, typed as Object because the interface requires it.
         */
        @Override
        public Object getXBannerUrl() {
            return url;
        }

        @Override
        public String getXBannerTitle() {
            // poster only, no caption
            return null;
        }
    }
}
