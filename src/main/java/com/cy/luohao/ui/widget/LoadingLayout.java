package com.cy.luohao.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A frame that takes the place of a content view in its parent and holds that view, so that
 * loading, empty or error views can later be laid over it.
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Moves view into a new LoadingLayout that takes its slot and layout params in the parent.
     */
    public static LoadingLayout wrap(View view) {
        LoadingLayout layout = new LoadingLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        }
        layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }
}
