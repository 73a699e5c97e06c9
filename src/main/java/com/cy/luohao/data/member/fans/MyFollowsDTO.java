/*
 * Maps the followed-accounts reply. list.top gives a count with a list of avatar URLs, and
 * list.follows gives one row per followed account with openid, avatar, nickname, fan count and
 * some goods, each holding only an id and a thumb. Gson fills everything through the
 * SerializedName keys. A list whose key is absent stays null rather than empty, so loops should
 * check for null first.
 */
package com.cy.luohao.data.member.fans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFollowsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("top")
        private TopDTO top;
        @SerializedName("follows")
        private List<FollowsDTO> follows;

        public TopDTO getTop() {
            return top;
        }

        public List<FollowsDTO> getFollows() {
            return follows;
        }

        public static class TopDTO {

            /**
             * count is text sent alongside avatars, and nothing here keeps it equal to
             * avatars.size(), so a count of "12" may come with fewer avatars.
             */
            @SerializedName("count")
            private String count;
            @SerializedName("avatars")
            private List<String> avatars;

            public String getCount() {
                return count;
            }

            public List<String> getAvatars() {
                return avatars;
            }
        }

        public static class FollowsDTO {

            /**
             * openid is the only identifier in this row; the other fields are values for display.
             */
            @SerializedName("openid")
            private String openid;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("fansCount")
            private String fansCount;
            @SerializedName("goodsList")
            private List<GoodsListDTO> goodsList;

            public String getOpenid() {
                return openid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getFansCount() {
                return fansCount;
            }

            public List<GoodsListDTO> getGoodsList() {
                return goodsList;
            }

            public static class GoodsListDTO {

                @SerializedName("id")
                private String id;
                @SerializedName("thumb")
                private String thumb;

                public String getId() {
                    return id;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
