/*
 * Formats counts in units of ten thousand with a "W" or "w" suffix, and escapes regex
 * metacharacters.
 */
package com.briritra.live.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 数字格式化
 */
public final class NumberFormatUtils {
    public final static DecimalFormat DECIMAL_ONE = new DecimalFormat("#.#");
    public final static DecimalFormat DECIMAL_TWO = new DecimalFormat("#.##");

    static {
        // DECIMAL_ONE rounds half up to one decimal; DECIMAL_TWO truncates to two decimals.
        DECIMAL_ONE.setRoundingMode(RoundingMode.HALF_UP);
        DECIMAL_TWO.setRoundingMode(RoundingMode.DOWN);
        Pattern.compile("^[-\\+]?[\\d]*$");
        new Random();
    }

    public static String escapeRegex(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Backslash is escaped first so the backslashes added for later characters are not
            // doubled; "a.b" becomes a\.b. Null or empty text is returned as is.
            String[] regexMetaChars = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : regexMetaChars) {
                if (text.contains(key)) {
                    text = text.replace(key, "\\" + key);
                }
            }
        }
        return text;
    }

    /**
     * 格式化成万为单位
     */
    public static String formatWan(long coin) {
        String format = "0";
        try {
            // Below 10000 the value prints as a whole number, such as 9999; 12500 gives 1.25,
            // rounded half up to "1.3W". Negative values take the first branch.
            if (coin < 10000) {
                format = DECIMAL_ONE.format(coin);
            } else {
                format = DECIMAL_ONE.format(((double) coin / 10000)) + "W";
            }
        } catch (Exception e) {
            return format;
        }
        return format;
    }

    /**
     * 格式化成万为单位
     */
    public static String formatWanPrecise(long coin) {
        String format = "0";
        try {
            if (coin < 10000) {
                format = String.valueOf(coin);
            } else {
                // 12399 gives 1.2399, truncated to "1.23w"; 20000 gives "2w" because # drops
                // trailing zeros.
                format = DECIMAL_TWO.format(((double) coin / 10000)) + "w";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return format;
        }
        return format;
    }
}
