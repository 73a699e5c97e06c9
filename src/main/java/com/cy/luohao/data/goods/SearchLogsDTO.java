/*
 * The user's past search strings under list.historyStrings, in the order the reply lists them;
 * both getList() and the inner list can be null.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchLogsDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("historyStrings")
        private List<String> historyStrings;

        public List<String> getHistoryStrings() {
            return historyStrings;
        }
    }
}
