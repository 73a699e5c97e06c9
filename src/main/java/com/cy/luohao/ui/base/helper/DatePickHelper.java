/*
 * Shows a date/time wheel picker whose columns are chosen by six flags, limited to dates from 1
 * January 1970 up to the current moment and opening on now. The picked Date is passed to the
 * TimeSelectedListener set through setOnTimeSelected.
 */
package com.cy.luohao.ui.base.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cy.luohao.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 弹框 选择日期 帮助类
 */
public class DatePickHelper {

    private TimePickerView mTimePicker;
    private TimeSelectedListener timeSelectedListener;

    /**
     * The six flags map in order to the year, month, day, hour, minute and second columns passed
     * to setType.
     */
    public void showDatePicker(Context context, boolean year, boolean month, boolean day, boolean hour, boolean min, boolean second) {
        Calendar mCurDate = Calendar.getInstance();  // 当前日期
        Calendar mCurStart = Calendar.getInstance();  // 开始日期
        // The end of the range is the current moment, so future dates cannot be picked.
        Calendar mCurEnd = Calendar.getInstance();  // 结束日期
        // Only year, month and day are set, so the start keeps the current time of day.
        mCurStart.set(1970, Calendar.JANUARY, 1);


        // The chain calls setOutSideCancelable twice; the later true is the value used. Labels are
        // shown only for year, month and day, and only on the centre row.
        mTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The listener must be set before the user confirms.
                timeSelectedListener.onTimeSelected(date);
            }
        }).setType(new boolean[]{
                year,
                month,
                day,
                hour,
                min,
                second
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(context.getResources().getColor(R.color.color_666666))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.color_666666))//取消按钮文字颜色
                .setTextColorCenter(context.getResources().getColor(R.color.color_666666))// 设置选中项的颜色
                .setBgColor(context.getResources().getColor(R.color.white))// 设置滚轮背景颜色
                .setDate(mCurDate)// 默认选中当前日期
                .setRangDate(mCurStart, mCurEnd)//起始终止年月日设定
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .isDialog(false)
                .build();
        // A new picker is built on each call, so every call opens on the current date.
        if (mTimePicker != null) {
            mTimePicker.show();
        }

    }


    public TimeSelectedListener getOnTimeSelected() {
        return timeSelectedListener;
    }

    public void setOnTimeSelected(TimeSelectedListener timeSelected) {
        this.timeSelectedListener = timeSelected;
    }

    public interface TimeSelectedListener {
        void onTimeSelected(Date date);
    }
}
