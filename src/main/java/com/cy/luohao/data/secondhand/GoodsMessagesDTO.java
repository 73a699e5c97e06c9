/*
 * Maps the messages left on a second-hand listing. list.total gives a count as text, and
 * list.msgList gives one row per message with the writer's avatar and nickname, a time description
 * and the content. Gson fills every level by SerializedName key, and a missing user key leaves
 * that row's user null.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsMessagesDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("total")
        private String total;
        @SerializedName("msgList")
        private List<MsgListDTO> msgList;

        public String getTotal() {
            return total;
        }

        public List<MsgListDTO> getMsgList() {
            return msgList;
        }

        public static class MsgListDTO {

            @SerializedName("user")
            private UserDTO user;
            /**
             * timeDesc is already descriptive text, not a timestamp, so rows cannot be re-sorted
             * by time from it.
             */
            @SerializedName("timeDesc")
            private String timeDesc;
            @SerializedName("content")
            private String content;

            public UserDTO getUser() {
                return user;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public String getContent() {
                return content;
            }

            public static class UserDTO {

                @SerializedName("avatar")
                private String avatar;
                @SerializedName("nickname")
                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
