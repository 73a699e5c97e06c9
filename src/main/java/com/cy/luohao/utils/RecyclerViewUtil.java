package com.cy.luohao.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView set-up shared by screens.
 */
public class RecyclerViewUtil {

    /**
     * For a list inside another scrolling parent: the list takes its content's height and leaves
     * scrolling to the parent.
     */
    public static void autoFixHeight(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
