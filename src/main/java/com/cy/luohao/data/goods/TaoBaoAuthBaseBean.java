/*
 * Carries an authurl inside a "list" object. With no SerializedName annotations, Gson matches the
 * field names themselves, so renaming either field breaks parsing.
 */
package com.cy.luohao.data.goods;

public class TaoBaoAuthBaseBean {

    private TaoBaoAuthBean list;

    public TaoBaoAuthBean getList() {
        return list;
    }

    public void setList(TaoBaoAuthBean list) {
        this.list = list;
    }

    public static class TaoBaoAuthBean {

        private String authurl;

        public String getAuthurl() {
            return authurl;
        }

        public void setAuthurl(String authurl) {
            this.authurl = authurl;
        }
    }
}
