package com.belrerio.gxcourt.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.common.app.base.util.DoubleUtils;

import com.belrerio.gxcourt.server.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Small helpers for the account tests: a registered member who is not logged in, taps by text, waits. */
final class Ui {

    private Ui() {
    }

    /**
     * Forgets DoubleUtils' last accepted tap: its static time outlives a test (one process runs
     * them all) while the clock starts again with each test.
     */
    static void fresh() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a member on the stand-in and leaves the app logged out; returns the phone. */
    static String member() {
        Session.user();
        String phone = CommonUtil.getPhone();
        CommonUtil.clearCache();
        return phone;
    }

    /** Logs the member in with their password from another device, which replaces the app's token. */
    static void loginElsewhere(String phone) {
        Request request = new Request.Builder().url(ApiServer.start().url() + "/client/member/login")
                .post(new FormBody.Builder().add("telephone", phone).add("password", Session.PASSWORD).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to five seconds for a condition that an answer from the server makes true. */
    static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Screens.idle(10);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Taps a view at a person's pace (taps less than 800 ms apart are taken as one double tap). */
    static void tap(View view) {
        Screens.idle(900);
        view.performClick();
        Screens.idle(100);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the shown view whose text is the given one, in the activity or a dialog. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) { // a list row takes the tap
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
