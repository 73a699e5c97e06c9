package com.cy.luohao.data.goods;

import com.cy.luohao.data.home.BaseBannerInfo;

/**
 * One image of a goods banner.
 */
public class CarouselBaseBean implements BaseBannerInfo {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        // image only, no caption
        return null;
    }
}
