package com.common.app.base.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone number check and masking of phone and ID card numbers.
 */
public class RegexUtils {

    /*中国大陆手机号: 1 开头, 第二位 3-9, 共 11 位*/
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE_EXACT.matcher(input).matches();
    }

    /**
     * 13812345678 -> 138****5678; anything that is not 11 characters is returned as it is.
     */
    public static String encryptPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Keeps the first 4 and last 4 characters and stars the rest:
     * 450101199001011234 -> 4501**********1234; 8 characters or fewer are returned as they are.
     */
    public static String encryIDCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
