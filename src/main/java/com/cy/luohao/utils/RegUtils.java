/*
 * Tells whether a string is a whole decimal number, optionally negative; null gives false.
 */
package com.cy.luohao.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public class RegUtils {

    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");

    public static boolean isInteger(String s) {
        return s != null && INTEGER.matcher(s).matches();
    }
}
