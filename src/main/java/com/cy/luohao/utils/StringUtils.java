/*
 * Extracts the first substring made of a currency-symbol character, 4 to 12 word characters and
 * another currency symbol, logging it, or returns null.
 */
package com.cy.luohao.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String getTKL(String msg) {
        String regex = "([\\p{Sc}])\\w{4,12}([\\p{Sc}])";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(msg);
        if (m.find()) {
            LogUtil.e("getTKL", m.group());
            return m.group();
        }else{
            return null;
        }
    }
}
