package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Plays the WeChat app: installed with its signature and payment entry, and handing a payment's result back. */
final class WeChat {

    private static final String WECHAT = "com.tencent.mm";

    private WeChat() {
    }

    /** Makes the WeChat SDK find the WeChat app (signed with the certificate it checks) on the device. */
    static void install() throws ReflectiveOperationException {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * What WeChat does after its payment page: the person paid (errCode 0: the server hears of it,
     * as from WeChat's notice) or not (-2 cancelled), and WeChat hands its result to WXPayEntryActivity.
     */
    static void payResult(Payments.Order order, int errCode) {
        if (errCode == 0) {
            Payments.running().pay(order.id);
        }
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = order.prepayId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + Payments.APP_ID;
        int sdk = 0x28000000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", WECHAT);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, WECHAT));
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        Screens.idle(100);
        assertTrue("WXPayEntryActivity did not take the result", entry.isFinishing());
    }
}
