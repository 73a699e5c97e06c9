/*
 * Maps list.category into groups, each with a name and children rows of id and name. Each child
 * also carries a selected flag held only in memory. Its ids are the kind that
 * ManagerGoodsDetailDTO keeps comma-joined in cids.
 */
package com.cy.luohao.data.secondhand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Category groups offered on the publish form; their children are the labels to pick.
 */
public class SecondHandElementDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("category")
        private List<CategoryDTO> category;

        public List<CategoryDTO> getCategory() {
            return category;
        }

        public static class CategoryDTO {

            @SerializedName("name")
            private String name;
            @SerializedName("children")
            private List<ChildrenDTO> children;

            public String getName() {
                return name;
            }

            public List<ChildrenDTO> getChildren() {
                return children;
            }

            public static class ChildrenDTO {

                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                /**
                 * Chosen on the publish form; kept on the client only.
                 */
                private transient boolean selected;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * The field is transient, so Gson neither reads nor writes it. Each fresh parse
                 * starts with every child unselected, so any selection must be set again after
                 * reloading, for example by matching ids from cids.
                 */
                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
