// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One to three linked columns: the second shows the list of the first column's row, the third the
 * list of the first two rows. Picking a row starts the columns after it at their first row.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int o1, o2, o3;
    private ListView column1, column2, column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        o1 = options.option1;
        o2 = options.option2;
        o3 = options.option3;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Null lists leave their columns out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options2Items == null ? null : options3Items;
        columns.removeAllViews();
        column1 = addColumn((parent, view, position, id) -> {
            o1 = position;
            o2 = o3 = 0;
            refresh();
        });
        column2 = items2 == null ? null : addColumn((parent, view, position, id) -> {
            o2 = position;
            o3 = 0;
            refresh();
        });
        column3 = items3 == null ? null : addColumn((parent, view, position, id) -> {
            o3 = position;
            refresh();
        });
        refresh();
    }

    private void refresh() {
        o1 = clamp(o1, items1);
        fill(column1, texts(items1), o1);
        List<T> second = items2 != null && o1 < items2.size() ? items2.get(o1) : null;
        if (column2 != null) {
            o2 = clamp(o2, second);
            fill(column2, texts(second), o2);
        }
        if (column3 != null) {
            List<List<T>> thirds = o1 < items3.size() ? items3.get(o1) : null;
            List<T> third = thirds != null && o2 < thirds.size() ? thirds.get(o2) : null;
            o3 = clamp(o3, third);
            fill(column3, texts(third), o3);
        }
    }

    /**
     * Skipping the listener while the first column is empty is this stub's own rule; the library
     * reports the current selection whenever the picker is submitted.
     */
    @Override
    protected void submit(View v) {
        // Nothing to report while the first column is empty.
        if (mPickerOptions.optionsSelectListener != null && !items1.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, column2 == null ? 0 : o2, column3 == null ? 0 : o3, v);
        }
    }

    private static int clamp(int index, List<?> list) {
        return list == null || index >= list.size() || index < 0 ? 0 : index;
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
