/*
 * Describes one goods item parsed by Gson from JSON: prices, coupon data, shop details, earnings,
 * links and image lists, each in a plain field behind a getter and setter. GoodsDetailDTO uses
 * this same type for its main item and for each recommended item, so one piece of display code can
 * handle both. Prices, counts and times are all kept as text, so any arithmetic or comparison
 * needs parsing first. Implementing Serializable lets a whole instance be written and read with
 * Java object serialization.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to load with
 * InvalidClassException.
 */
public class GoodsDetailBean implements Serializable {

    @SerializedName("shop_thumb")
    private String shopThumb;
    @SerializedName("channel_pid")
    private String channelPid;
    @SerializedName("ptShopType")
    private String ptShopType;
    /**
     * The item's identifier is text. Gson also accepts a JSON number for a String field and stores
     * its digits, so 123 arrives as "123".
     */
    @SerializedName("goodsid")
    private String goodsid;
    @SerializedName("title")
    private String title;
    @SerializedName("goodsimg")
    private String goodsimg;
    /**
     * goodsprice, couponprice and finalprice are Strings. A value such as "19.90" must be parsed,
     * for example with BigDecimal, before prices can be subtracted or compared; comparing as text
     * orders "9.90" after "19.90".
     */
    @SerializedName("goodsprice")
    private String goodsprice;
    /**
     * Sales volume is text as well, so sorting items by it needs a numeric parse first.
     */
    @SerializedName("volume")
    private String volume;
    /**
     * The Java field is shopType but the JSON key is lowercase "shoptype". The annotation, not the
     * field name, decides the mapping, so renaming the field is harmless while editing the
     * annotation breaks parsing.
     */
    @SerializedName("shoptype")
    private String shopType;
    @SerializedName("shopTypeSet")
    private String shopTypeSet;
    @SerializedName("couponprice")
    private String couponprice;
    @SerializedName("finalprice")
    private String finalprice;
    @SerializedName("shopname")
    private String shopname;
    /**
     * The earning values are text and stay null when the reply omits them. Show or parse them only
     * after a null check.
     */
    @SerializedName("earn_money")
    private String earnMoney;
    @SerializedName("earn_point")
    private String earnPoint;
    @SerializedName("itemUrl")
    private String itemUrl;
    @SerializedName("shortUrl")
    private String shortUrl;
    @SerializedName("desc")
    private String desc;
    /**
     * The coupon start and end times are plain text. This class does not fix their format, so any
     * date handling is up to the caller.
     */
    @SerializedName("couponStartTime")
    private String couponStartTime;
    @SerializedName("couponEndTime")
    private String couponEndTime;
    @SerializedName("couponLink")
    private String couponLink;
    /**
     * Declared as ArrayList, a Serializable type. This keeps the images from blocking Java
     * serialization of the bean, and it is why the setter only takes an ArrayList.
     */
    @SerializedName("small_images")
    private ArrayList<String> smallImages;
    /**
     * Declared only as List, so whether the bean serializes depends on the list object actually
     * stored. Gson fills it with an ArrayList, but a list passed to setDetailImages that is not
     * Serializable makes writeObject throw NotSerializableException.
     */
    @SerializedName("detailImages")
    private List<String> detailImages;
    /**
     * A String, not a boolean, so callers compare its text. It is null when the key is absent.
     */
    @SerializedName("hasFavorite")
    private String hasFavorite;

    @SerializedName("upTips")
    private String upTips;

    public String getUpTips() {
        return upTips;
    }

    public void setUpTips(String upTips) {
        this.upTips = upTips;
    }

    public String getHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(String hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public String getShopThumb() {
        return shopThumb;
    }

    public void setShopThumb(String shopThumb) {
        this.shopThumb = shopThumb;
    }

    public String getChannelPid() {
        return channelPid;
    }

    public void setChannelPid(String channelPid) {
        this.channelPid = channelPid;
    }

    public String getPtShopType() {
        return ptShopType;
    }

    public void setPtShopType(String ptShopType) {
        this.ptShopType = ptShopType;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(String goodsprice) {
        this.goodsprice = goodsprice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopTypeSet() {
        return shopTypeSet;
    }

    public void setShopTypeSet(String shopTypeSet) {
        this.shopTypeSet = shopTypeSet;
    }

    public String getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(String couponprice) {
        this.couponprice = couponprice;
    }

    public String getFinalprice() {
        return finalprice;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public String getEarnPoint() {
        return earnPoint;
    }

    public void setEarnPoint(String earnPoint) {
        this.earnPoint = earnPoint;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public void setCouponLink(String couponLink) {
        this.couponLink = couponLink;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean
     * as well.
     */
    public ArrayList<String> getSmallImages() {
        return smallImages;
    }

    public void setSmallImages(ArrayList<String> smallImages) {
        this.smallImages = smallImages;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }
}
