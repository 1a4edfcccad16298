package com.belrerio.gxcourt.weiget;

import android.widget.EditText;

/**
 * 金额输入限制。
 */
public class EditTextUtil {

    /**
     * Keeps the text a money amount: at most two decimals, at most {@code integerDigits} digits
     * before the point, no leading zeros ("05" becomes "5") and "." alone becomes "0.". The text
     * is only rewritten when it breaks a rule, so calling this from a TextWatcher ends after one
     * extra pass.
     */
    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        String text = editText.getText().toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        String integer = dot < 0 ? fixed : fixed.substring(0, dot);
        String decimal = dot < 0 ? null : fixed.substring(dot + 1).replace(".", "");
        while (integer.length() > 1 && integer.startsWith("0")) {
            integer = integer.substring(1);
        }
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        if (decimal != null && decimal.length() > 2) {
            decimal = decimal.substring(0, 2);
        }
        fixed = decimal == null ? integer : integer + "." + decimal;
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
