// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A column for each field switched on by setType (year, month, day, hour, minute, second), rows
 * labelled by setLabel. Submit reports the chosen date, kept within setRangDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar date = Calendar.getInstance();
    private final Calendar start, end;
    private final ListView[] lists = new ListView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : year(1900, 0);
        end = options.endDate != null ? options.endDate : year(2100, 11);
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
        for (int k = 0; k < 6; k++) {
            if (options.type[k]) {
                final int field = k;
                lists[k] = addColumn((parent, view, position, id) -> set(field, min(field) + position));
            }
        }
        refresh();
    }

    private static Calendar year(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        return c;
    }

    private int min(int k) {
        return k == 0 ? start.get(Calendar.YEAR) : k == 2 ? 1 : 0;
    }

    /**
     * Every month and day is listed, even in the first and last year of the range. The library
     * instead narrows those columns to the range. Here, a date outside the range is only pulled
     * back into it on submit.
     */
    private int count(int k) {
        switch (k) {
            case 0: return end.get(Calendar.YEAR) - start.get(Calendar.YEAR) + 1;
            case 1: return 12;
            case 2: return date.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 24;
            default: return 60;
        }
    }

    /** Sets one field; a changed year or month keeps the day within the new month. */
    private void set(int k, int value) {
        if (k == 2) {
            date.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(FIELDS[k], value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private void refresh() {
        for (int k = 0; k < 6; k++) {
            if (lists[k] == null) {
                continue;
            }
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < count(k); i++) {
                int value = min(k) + i;
                rows.add((k == 1 ? value + 1 : value) + mPickerOptions.labels[k]);
            }
            fill(lists[k], rows, date.get(FIELDS[k]) - min(k));
        }
    }

    private void clampToRange() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    protected void submit(View v) {
        clampToRange();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
        }
    }
}
