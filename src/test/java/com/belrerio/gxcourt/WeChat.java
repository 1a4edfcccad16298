package com.belrerio.gxcourt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.wxapi.WXEntryActivity;
import com.belrerio.gxcourt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Plays the WeChat app: installed with its signature and payment entry, answering the app's requests. */
public final class WeChat {

    public static final String PACKAGE = "com.tencent.mm";

    private WeChat() {
    }

    /** Makes the WeChat SDK find the WeChat app (signed with the certificate it checks) on the device. */
    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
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

    /** The person allowed the authorisation: WeChat hands its code (SendAuth, errCode 0) to WXEntryActivity. */
    public static void authorise(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_gx_court";
        send(resp, null);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** The order the app sent WeChat to pay (the member's last), once the app opened WeChat's payment page. */
    public static Payments.Order order(Activity from, Accounts.Account member) {
        if (!Screens.until(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && PACKAGE.equals(next.getComponent().getPackageName());
        })) {
            throw new IllegalStateException("WeChat was not opened");
        }
        List<Payments.Order> orders = Payments.running().orders(member);
        return orders.get(orders.size() - 1);
    }

    /**
     * What WeChat does after its payment page: the person paid (errCode 0: the server hears of it,
     * as from WeChat's notice) or not (-1 failed, -2 cancelled), and WeChat hands its result to
     * the app's WXPayEntryActivity, which takes it and closes.
     */
    public static void pay(Payments.Order order, int errCode) {
        if (errCode == 0) {
            Payments.running().pay(order.id);
        }
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = order.prepayId;
        send(resp, WXPayEntryActivity.class.getName());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        Screens.idle(100);
        if (!entry.isFinishing()) {
            throw new IllegalStateException("WXPayEntryActivity did not take the result");
        }
    }

    private static void send(BaseResp resp, String targetClass) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = targetClass;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
    }
}
