package com.cy.luohao.data.member.earn;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.get_balance: the balance that can be withdrawn.
 */
public class BalanceDTO {

    @SerializedName("money")
    private String money;

    public String getMoney() {
        return money;
    }
}
