/*
 * Maps the sign-in home reply. Under list, sign carries the run of signed days, whether today is
 * signed, and one rule row per day, while user carries the point balance. Gson fills the private
 * fields through the SerializedName keys. There are no setters, so readers only consume a parsed
 * tree, and any level may be null when its key is missing.
 */
package com.cy.luohao.data.member;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignHomeDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("sign")
        private SignDTO sign;
        @SerializedName("user")
        private UserDTO user;

        public SignDTO getSign() {
            return sign;
        }

        public UserDTO getUser() {
            return user;
        }

        public static class SignDTO {

            /**
             * Days signed in a row.
             */
            @SerializedName("day")
            private String day;
            @SerializedName("rule")
            private List<RuleDTO> rule;
            /**
             * A primitive, so a reply without todaySigned reads as false rather than null, the
             * same as an unsigned day.
             */
            @SerializedName("todaySigned")
            private boolean todaySigned;

            public String getDay() {
                return day;
            }

            public List<RuleDTO> getRule() {
                return rule;
            }

            public boolean getTodaySigned() {
                return todaySigned;
            }

            public static class RuleDTO {

                @SerializedName("day")
                private String day;
                @SerializedName("icon")
                private String icon;
                @SerializedName("num")
                private String num;
                /**
                 * "0" = not signed yet.
                 */
                @SerializedName("status")
                private String status;

                public String getDay() {
                    return day;
                }

                public String getIcon() {
                    return icon;
                }

                public String getNum() {
                    return num;
                }

                /**
                 * The status is text, so compare it with "0".equals(status), which also handles a
                 * null status without throwing.
                 */
                public String getStatus() {
                    return status;
                }
            }
        }

        public static class UserDTO {

            @SerializedName("point")
            private String point;

            public String getPoint() {
                return point;
            }
        }
    }
}
