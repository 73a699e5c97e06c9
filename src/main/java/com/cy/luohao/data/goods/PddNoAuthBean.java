package com.cy.luohao.data.goods;

/**
 * The whole {"code":4003,...} reply: the user has not authorised PDD yet; data.list.url is the page to do it.
 */
public class PddNoAuthBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
