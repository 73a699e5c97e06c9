/*
 * Gson wrapper that reads the member profile from the reply's "list" field.
 */
package com.cy.luohao.data.user;

public class UserInfoBaseBean {

    private UserInfoBean list;

    public UserInfoBean getList() {
        return list;
    }
}
