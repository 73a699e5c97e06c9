/*
 * Static helpers that format and parse dates with SimpleDateFormat, turn second counts into clock
 * or day-hour-minute-second text, measure gaps between two epoch-millisecond instants, and find
 * month boundary dates. Each call builds its own SimpleDateFormat or Calendar in the default time
 * zone and locale, so calls share no state. getChatTime picks a today, yesterday or day-before
 * label from getOffsetDay and otherwise falls back to getTime. getOffsetMinutes builds on
 * getOffsetHour, which builds on getOffsetDay, so these gaps count calendar-field boundaries
 * rather than elapsed milliseconds.
 */
package com.cy.luohao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    public static final String FORMAT_YMD           = "yyyy-MM-dd";
    public static final String FORMAT_Y             = "yyyy";
    public static final String FORMAT_YM            = "yyyy-MM";
    public static final String FORMAT_HMS           = "HH:mm:ss";
    public static final String FORMAT_TIME          = "HH:mm";
    public static final String FORMAT_YMDH          = "yyyy-MM-dd HH";
    public static final String FORMAT_MD            = "MM-dd";
    public static final String FORMAT_YMDHMS        = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_TIME     = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME     = "MM-dd HH:mm";

    public static final String FORMAT_Y_CHN         = "yyyy年";
    public static final String FORMAT_YM_CHN       = "yyyy年MM月";
    public static final String FORMAT_YMD_CHN       = "yyyy年MM月dd日";

    public static String getDataStr( long time, String format ) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The long is boxed and SimpleDateFormat.format(Object) accepts a Number as epoch
        // milliseconds, so no Date is needed.
        return sdf.format(time);
    }

    /**
     * Hours are not capped at 24: 3725 gives minute 62, then hour 1, minute 2, second 5, so
     * "01:02:05"; 90000 gives "25:00:00"; 125 stays in the first branch as "00:02:05".
     */
    public static String secToTimeStr(long time ) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if ( time <= 0 ) {
            return "00:00:00";
        } else {
            minute = time / 60;
            if ( minute < 60 ) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String secToDayTime(long time ) {
        StringBuilder sb = new StringBuilder();
        // Each unit is what remains after removing the larger ones: 90061 gives day 1, hour
        // 25-24=1, min 1501-1440-60=1, sec 1, so "1天1时1分1秒".
        long day = time / (24 * 60 * 60);
        long hour = (time / (60 * 60) - day * 24);
        long min = ((time / 60) - day * 24 * 60 - hour * 60);
        long sec = (time - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // Durations shorter than one full day return an empty string.
        if (day > 0) {
            sb.append(day + "天");
            sb.append(hour + "时");
            sb.append(min + "分");
            sb.append(sec + "秒");
        }

        return sb.toString();
    }

    public static String unitFormat(long i) {
        // Only 0 to 9 get a leading zero; negatives and values of 10 or more, such as 100, are
        // returned as they are.
        if ( i >=0 && i < 10 ) {
            return "0" + Long.toString(i);
        } else {
            return  i+"";
        }
    }

    public static String getFormatToday( String format ) {
        Date today = new Date();
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(today);
    }

    /**
     * 获取昨天
     * @param format  获取的格式 如"yyyy-MM-dd"
     */
    public static String getFormatYesterday( String format ) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting a calendar date, not 24 hours, carries across month and year starts.
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(yesterday);
    }

    public static Date stringToDate( String dateStr, String format ) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            // Parsing is lenient by default, and only a ParseException maps to null, so callers
            // must check for null.
            return dateFormat.parse(dateStr);
        } catch ( ParseException e ) {
            return null;
        }
    }

    public static String dateToString( Date date, String format ) {
        return new SimpleDateFormat(format).format(date);
    }


    /**
     * 聊天时间显示：今天/昨天/前天 HH:mm，更早则显示日期时间
     */
    public static String getChatTime( boolean hasYear, long timesamp ) {
        String result = "";

        // The gap counts calendar-day boundaries, not 24-hour periods, so a timestamp at 23:59
        // yesterday gives 1; future timestamps give negative values and fall to the default
        // branch.
        int temp = getOffsetDay(System.currentTimeMillis(), timesamp);

        switch (temp) {
            case 0:
                result = "今天 " + getHourAndMin(timesamp);
                break;
            case 1:
                result = "昨天 " + getHourAndMin(timesamp);
                break;
            case 2:
                result = "前天 " + getHourAndMin(timesamp);
                break;
            default:
                result = getTime(hasYear, timesamp);
                break;
        }
        return result;
    }

    private static String getTime(boolean hasYear, long time) {
        SimpleDateFormat format;
            String pattern = FORMAT_DATE_TIME;
            // Without the year the pattern is "MM-dd HH:mm", otherwise "yyyy-MM-dd HH:mm".
            if ( !hasYear ) {
                pattern = FORMAT_MONTH_DAY_TIME;
            }
            format = new SimpleDateFormat(pattern);
        return format.format(new Date(time));
    }

    private static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME);
        return format.format(new Date(time));
    }

    /**
     * 获取时间XX星期 如 星期一
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // from 0 to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }

        return weekDays[w];
    }

    /**
     * Compares year and day-of-year instead of subtracting milliseconds, so the result is a count
     * of date changes in the default time zone; the year correction adds one year's length, which
     * gives day counts when the instants fall in the same or adjacent years.
     */
    public static int getOffsetDay( long large, long small ) {
        Calendar largeCalendar = Calendar.getInstance();
        largeCalendar.setTimeInMillis(large);
        Calendar smallCalendar = Calendar.getInstance();
        smallCalendar.setTimeInMillis(small);
        int largeYear = largeCalendar.get(Calendar.YEAR);
        int smallYear = smallCalendar.get(Calendar.YEAR);
        int largeDay = largeCalendar.get(Calendar.DAY_OF_YEAR);
        int smallDay = smallCalendar.get(Calendar.DAY_OF_YEAR);
        int differ = largeYear - smallYear;
        if ( differ > 0 ) {
            // Uses the earlier year's length because the days left in that year must be added: Jan
            // 2 2021 against Dec 30 2020 (day 365 of 366) gives 2-365+366 = 3.
            return largeDay - smallDay + smallCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if ( differ < 0 ) {
            // Here small lies in the later year, so the result is negative, mirroring the branch
            // above with the later year's length.
            return largeDay - smallDay - largeCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else {
            return largeDay - smallDay;
        }
    }


    /**
     * 获取时间间隔小时
     */
    public static int getOffsetHour( long large, long small ) {
        Calendar largeCalendar = Calendar.getInstance();
        largeCalendar.setTimeInMillis(large);
        Calendar smallCalendar = Calendar.getInstance();
        smallCalendar.setTimeInMillis(small);
        int largeHour = largeCalendar.get(Calendar.HOUR_OF_DAY);
        int smallHour = smallCalendar.get(Calendar.HOUR_OF_DAY);
        int offsetDay = getOffsetDay( large, small );
        // Counts hour boundaries: 01:10 against 23:50 on the previous day gives 1-23+24 = 2,
        // though only 80 minutes passed.
        return largeHour - smallHour + offsetDay * 24;
    }

    /**
     * 获取时间间隔分钟
     */
    public static int getOffsetMinutes( long large, long small ) {
        Calendar largeCalendar = Calendar.getInstance();
        largeCalendar.setTimeInMillis(large);
        Calendar smallCalendar = Calendar.getInstance();
        smallCalendar.setTimeInMillis(small);
        int largeMinute = largeCalendar.get(Calendar.MINUTE);
        int smallMinute= smallCalendar.get(Calendar.MINUTE);
        // Same field arithmetic one level down: 10:05 against 09:55 on one day gives 5-55+1*60 =
        // 10.
        return largeMinute - smallMinute + getOffsetHour( large, small  ) * 60;
    }

    /**
     * 获取本周指定星期（Calendar.DAY_OF_WEEK，1为星期日，取下一个星期日）的日期
     */
    private static String getDayOfWeek( String format, int target ) {
        String result = null;
        try {
            Calendar cd = new GregorianCalendar();
            SimpleDateFormat sf = new SimpleDateFormat(format);

            int week_of_day = cd.get(Calendar.DAY_OF_WEEK);// 获得当前星期
            if( week_of_day == target){
                result = sf.format(cd.getTime());
            }
            else{
                // For targets other than Sunday the shift stays inside the Sunday-to-Saturday
                // week, so asking for Monday on a Wednesday moves back two days.
                int mod = target-week_of_day;
                if(target==1)
                    mod = 7- Math.abs(mod);
                cd.add(Calendar.DAY_OF_MONTH, mod);// 设置日期
                result= sf.format(cd.getTime());
            }
        } catch (Exception ex) {
            // Failures such as an invalid pattern are only printed, and the method returns null.
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 上个月的第一天
     * @param format  输出的格式 如 MM-dd yyyy-MM-dd
     */
    public static String getFirstDayOfUpMonth(String format) {
        String result = null;
        try {
            Calendar cd = new GregorianCalendar();
            SimpleDateFormat sf = new SimpleDateFormat(format);

            // The month is stepped back before the day is set; a 31st that has no match in the
            // previous month is clamped by add, and setting the date to 1 then discards it. The
            // current time of day is kept.
            cd.add(Calendar.MONTH, -1);
            cd.set(Calendar.DATE, 1);
            result= sf.format(cd.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 上个月的最后一天
     * @param format 如 MM-dd yyyy-MM-dd
     */
    public static String getLastDayOfUpMonth(String format) {
        String result = null;
        try {
            Calendar cd = new GregorianCalendar();
            SimpleDateFormat sf = new SimpleDateFormat(format);

            cd.add(Calendar.MONTH, -1);
            cd.set(Calendar.DATE, 1);
            // Rolling DATE back from the 1st wraps within the same month instead of changing it,
            // landing on its last day; for a previous month of February 2024 this yields the 29th.
            cd.roll(Calendar.DATE, -1);
            result = sf.format(cd.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 当前月的第一天
     * @param format  输出的格式 如 MM-dd yyyy-MM-dd
     */
    public static String getFirstDayOfMonth(String format) {
        String result = null;
        try {
            Calendar cd = new GregorianCalendar();
            SimpleDateFormat sf = new SimpleDateFormat(format);
            // Only the day field changes, so the current time of day stays in the result.
            cd.set(Calendar.DATE, 1);
            result= sf.format(cd.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 当前月的最后一天
     * @param format 如 MM-dd yyyy-MM-dd
     */
    public static String getLastDayOfMonth(String format) {
        String result = null;
        try {
            Calendar cd = new GregorianCalendar();
            SimpleDateFormat sf = new SimpleDateFormat(format);
            // Starting from the 1st makes the roll below wrap to this month's last day; add would
            // move into the previous month instead.
            cd.set(Calendar.DATE, 1);
            cd.roll(Calendar.DATE, -1); // 日期回滚一天，也就是本月最后一天
            result = sf.format(cd.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
