/*
 * Maps the market's category reply, list.category, into rows that also serve as tab entries for
 * the FlycoTabLayout tab bar. Each row is titled by its name and keyed by its id.
 */
package com.cy.luohao.data.secondhand;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondHandCategoryDTO {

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

        /**
         * One tab of the second-hand market: text only, no icons.
         */
        public static class CategoryDTO implements CustomTabEntity {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            @Override
            public String getTabTitle() {
                // The tab shows only the name, so the id must be read from the same row through
                // getId.
                return name;
            }

            @Override
            public int getTabSelectedIcon() {
                // 0 is never a valid Android resource id.
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        }
    }
}
