/*
 * Hot search words, read as getList().getWords(); the strings keep the reply's order and the list
 * is null when the key is missing.
 */
package com.cy.luohao.data.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotDTO {

    @SerializedName("list")
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("words")
        private List<String> words;

        public List<String> getWords() {
            return words;
        }
    }
}
