/*
 * Holds one goods row; SecondHandGoodsDTO parses its list.goods into these. No field has
 * SerializedName, so Gson matches JSON keys to the Java field names, and a renamed field silently
 * stays null.
 */
package com.cy.luohao.data.secondhand;

/**
 * Row of the second-hand goods lists (market, my listings, seller orders).
 */
public class SecondHandGoodsDetailBean {

    private String id;
    private String thumb;
    private String title;
    private String tips;
    private String price;
    private String countWant;
    /**
     * The three counters are text; parse them before adding, since "2" and "3" must make 5, not
     * "23".
     */
    private String countShow;
    private String countView;
    /**
     * "1" = on sale, other values = taken down.
     */
    private String status;
    private String orderTypeDesc;
    private String orderSn;
    private UserBean user;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getPrice() {
        return price;
    }

    public String getCountWant() {
        return countWant;
    }

    public String getCountShow() {
        return countShow;
    }

    public String getCountView() {
        return countView;
    }

    /**
     * Compare with "1".equals(status), so a null status counts as not on sale instead of throwing.
     */
    public String getStatus() {
        return status;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
