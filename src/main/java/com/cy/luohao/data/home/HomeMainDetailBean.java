/*
 * One entry inside a home block; the same bean serves banners, icons and notice lines, so most
 * fields matter only to some blocks. Through BaseBannerInfo it gives the banner thumb as its image
 * and navname as its caption, and no field has a setter, so entries stay as parsed.
 */
package com.cy.luohao.data.home;

/**
 * An entry of a home block (banner image, icon, notice line, ...).
 */
public class HomeMainDetailBean implements BaseBannerInfo {

    private String id;
    private String navname;
    private String thumb;
    /**
     * Never null on the wire: the icon grid checks its ending.
     */
    private String icon;
    private String mallType;
    private String toType;
    private String link;
    private String url;
    private String acid;
    private String acType;
    private String goods_sign;
    private String search_id;
    private String category_id;

    public String getId() {
        return id;
    }

    public String getNavname() {
        return navname;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIcon() {
        return icon;
    }

    public String getMallType() {
        return mallType;
    }

    public String getToType() {
        return toType;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getAcid() {
        return acid;
    }

    public String getAcType() {
        return acType;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    @Override
    public Object getXBannerUrl() {
        return thumb;
    }

    @Override
    public String getXBannerTitle() {
        return navname;
    }
}
