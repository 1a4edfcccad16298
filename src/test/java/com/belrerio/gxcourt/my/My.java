package com.belrerio.gxcourt.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.common.app.base.util.DoubleUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.belrerio.gxcourt.ui.user.profile.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the My-area tests: the user main screen on its My tab, taps and calls as a member. */
final class My {

    private My() {
    }

    /** TUIKit is initialised as MainApplication does on every start after the first. */
    static void fresh() {
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
    }

    /** Starts a screen of the saved login. */
    static <T extends Activity> T screen(Class<T> type) {
        fresh();
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the screen an intent names, as the system does for the app. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen of the saved login, switched to the My tab by a tap on it. */
    static MainActivity tab() {
        MainActivity main = screen(MainActivity.class);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(5).performClick();
        Screens.idle(100);
        return main;
    }

    /** The My tab's fragment of the main screen. */
    static MyFragment fragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new IllegalStateException("no My tab");
    }

    /** Taps the shown view with this text (or the clickable view around it); false when there is none. */
    static boolean tap(View root, String text) {
        Screens.idle(900);
        boolean tapped = Screens.tap(root, text);
        Screens.idle(100);
        return tapped;
    }

    /** Taps a view after a pause, so DoubleUtils does not take it for a double tap. */
    static void click(View view) {
        Screens.idle(900);
        view.performClick();
        Screens.idle(100);
    }

    static boolean tap(Activity activity, String text) {
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a button of the dialog shown last. */
    static boolean tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && tap(dialog.getWindow().getDecorView(), text);
    }

    /** Posts a JSON request as the member (with its token) and returns the answer's data; a failure throws. */
    static JsonElement post(Accounts.Account member, String path, JsonObject body) {
        return Session.post(member, path, body).get("data");
    }

    /** A certified lawyer, logged in (the last member made is the one logged in). */
    static Accounts.Account lawyer() {
        Accounts.Account lawyer = Session.verifiedUser();
        lawyer.name = "王律师";
        lawyer.memberType = 2;
        lawyer.lawyer = new JsonObject();
        lawyer.lawyer.addProperty("lawOffice", "广西正义律师事务所");
        lawyer.lawyer.addProperty("scopes", "合同纠纷");
        return lawyer;
    }

    /** An entrustment the client confirmed by face, without a fee, so it is under way (委托中); its id. */
    static String entrusted(Accounts.Account client, Accounts.Account lawyer) {
        String id = Profile.running().entrust(client, lawyer, "合同纠纷", 0);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("entrustId", id);
        confirm.addProperty("confirmPath", ApiServer.start().url() + "/files/face.png");
        post(client, "/client/entrust/confirm", confirm);
        JsonObject start = new JsonObject();
        start.addProperty("id", id);
        start.addProperty("status", "3");
        post(client, "/client/entrust/mod", start);
        return id;
    }

    /** Whether the screen shows this text. */
    static boolean shows(Activity activity, String text) {
        return Screens.find(activity.getWindow().getDecorView(), text) != null;
    }
}
