/*
 * Maps an order's payment parameters: list.wechat carries a prepay id, a nonce string, a timestamp
 * and a signature, all as text.
 */
package com.cy.luohao.data.order;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters of an order.
 */
public class PayParamDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("wechat")
        private WechatDTO wechat;

        public WechatDTO getWechat() {
            return wechat;
        }

        /**
         * Holds only these four values; there is no app id or package field in this class.
         */
        public static class WechatDTO {

            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("noncestr")
            private String noncestr;
            /**
             * Kept as a String, so the timestamp can be passed on exactly as received, with no
             * number conversion to change its form.
             */
            @SerializedName("timestamp")
            private String timestamp;
            @SerializedName("paysign")
            private String paysign;

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPaysign() {
                return paysign;
            }
        }
    }
}
