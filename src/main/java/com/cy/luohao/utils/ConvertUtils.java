package com.cy.luohao.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * Conversions for form values.
 */
public class ConvertUtils {

    /**
     * Joins the items with commas: [a, b] → "a,b"; an empty or null list gives "".
     */
    public static String convertListToString(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }
}
