package com.belrerio.gxcourt.law;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.common.app.base.util.DoubleUtils;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.adapter.LawerAdapter;
import com.belrerio.gxcourt.ui.user.law.fragment.FindLawFragment;
import com.belrerio.gxcourt.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tim.uikit.TUIKit;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the find-a-lawyer tests: the main screen's lawyer tab, WeChat, waiting and tapping. */
final class Law {

    private static final String WECHAT = "com.tencent.mm";

    private Law() {
    }

    /**
     * A new member, logged in (Session.user()). The double-tap guard's last tap is forgotten: it is
     * static, and each test's clock starts again from zero.
     */
    static Accounts.Account member() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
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
        if (!until(() -> ((LawerAdapter) list.getAdapter()).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null)) {
            throw new IllegalStateException("no single lawyer " + name);
        }
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_chat).performClick();
    }

    /** Lets time pass until the condition holds (server answers come from another thread), at most 5 s. */
    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            Screens.idle(10);
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Taps the shown view with this text (or its clickable parent) inside root; false when none. */
    static boolean tap(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            View view = root;
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
            done = dialog != null && tap(dialog.getWindow().getDecorView(), text);
        }
        Screens.idle(100);
        return done;
    }

    /** WeChat as installed on the device: the SDK finds its package and its payment entry. */
    static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        try {
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A request to the API stand-in as the member (their token), as another phone would send it; returns its data. */
    static JsonElement post(Accounts.Account member, String path, String json) {
        Request request = new Request.Builder().url(ApiServer.start().url() + path).header(Accounts.TOKEN_HEADER, member.token)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != ApiServer.OK) {
                throw new IllegalStateException(path + ": " + answer);
            }
            return answer.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The person allowed the app its microphone, camera and storage. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** The next screen of this class that the activity started (others it started are passed over), waiting up to 5 s. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        until(() -> {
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

    /** The order the app sent WeChat to pay (the member's last), once the app opened WeChat's payment page. */
    static Payments.Order wechatOrder(Activity from, Accounts.Account member) {
        if (!until(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && WECHAT.equals(next.getComponent().getPackageName());
        })) {
            throw new IllegalStateException("WeChat was not opened");
        }
        List<Payments.Order> orders = Payments.running().orders(member);
        return orders.get(orders.size() - 1);
    }

    /**
     * What WeChat does after its payment page: the person paid (the server hears of it, as from
     * WeChat's notice) or not, and WeChat hands its result to the app's WXPayEntryActivity.
     */
    static void payResult(Payments.Order order, int errCode) {
        if (errCode == 0) {
            Payments.running().pay(order.id);
        }
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = order.prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        Screens.idle(100);
        if (!entry.isFinishing()) {
            throw new IllegalStateException("WXPayEntryActivity did not take the result");
        }
    }
}
