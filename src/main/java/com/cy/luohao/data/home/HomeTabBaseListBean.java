/*
 * The home sub-tab list, read as getList(); each ListBean pairs a shown title with a type string,
 * and entries keep the reply's order.
 */
package com.cy.luohao.data.home;

import java.util.List;

/**
 * The home sub-tabs.
 */
public class HomeTabBaseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
