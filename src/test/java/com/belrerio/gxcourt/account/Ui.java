package com.belrerio.gxcourt.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;

import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Small helpers for the account tests: a registered member who is not logged in, taps by text, calls. */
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

    /** Logs the member in with their password from another device, which replaces the app's token. */
    static void loginElsewhere(String phone) {
        send(new Request.Builder().url(ApiServer.start().url() + "/client/member/login")
                .post(new FormBody.Builder().add("telephone", phone).add("password", Session.PASSWORD).build()));
    }

    /** Sends a JSON request with the saved login, as another screen of the app would. */
    static void post(String path, String json) {
        send(new Request.Builder().url(ApiServer.start().url() + path).header(Accounts.TOKEN_HEADER, CommonUtil.getToken())
                .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    private static void send(Request.Builder request) {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            if (!response.body().string().contains("\"code\":200")) {
                throw new IllegalStateException(response.toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
        View view = Screens.tappable(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(view);
    }

    /** The shown views under root, depth first. */
    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        if (root.isShown()) {
            out.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out;
    }

}
