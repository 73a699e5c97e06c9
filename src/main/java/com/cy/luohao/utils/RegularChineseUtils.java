package com.cy.luohao.utils;

/**
 * Removes Chinese characters, e.g. from a file name sent in a multipart upload.
 */
public class RegularChineseUtils {

    public static String filterChinese(String s) {
        if (s == null) {
            return "";
        }
        return s.replaceAll("[\\u4e00-\\u9fa5]", "");
    }
}
