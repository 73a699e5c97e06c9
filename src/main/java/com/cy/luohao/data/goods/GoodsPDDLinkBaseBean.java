/*
 * Reply holding one goods link, read as getList().getLink(); getList() is null if the reply has no
 * list key.
 */
package com.cy.luohao.data.goods;

public class GoodsPDDLinkBaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
