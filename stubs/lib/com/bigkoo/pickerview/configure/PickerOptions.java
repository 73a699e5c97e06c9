// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders collect for a picker (colour 0 and size 0 mean the default look). */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle = "";
    public int textColorConfirm, textColorCancel, textColorTitle, bgColorTitle, bgColorWheel;
    public int textSizeSubmitCancel, textSizeTitle;
    public boolean cancelable = true;
    public int option1, option2, option3;
    /** Columns year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = {"", "", "", "", "", ""};
}
