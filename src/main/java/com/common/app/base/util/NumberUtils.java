package com.common.app.base.util;

/**
 * Numbers in Chinese characters, for headings such as "原告一", "代理人十二".
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberUtils() {
    }

    /**
     * 1-9999 in Chinese: 10 -> 十, 12 -> 十二, 20 -> 二十, 105 -> 一百零五, 1010 -> 一千零一十; other
     * numbers stay in digits.
     */
    public static String toChinese(int number) {
        if (number <= 0 || number > 9999) {
            return String.valueOf(number);
        }
        StringBuilder sb = new StringBuilder();
        String digits = String.valueOf(number);
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 十 alone, not 一十, when it starts the number (10-19).
            if (!(i == 0 && d == 1 && unit == 1)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
