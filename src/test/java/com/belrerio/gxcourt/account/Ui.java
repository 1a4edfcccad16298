package com.belrerio.gxcourt.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;

import java.util.function.BooleanSupplier;

/** Small helpers for the account tests: a registered member who is not logged in, taps by text, waits. */
final class Ui {

    private Ui() {
    }

    /** Registers a member on the stand-in and leaves the app logged out; returns the phone. */
    static String member() {
        Session.user();
        String phone = CommonUtil.getPhone();
        CommonUtil.clearCache();
        return phone;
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
