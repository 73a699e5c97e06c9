/*
 * Holds the detail of one item as Gson reads it from JSON. It covers the id and title, prices and
 * volume as text, shop data, two links, a description, two image lists and the need_point,
 * need_money and need_credit values. It serves as the goodsinfo part of IntegralGoodsDetailDTO. It
 * also implements Serializable, so a parsed instance can go through Java serialization as one
 * object. Fields hold exactly what the JSON gave, and absent keys stay null.
 */
package com.cy.luohao.data.integralmarket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization works because every field is a String or a list of String. Adding a field of a
 * non-serializable type would make serializing an instance throw NotSerializableException.
 */
public class IntegralGoodsDetailBean implements Serializable {

    @SerializedName("goodsid")
    private String goodsid;
    @SerializedName("title")
    private String title;
    @SerializedName("goodsimg")
    private String goodsimg;
    @SerializedName("volume")
    private String volume;
    @SerializedName("goodsprice")
    private String goodsprice;
    /**
     * The key here is camel-case "shopType", unlike the lowercase "shoptype" in
     * TbBangDanTopDTO.GoodsDTO, so neither class reads this value from the other's JSON.
     */
    @SerializedName("shopType")
    private String shopType;
    @SerializedName("couponprice")
    private String couponprice;
    @SerializedName("shopname")
    private String shopname;
    @SerializedName("earn_point")
    private String earnPoint;
    @SerializedName("earn_money")
    private String earnMoney;
    /**
     * itemUrl and shortUrl are stored exactly as given, with no URL checks.
     */
    @SerializedName("itemUrl")
    private String itemUrl;
    @SerializedName("shortUrl")
    private String shortUrl;
    @SerializedName("desc")
    private String desc;
    /**
     * Declared as ArrayList, so Gson constructs an ArrayList and the setter accepts only one.
     * detailImages below is typed as List, and for that type Gson also supplies an ArrayList.
     */
    @SerializedName("small_images")
    private ArrayList<String> smallImages;
    @SerializedName("detailImages")
    private List<String> detailImages;
    /**
     * The three need_* values are strings, so "100" and "100.0" count as different values unless
     * the caller parses them before comparing.
     */
    @SerializedName("need_point")
    private String needPoint;
    @SerializedName("need_money")
    private String needMoney;
    @SerializedName("need_credit")
    private String needCredit;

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

    public String getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(String couponprice) {
        this.couponprice = couponprice;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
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

    public String getNeedPoint() {
        return needPoint;
    }

    public void setNeedPoint(String needPoint) {
        this.needPoint = needPoint;
    }

    public String getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(String needMoney) {
        this.needMoney = needMoney;
    }

    public String getNeedCredit() {
        return needCredit;
    }

    public void setNeedCredit(String needCredit) {
        this.needCredit = needCredit;
    }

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
