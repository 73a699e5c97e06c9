// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Submit of a time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
