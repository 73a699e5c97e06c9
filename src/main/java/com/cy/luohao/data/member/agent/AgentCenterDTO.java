/*
 * Gson maps a nested JSON response into this tree. The top-level "list" object splits into "info"
 * and "data_count". "info" holds one record under "agentinfo" and a smaller one under
 * "parentAgent", and "data_count" holds four count values. No class here computes anything: each
 * holds fields filled by reflection and exposes getter/setter pairs. Any level the JSON omits or
 * sends as null stays null, so a caller walking getList().getInfo().getAgentinfo() must check each
 * step.
 */
package com.cy.luohao.data.member.agent;

import com.google.gson.annotations.SerializedName;

public class AgentCenterDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("info")
        private InfoDTO info;
        @SerializedName("data_count")
        private DataCountDTO dataCount;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public DataCountDTO getDataCount() {
            return dataCount;
        }

        public void setDataCount(DataCountDTO dataCount) {
            this.dataCount = dataCount;
        }

        public static class InfoDTO {

            /**
             * The key "agentinfo" is all lowercase while "parentAgent" is camel case. Gson matches
             * keys case-sensitively, so each annotation must keep the exact spelling the response
             * uses.
             */
            @SerializedName("agentinfo")
            private AgentinfoDTO agentinfo;
            @SerializedName("parentAgent")
            private ParentAgentDTO parentAgent;

            public AgentinfoDTO getAgentinfo() {
                return agentinfo;
            }

            public void setAgentinfo(AgentinfoDTO agentinfo) {
                this.agentinfo = agentinfo;
            }

            public ParentAgentDTO getParentAgent() {
                return parentAgent;
            }

            public void setParentAgent(ParentAgentDTO parentAgent) {
                this.parentAgent = parentAgent;
            }

            /**
             * Every field except aagenttype is a String. Values such as "isaagent", "hasSuperCode"
             * and "aagentstatus" therefore arrive as raw text, and any comparison is left to the
             * caller. A missing key gives null.
             */
            public static class AgentinfoDTO {

                @SerializedName("avatar")
                private String avatar;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("address")
                private String address;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("hasSuperCode")
                private String hasSuperCode;
                @SerializedName("yaoqingma")
                private String yaoqingma;
                @SerializedName("isaagent")
                private String isaagent;
                /**
                 * This is a primitive int, so a missing or null key leaves 0. Gson also accepts a
                 * numeric string such as "2" here. A non-numeric value makes parsing of the whole
                 * response fail with a JsonSyntaxException.
                 */
                @SerializedName("aagenttype")
                private int aagenttype;
                @SerializedName("aagentstatus")
                private String aagentstatus;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getYaoqingma() {
                    return yaoqingma;
                }

                public void setYaoqingma(String yaoqingma) {
                    this.yaoqingma = yaoqingma;
                }

                public int getAagenttype() {
                    return aagenttype;
                }

                public void setAagenttype(int aagenttype) {
                    this.aagenttype = aagenttype;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getAagentstatus() {
                    return aagentstatus;
                }

                public void setAagentstatus(String aagentstatus) {
                    this.aagentstatus = aagentstatus;
                }

                public String getIsaagent() {
                    return isaagent;
                }

                public void setIsaagent(String isaagent) {
                    this.isaagent = isaagent;
                }

                public String getHasSuperCode() {
                    return hasSuperCode;
                }

                public void setHasSuperCode(String hasSuperCode) {
                    this.hasSuperCode = hasSuperCode;
                }
            }

            /**
             * ParentAgentDTO repeats three of AgentinfoDTO's keys under the same names. Because it
             * is a separate class, adding a field to one does not add it to the other.
             */
            public static class ParentAgentDTO {

                @SerializedName("nickname")
                private String nickname;
                @SerializedName("mobile")
                private String mobile;
                @SerializedName("yaoqingma")
                private String yaoqingma;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getYaoqingma() {
                    return yaoqingma;
                }

                public void setYaoqingma(String yaoqingma) {
                    this.yaoqingma = yaoqingma;
                }
            }
        }

        /**
         * All four counts are Strings, kept exactly as sent, with no number formatting or rounding
         * here. A caller doing arithmetic must parse them and handle null or non-numeric text.
         */
        public static class DataCountDTO {

            @SerializedName("countOrder")
            private String countOrder;
            @SerializedName("countPoint")
            private String countPoint;
            @SerializedName("countMoney")
            private String countMoney;
            @SerializedName("countLockedPoint")
            private String countLockedPoint;

            public String getCountOrder() {
                return countOrder;
            }

            public void setCountOrder(String countOrder) {
                this.countOrder = countOrder;
            }

            public String getCountPoint() {
                return countPoint;
            }

            public void setCountPoint(String countPoint) {
                this.countPoint = countPoint;
            }

            public String getCountMoney() {
                return countMoney;
            }

            public void setCountMoney(String countMoney) {
                this.countMoney = countMoney;
            }

            public String getCountLockedPoint() {
                return countLockedPoint;
            }

            public void setCountLockedPoint(String countLockedPoint) {
                this.countLockedPoint = countLockedPoint;
            }
        }
    }
}
