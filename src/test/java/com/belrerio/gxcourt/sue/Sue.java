package com.belrerio.gxcourt.sue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Lawsuits;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** What the sue tests do as a user: taps, typing, picking a photo or a file, waiting for answers. */
final class Sue {

    private Sue() {
    }

    /** A court deliverer (userType "1"), logged in. */
    static Accounts.Account deliverer() {
        Accounts.Account account = Session.user();
        account.userType = "1";
        CommonUtil.saveUserType("1");
        return account;
    }

    /** The case kept on the server. */
    static Lawsuits.Lawsuit lawsuit(String incidentId) {
        synchronized (Lawsuits.CASES) {
            for (Lawsuits.Lawsuit lawsuit : Lawsuits.CASES) {
                if (lawsuit.incidentId.equals(incidentId)) {
                    return lawsuit;
                }
            }
        }
        throw new AssertionError("no case " + incidentId);
    }

    /** Adds 李四 as the defendant on the wizard's third step. */
    static void defendant(Activity sue, View three) {
        tap(three.findViewById(R.id.btn_add_defendant));
        Activity defendant = Screens.next(sue);
        type(defendant.findViewById(R.id.et_name), "李四");
        type(defendant.findViewById(R.id.et_phone), "13800000002");
        type(defendant.findViewById(R.id.et_card_id), "110101198001010010");
        tap(defendant.findViewById(R.id.btn_add));
    }

    /** A tap after a pause, so the app's double-tap guard lets it through. */
    static void tap(View view) {
        Screens.idle(1000);
        view.performClick();
        Screens.idle(100);
    }

    /** Taps the shown view with that text under the root (a screen's or a dialog's window). */
    static void tapText(View root, String text) {
        View view = Screens.tappable(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(view);
    }

    /** Picks the first entry at each level of the region picker (province, city, district). */
    static void region(View field) {
        tap(field);
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Screens.idle(100);
        }
    }

    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    /** The shown step of a screen by its class. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the view that opens the photo picker and picks a new picture, as PictureSelector answers. */
    static void photo(Activity activity, View opener) {
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file("photo.jpg").getPath());
        media.setCompressed(true);
        answer(activity, opener, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Taps the view that opens a picker and answers it with that result. */
    private static void answer(Activity activity, View opener, Intent data) {
        try {
            Thread.sleep(800); // PictureSelector ignores a second opening within 800 ms of real time
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tap(opener);
        answer(activity, data);
    }

    /** Answers the file picker the activity opened last with a new file of that name. */
    static void pickFile(Activity activity, String name) {
        answer(activity, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file(name).getPath()));
    }

    private static void answer(Activity activity, Intent data) {
        ShadowActivity.IntentForResult asked = null;
        for (int i = 0; i < 20 && (asked == null || asked.requestCode < 0); i++) {
            Screens.idle(50);
            asked = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (asked == null || asked.requestCode < 0) {
            throw new AssertionError("no picker was opened");
        }
        shadowOf(activity).internalCallDispatchActivityResult(null, asked.requestCode, Activity.RESULT_OK, data);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the picker is answered: it is no screen to go to next
        }
        Screens.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static File file(String name) {
        try {
            File dir = Files.createTempDirectory("sue").toFile();
            File file = new File(dir, name);
            Files.write(file.toPath(), ("content of " + name).getBytes());
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
