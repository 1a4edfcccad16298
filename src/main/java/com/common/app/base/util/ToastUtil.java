/*
 * Shows toasts on the UI thread through BackgroundTasks, keeping the last toast in a static field
 * so that the next one cancels it first.
 */
package com.common.app.base.util;

import android.widget.Toast;

import com.common.app.base.base.BaseApplication;

/**
 * Toasts from any thread; a new toast replaces the one still showing.
 */
public class ToastUtil {

    private static Toast mToast;

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        toastMessage(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        toastMessage(message, Toast.LENGTH_LONG);
    }

    private static void toastMessage(final String message, final int duration) {
        // mToast is read and written only inside this UI-thread task, so calls from several
        // threads do not race on it.
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(BaseApplication.getAppContext(), message, duration);
            mToast.show();
        });
    }
}
