package com.belrerio.gxcourt.im;

import android.os.Build;

/**
 * 手机品牌判断，用来选择离线推送通道。Both Build.BRAND and Build.MANUFACTURER are checked, so a
 * sub-brand (Redmi, Honor) still counts as its maker.
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
