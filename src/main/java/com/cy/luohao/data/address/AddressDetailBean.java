/*
 * Holds one delivery address as flat string fields, filled either by Gson from a reply or through
 * the setters, and passed whole between screens through Java serialization; every field is a
 * String, including the default flag.
 */
package com.cy.luohao.data.address;

import java.io.Serializable;

/**
 * A delivery address; keys as address.add/update send them. Serializable: it travels as an extra.
 */
public class AddressDetailBean implements Serializable {

    /**
     * Has no setter, so it is present only on a bean parsed from a reply or deserialized from an
     * extra; a bean built with new and the setters keeps a null id.
     */
    private String id;
    private String realname;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String town;
    /**
     * street can be read but not set here, so it stays null unless the bean was parsed with it.
     */
    private String street;
    private String address;
    /**
     * "1" = default address.
     */
    private String isdefault;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }
}
