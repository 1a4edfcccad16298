package com.belrerio.gxcourt.cases;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Cases;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Cases filed as a member does through the wizard's endpoints, and the court's side. */
final class Court {

    /** The party that Session.verifiedUser() can link to: its name and ID card. */
    static final String ZHANG = "张三";

    private Court() {
    }

    static Cases cases() {
        return Cases.of(ApiServer.start());
    }

    /** Files and submits a case of the owner against 李四, with 张三 as a party of that partyType (3, 4); its incidentId. */
    static String file(Accounts.Account owner, String caseName, int zhangRole) {
        return Session.lawsuit(owner, caseName, new String[]{ZHANG, "11010519491231002X", String.valueOf(zhangRole)});
    }

    /** Calls an endpoint as the member with a body of one field; the answer's envelope. */
    static JsonObject post(Accounts.Account as, String path, String key, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        return Session.post(as, path, body);
    }

    /** The main screen of the saved login, on its Cases tab by a tap on it. */
    static MainActivity tab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(1).performClick();
        Screens.idle(100);
        return main;
    }

    /** Taps a view that ignores a second tap within 800 ms, after waiting as a person would. */
    static void tap(View view) {
        Screens.idle(900);
        view.performClick();
    }

    /** Taps the view of that id in the row at position of the list of that id. */
    static void tapRow(Activity activity, int list, int position, int view) {
        Screens.idle(100);
        RecyclerView rows = activity.findViewById(list);
        tap(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view));
    }

    /** The texts of a dialog. */
    static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static boolean shows(Activity activity, String text) {
        return Screens.until(() -> Screens.texts(activity).contains(text));
    }
}
