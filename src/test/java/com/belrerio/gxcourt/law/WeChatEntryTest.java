/*
 * Feeds WeChat SDK answers into the app's entry screens and checks what they post on LiveEventBus.
 * The helper login builds a SendAuth response and sends it to this package through MMessageActV2.
 * It then builds WXEntryActivity from the intent that the send started. Observers are registered
 * forever before any answer arrives, so each test reads every event in the order it was posted.
 * Payment answers go through WeChat.pay instead.
 */
package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    /** Job 7: WeChat's login answers reach the login screens on WECHAT_LOGIN_ERR: the code, or "-2" when cancelled. */
    @Test
    public void loginAnswersArePassedOn() {
        // Law.member is called only for its setup, and its account is not used.
        Law.member();
        List<String> got = new ArrayList<>();
        LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).observeForever(got::add);
        Activity entry = login(0, "wx-code-1");
        Activity cancelled = login(-2, null);
        // Code 0 forwards the auth code and code -2 forwards "-2", both under the same key and in
        // the order they were sent.
        assertEquals(List.of("wx-code-1", "-2"), got);
        assertTrue(entry.isFinishing() && cancelled.isFinishing());
    }

    /** Job 7: a failed payment goes out as PAY_FILED_2 and, with its code, on PAY_FILED (the key the pay screens read). */
    @Test
    public void aFailedPaymentIsPassedOnUnderBothKeys() {
        // All three keys feed one list, so both which events arrive and their order are checked.
        // PAY_SUCCESS_1 is observed only to show that a failure posts nothing on it.
        List<Object> got = new ArrayList<>();
        LiveEventBus.get("PAY_FILED_2", Long.class).observeForever(got::add);
        LiveEventBus.get("PAY_FILED", Integer.class).observeForever(got::add);
        LiveEventBus.get("PAY_SUCCESS_1", Integer.class).observeForever(got::add);
        Accounts.Account me = Law.member();
        Law.post(me, "/client/pay/createOrder", "{\"orderType\":\"3\",\"payType\":\"weixinPayPlugin\","
                + "\"productId\":3,\"consultType\":5,\"lawyerId\":\"90001\"}");
        // Code -1 is WeChat's general failure result, given here to this member's only order.
        WeChat.pay(Payments.running().orders(me).get(0), -1);
        // PAY_FILED_2 carries 0L first, then PAY_FILED carries the code -1.
        assertEquals(List.of(0L, -1), got);
        assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends an auth response with this result code and auth code to the app, as WeChat would send
     * it, and returns the entry screen built from the intent that send started.
     */
    private static Activity login(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Under Robolectric the SDK's send only records a started intent, so the entry screen is
        // built by hand from the next one.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The 300 ms idle lets the entry screen handle the response and finish.
        Screens.idle(300);
        return entry;
    }
}
