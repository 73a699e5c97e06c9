/*
 * One home page block as Gson reads it: type and visible decide which view shows it and whether,
 * text and list carry the ordinary content, and data is filled only for the campaign block. The
 * campaign data splits into a header with the time left and a body with a picture and a row of
 * goods.
 */
package com.cy.luohao.data.home;

import java.util.List;

/**
 * One block of the home page; type picks the view that shows it.
 */
public class HomeMainBean {

    /**
     * type and visible are the only fields with setters, so a block's kind and visibility can be
     * changed after parsing while the rest stay as parsed.
     */
    private String type;
    /**
     * 1 = the block is shown.
     */
    private int visible;
    private String text;
    /**
     * Entries keep the reply's order and are null when the key is missing.
     */
    private List<HomeMainDetailBean> list;
    /**
     * Only the PDD campaign block carries it.
     */
    private Data data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getText() {
        return text;
    }

    public List<HomeMainDetailBean> getList() {
        return list;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private HeaderBean header;
        private BodyDTO body;

        public HeaderBean getHeader() {
            return header;
        }

        public BodyDTO getBody() {
            return body;
        }

        public static class HeaderBean {

            /**
             * Seconds left of the campaign.
             */
            private int timeSecond;
            /**
             * A display string sent alongside timeSecond; the bean keeps both and derives neither
             * from the other.
             */
            private String time;

            public int getTimeSecond() {
                return timeSecond;
            }

            public String getTime() {
                return time;
            }
        }

        public static class BodyDTO {

            private String pic;
            private List<DataDTO> data;

            public String getPic() {
                return pic;
            }

            public List<DataDTO> getData() {
                return data;
            }

            public static class DataDTO {

                private String goodsImg;
                private String goodsName;
                /**
                 * commission and commissionOther stay as separate strings; no sum or comparison is
                 * made here.
                 */
                private String commission;
                private String couponPrice;
                private String commissionOther;

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getCommission() {
                    return commission;
                }

                public String getCouponPrice() {
                    return couponPrice;
                }

                public String getCommissionOther() {
                    return commissionOther;
                }
            }
        }
    }
}
