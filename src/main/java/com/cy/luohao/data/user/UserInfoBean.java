/*
 * Gson model of the member profile. It holds identity and contact fields, invitation and reward
 * values, level and agent flags, an agent-levels object and a list of earnings per period.
 * authorized and shimingtype have setters but no getters, and every other field has a getter only.
 */
package com.cy.luohao.data.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member profile of member.getinfo.
 */
public class UserInfoBean {

    @SerializedName("openid")
    private String openid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("yaoqingma")
    private String yaoqingma;
    @SerializedName("openid_wx")
    private String openidWx;
    @SerializedName("alipay")
    private String alipay;
    /**
     * Points come as a string, while authorized is an int.
     */
    @SerializedName("point")
    private String point;
    /**
     * Member level "1", "2" or "3".
     */
    @SerializedName("chain_my")
    private String chainMy;
    /**
     * "1" for agents.
     */
    @SerializedName("isaagent")
    private String isaagent;
    /**
     * 0 = Taobao authorised, 1 = not yet.
     */
    @SerializedName("authorized")
    private int authorized;
    /**
     * Real-name state; "2" once the check passed.
     */
    @SerializedName("shimingtype")
    private String shimingtype;
    /**
     * Never null, also for a logged-out (empty) bean: screens read its flags directly.
     */
    @SerializedName("agent_levels")
    private AgentLevelsDTO agentLevels = new AgentLevelsDTO();
    /**
     * One entry per period, named by dayType. Null when the JSON lacks "dataList"; the order is
     * the server's.
     */
    @SerializedName("dataList")
    private List<DataListDTO> dataList;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getYaoqingma() {
        return yaoqingma;
    }

    public String getOpenidWx() {
        return openidWx;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getPoint() {
        return point;
    }

    public String getChainMy() {
        return chainMy;
    }

    public String getIsaagent() {
        return isaagent;
    }

    public void setAuthorized(int authorized) {
        this.authorized = authorized;
    }

    public void setShimingtype(String shimingtype) {
        this.shimingtype = shimingtype;
    }

    public AgentLevelsDTO getAgentLevels() {
        return agentLevels;
    }

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    /**
     * Primitive booleans, so a missing key leaves false; the default empty object therefore reads
     * as neither VIP nor super.
     */
    public static class AgentLevelsDTO {

        @SerializedName("isVip")
        private boolean isVip;
        @SerializedName("isSuper")
        private boolean isSuper;

        public boolean getIsVip() {
            return isVip;
        }

        public boolean getIsSuper() {
            return isSuper;
        }
    }

    public static class DataListDTO {

        /**
         * today, yesterday, toMonth or lastMonth.
         */
        @SerializedName("dayType")
        private String dayType;
        /**
         * The money and points for each period stay strings; nothing here sums them across
         * periods.
         */
        @SerializedName("money")
        private String money;
        @SerializedName("point")
        private String point;

        public String getDayType() {
            return dayType;
        }

        public String getMoney() {
            return money;
        }

        public String getPoint() {
            return point;
        }
    }
}
