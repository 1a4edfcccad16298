package com.belrerio.gxcourt.law;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.adapter.LawerAdapter;
import com.belrerio.gxcourt.ui.user.law.fragment.FindLawFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the find-a-lawyer tests: the main screen's lawyer tab, tapping and calls as a member. */
final class Law {

    private Law() {
    }

    /** A new member, logged in (Session.user()). */
    static Accounts.Account member() {
        // as MainApplication does on every start after the first (the privacy notice accepted)
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
        return Session.user();
    }

    /** The main screen of the saved login, switched to the lawyer tab by a tap on it. */
    static MainActivity tab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(3).performClick();
        // the main screen signs in to IM (MainViewModel) once the server gave the signature
        Screens.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // the tab loads its first page when shown: a search sent before that answer would be replaced by it
        View tab = lawView(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        Screens.until("lawyers listed", () -> !((SwipeRefreshLayout) tab.findViewById(R.id.swipe_layout)).isRefreshing()
                && !((LawerAdapter) list.getAdapter()).getData().isEmpty());
        return main;
    }

    /** The lawyer tab's view on the main screen. */
    static View lawView(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindLawFragment) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no lawyer tab");
    }

    /** Looks the lawyer up by name on the lawyer tab and taps the chat button of the one row found. */
    static void chat(MainActivity main, String name) {
        View tab = lawView(main);
        EditText search = tab.findViewById(R.id.et_search);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        if (!Screens.until(() -> ((LawerAdapter) list.getAdapter()).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null)) {
            throw new IllegalStateException("no single lawyer " + name);
        }
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_chat).performClick();
    }

    /** Taps the text in the dialog shown last, after a person's pause (the app ignores taps within 800 ms). */
    static boolean tapInDialog(String text) {
        Screens.idle(900);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean done = false;
        if (dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getItems() != null) {
            CharSequence[] items = shadowOf((AlertDialog) dialog).getItems();
            for (int i = 0; i < items.length && !done; i++) {
                if (text.contentEquals(items[i])) {
                    shadowOf((AlertDialog) dialog).clickOnItem(i);
                    done = true;
                }
            }
        } else {
            done = dialog != null && Screens.tap(dialog.getWindow().getDecorView(), text);
        }
        Screens.idle(100);
        return done;
    }

    /** A request to the API stand-in as the member (their token), as another phone would send it; returns its data. */
    static JsonElement post(Accounts.Account member, String path, String json) {
        return Session.post(member, path, JsonParser.parseString(json).getAsJsonObject()).get("data");
    }

    /** The person allowed the app its microphone, camera and storage. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** The next screen of this class that the activity started (others it started are passed over), waiting up to 10 s. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        Screens.until(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the next screen of this class that the activity asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from, type);
        if (intent == null) {
            throw new IllegalStateException(type.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
