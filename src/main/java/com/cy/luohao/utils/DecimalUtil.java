package com.cy.luohao.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formatting for prices and counts.
 */
public class DecimalUtil {

    /**
     * At most two decimals, rounded half up, no trailing zeros: 19.899 → "19.9", 3 → "3".
     */
    public static String formatDecimal2(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
