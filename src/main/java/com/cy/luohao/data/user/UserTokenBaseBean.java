/*
 * Gson model of the login reply's "list" object, carrying the session token, the member openid,
 * the authorized value and the invitation code.
 */
package com.cy.luohao.data.user;

/**
 * Reply of the login actions.
 */
public class UserTokenBaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The token sent back in the appauthentication header.
         */
        private String appauthentication;
        private String openid;
        /**
         * An int, the same type that UserInfoBean.setAuthorized takes.
         */
        private int authorized;
        private String yaoqingma;

        public String getAppauthentication() {
            return appauthentication;
        }

        public String getOpenid() {
            return openid;
        }

        public int getAuthorized() {
            return authorized;
        }

        public String getYaoqingma() {
            return yaoqingma;
        }
    }
}
