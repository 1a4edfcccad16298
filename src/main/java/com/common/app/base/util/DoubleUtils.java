package com.common.app.base.util;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class DoubleUtils {

    /*两次点击的最小间隔*/
    private static final long TIME_INTERVAL = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /**
     * @return true when called again less than 800 ms after the last accepted tap (the tap is to
     * be ignored); false otherwise, and this tap becomes the last accepted one
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < TIME_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
