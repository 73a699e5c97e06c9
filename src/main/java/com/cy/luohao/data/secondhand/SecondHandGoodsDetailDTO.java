/*
 * Gson model of a second-hand item detail reply, read as data.list.goods. The goods object carries
 * the item's text fields, image URL lists, labels, name/value parameter rows and the seller. Only
 * the goods object and its nested types are Serializable; the two wrappers are not, so only the
 * goods object itself can be serialized. Every field has a getter and no setter, so the values
 * stay as Gson filled them.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecondHandGoodsDetailDTO {

    /**
     * Null if the reply has no "list" object, and every caller reaches goods through it.
     */
    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * Gson leaves this null when the JSON lacks "goods", so getGoods() can return null.
         */
        @SerializedName("goods")
        private GoodsDTO goods;

        public GoodsDTO getGoods() {
            return goods;
        }

        /**
         * Travels to the order screen as the "goodsBean" extra, so it and its parts are Serializable.
         */
        public static class GoodsDTO implements Serializable {

            @SerializedName("goodsid")
            private String goodsid;
            @SerializedName("ptShopType")
            private String ptShopType;
            @SerializedName("title")
            private String title;
            @SerializedName("goodsimg")
            private String goodsimg;
            /**
             * The price stays the server's string; nothing here parses or formats it, so any
             * arithmetic must parse it first.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("fullAddress")
            private String fullAddress;
            @SerializedName("desc")
            private String desc;
            /**
             * "1" when the user has this item in favourites.
             */
            @SerializedName("hasFavorite")
            private String hasFavorite;
            /**
             * ArrayList, so it can be handed on to the share screen as is.
             */
            @SerializedName("small_images")
            private ArrayList<String> smallImages;
            /**
             * Declared as List, unlike smallImages; Gson fills a List field with an ArrayList, so
             * the goods object stays serializable.
             */
            @SerializedName("detailImages")
            private List<String> detailImages;
            @SerializedName("labels")
            private List<String> labels;
            /**
             * Each row is a name/value pair. ParamsDTO is Serializable, so the goods object
             * serializes together with its params.
             */
            @SerializedName("params")
            private List<ParamsDTO> params;
            /**
             * The seller; UserDTO is Serializable for the same reason as ParamsDTO.
             */
            @SerializedName("user")
            private UserDTO user;

            public String getGoodsid() {
                return goodsid;
            }

            public String getPtShopType() {
                return ptShopType;
            }

            public String getTitle() {
                return title;
            }

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getPrice() {
                return price;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public String getDesc() {
                return desc;
            }

            public String getHasFavorite() {
                return hasFavorite;
            }

            public ArrayList<String> getSmallImages() {
                return smallImages;
            }

            public List<String> getDetailImages() {
                return detailImages;
            }

            public List<String> getLabels() {
                return labels;
            }

            public List<ParamsDTO> getParams() {
                return params;
            }

            public UserDTO getUser() {
                return user;
            }

            /**
             * One parameter row: name is the label and valueName is the value shown for it.
             */
            public static class ParamsDTO implements Serializable {

                @SerializedName("name")
                private String name;
                @SerializedName("valueName")
                private String valueName;

                public String getName() {
                    return name;
                }

                public String getValueName() {
                    return valueName;
                }
            }

            public static class UserDTO implements Serializable {

                @SerializedName("openid")
                private String openid;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("avatar")
                private String avatar;
                /**
                 * A primitive boolean, so a missing or null "followed" key leaves false and absent
                 * data reads as not followed.
                 */
                @SerializedName("followed")
                private boolean followed;

                public String getOpenid() {
                    return openid;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public boolean getFollowed() {
                    return followed;
                }
            }
        }
    }
}
