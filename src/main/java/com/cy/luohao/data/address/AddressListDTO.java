/*
 * Gson fills the list from a JSON array under "list". The getter returns that same list, and it
 * stays null when the key is absent.
 */
package com.cy.luohao.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 地址列表
public class AddressListDTO {

    @SerializedName("list")
    private List<AddressDetailBean> list;

    public List<AddressDetailBean> getList() {
        return list;
    }

    public void setList(List<AddressDetailBean> list) {
        this.list = list;
    }

}
