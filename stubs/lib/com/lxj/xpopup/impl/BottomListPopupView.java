// Stand-in for XPopup (com.lxj.xpopup, the modified build the app was written against; not on Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title and one row per item; a tap reports the row, then closes with autoDismiss. */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] items, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.items = items;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        // Rows are plain TextViews in a LinearLayout with no scrolling container, so a long list
        // does not scroll here, unlike the library's RecyclerView list.
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            box.addView(row(title, Color.GRAY, pad));
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = row(items[i], Color.BLACK, pad);
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, items[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            box.addView(row);
        }
        addView(box);
    }

    private TextView row(CharSequence s, int color, int pad) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
