package com.cy.luohao.utils;

/**
 * Null-safe string checks.
 */
public class StringUtil {

    /**
     * True for null, "" and whitespace only.
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * value, or defaultValue when value is null or blank.
     */
    public static String convertNullString(String defaultValue, String value) {
        return isTrimEmpty(value) ? defaultValue : value;
    }
}
