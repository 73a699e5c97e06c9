/*
 * Gson fills this from a JSON object whose "list" key holds one AddressDetailBean, or leaves it
 * null.
 */
package com.cy.luohao.data.address;

import com.google.gson.annotations.SerializedName;

// 地址
public class AddressDTO {

    @SerializedName("list")
    private AddressDetailBean list;

    public AddressDetailBean getList() {
        return list;
    }

    public void setList(AddressDetailBean list) {
        this.list = list;
    }

}
