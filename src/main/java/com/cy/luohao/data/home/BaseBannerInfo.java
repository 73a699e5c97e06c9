/*
 * Implementers supply a banner URL as any Object, plus a title string.
 */
package com.cy.luohao.data.home;

public interface  BaseBannerInfo {

    abstract Object getXBannerUrl();

    abstract String getXBannerTitle();
}
