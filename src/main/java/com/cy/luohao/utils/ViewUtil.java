/*
 * Static helpers for Android views: showing or hiding the soft keyboard while moving focus,
 * setting strike-through or underline styles on a TextView, switching password masking, and
 * trimming a decimal entry to two fractional digits. The methods share no state; each acts only on
 * the view, window or Editable passed in.
 */
package com.cy.luohao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtil {

    /**
     * 显示软键盘(只有当软键盘没有显示的时候 才会显示出软键盘)
     *
     * @param activity
     * @param rootView
     * @param editText
     */

    public static void autoShowRequestFocusSoftInput(Activity activity, View rootView, EditText editText) {
        //判断键盘是否显示
        if (!AppUtil.isKeyboardShown(rootView)) {
            // Forcing the window's soft-input mode is skipped when the keyboard already shows;
            // focus is requested afterwards in either case so the edit text receives the input.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        //让输入框获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 隐藏软键盘(只有当软键盘显示的时候 才会隐藏软键盘)
     *
     * @param rootView
     */

    public static void hideRequestFocusSoftInput(View rootView) {
        //判断键盘是否显示
        if (AppUtil.isKeyboardShown(rootView)) {
            // Hiding is skipped when the keyboard is already closed.
            AppUtil.hideSoftKeyboard(rootView);
        }
        //让根布局获取焦点
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        // Focus moves to the root layout so the edit text loses it; the root must be made
        // focusable first or requestFocus has no effect.
        rootView.requestFocus();
    }

    /**
     * 显示软键盘(只有当软键盘没有显示的时候 才会显示出软键盘)
     *
     * @param dialog
     * @param rootView
     * @param editText
     */

    public static void autoShowRequestFocusSoftInput(Dialog dialog, View rootView, EditText editText) {
        //判断键盘是否显示
        if (!AppUtil.isKeyboardShown(rootView)) {
            // A dialog has its own window, so the mode is set there rather than on an activity.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        //让输入框获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 取消删除线
     *
     * @param textView
     */
    public static void cancleFlags(TextView textView) {
        // setFlags replaces the whole flag set, so clearing to 0 also drops anti-aliasing, which
        // is turned back on next; an underline from addUnderLine is removed too.
        textView.getPaint().setFlags(0);
        textView.getPaint().setAntiAlias(true); // 抗锯齿
    }

    /**
     * 添加删除线
     *
     * @param textView
     */
    public static void addStrikeLine(TextView textView) {
        // This replaces the existing paint flags rather than adding to them, so an underline from
        // addUnderLine is cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间线
        textView.getPaint().setAntiAlias(true); // 抗锯齿
    }

    /**
     * 添加底部下划线
     *
     * @param textView
     */
    public static void addUnderLineBySpan(TextView textView) {
        // toString drops any existing spans, so the text is restyled as plain text with one
        // underline span over its whole length; empty text gets a zero-length span.
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 添加底部下划线
     *
     * @param text
     */
    public static Spanned addUnderLineHtml(String text) {
        // text is not escaped, so any HTML tags or entities in it are parsed as markup rather than
        // shown literally.
        return Html.fromHtml("<u>" + text + "</u>");
    }

    /**
     * 添加底部下划线
     *
     * @param textView
     */
    public static void addUnderLine(TextView textView) {
        // Like addStrikeLine, this overwrites any strike-through flag instead of combining with
        // it.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        textView.getPaint().setAntiAlias(true); // 抗锯齿

    }

    /**
     * 设置密码是否显示
     */
    public static void showPassword(EditText editText, boolean isShow) {
        // HideReturnsTransformationMethod shows the characters unmasked;
        // PasswordTransformationMethod masks them.
        if (isShow) {
            //显示密码
            // EditText默认是密文，设置成文本即可显示
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            //隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 限制输入框只能输入两位小数
     *
     * @param s
     */
    public static void limitPointNumber(Editable s) {
        String str = s.toString();

        // Text with no decimal point is left unchanged.
        if (str.indexOf(".") < 0) {//当不包含.，不处理
            return;
        } else if (str.indexOf(".") == 0) {//第一位是.时，第一位补0
            // A leading point gets a 0 in front, e.g. ".5" becomes "0.5"; the fractional digit
            // count is not checked in this call.
            s.insert(0, "0");
            return;
        } else {//当包含.
            int index1 = str.indexOf(".");

            // Digits after the point equal length minus point index minus 1; e.g. "12.345": point
            // at 2, 6-2-1=3 > 2, so the character at index 5 is deleted, giving "12.34".
            if (str.length() - index1 - 1 > 2) {//当包含.全部字符数-.的位置-1=小数点后的位数
                int selectionStart = index1 + 2 + 1;
                // Only one character is removed per call, so the text ends at two decimals only if
                // at most one extra digit was added since the previous call.
                s.delete(selectionStart, selectionStart + 1);
            }
        }
    }
}
