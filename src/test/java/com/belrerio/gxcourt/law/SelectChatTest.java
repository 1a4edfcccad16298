/*
 * Pays for a voice consultation with a lawyer found on the lawyer tab, then checks what follows.
 * voiceTierChosen goes from the main screen through the lawyer search, SelectChatActivity and its
 * dialogs up to the WeChat order. Each test answers that order with code 0 or -2. When paid, the
 * audio call starts with the paid seconds and the time is recorded on Lawyers. When cancelled, no
 * call starts and no time is recorded. The select screen closes in both cases.
 */
package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Lawyers;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectChatTest {

    /** Job 2: a paid voice consultation: tier, order, WeChat payment, the time recorded, then the call. */
    @Test
    public void aPaidVoiceConsultationStartsTheCallWithThePaidTime() {
        Accounts.Account me = Law.member();
        Activity select = voiceTierChosen(me);
        Payments.Order order = WeChat.order(select, me);
        // The first voice tier costs 45.0.
        assertEquals(45.0, order.amount, 0);
        assertEquals(Payments.UNPAID, order.status);

        WeChat.pay(order, 0);
        Intent call = Law.started(select, TRTCAudioCallActivity.class);
        // The call's duration must lie in (890, 900] seconds. The full tier of 900 is what is
        // recorded below, and the call may carry up to 10 seconds less.
        assertTrue(call.getLongExtra("duration", 0) > 890 && call.getLongExtra("duration", 0) <= 900);
        assertEquals("90001", ((IntentParams) call.getSerializableExtra("user_model")).mUserModels.get(0).userId);
        // The time left is read under key 5 of this member's consultation with lawyer 90001.
        assertEquals(900L, (long) Lawyers.running().consultation(me, 90001).left.get(5));
        assertTrue(select.isFinishing());
    }

    /** Cancelled in WeChat: no time is recorded, no call starts, the screen closes. */
    @Test
    public void aCancelledPaymentGivesNoTimeAndNoCall() {
        Accounts.Account me = Law.member();
        Activity select = voiceTierChosen(me);
        WeChat.pay(WeChat.order(select, me), -2);
        Screens.idle(500);
        // Drains every intent the select screen started and checks that none of them opens the
        // audio call.
        for (Intent next; (next = Screens.startedBy(select)) != null; ) {
            assertNotEquals(TRTCAudioCallActivity.class.getName(), next.getComponent().getClassName());
        }
        assertTrue(select.isFinishing());
        assertNull(Lawyers.running().consultation(me, 90001).left.get(5));
    }

    /** From the lawyer tab to WeChat: 王建国 (paid) → voice → no time yet → pay → the first voice tier. */
    private static Activity voiceTierChosen(Accounts.Account me) {
        WeChat.install();
        Law.grant();
        MainActivity main = Law.tab();
        // The search must yield exactly one lawyer row, or Law.chat throws.
        Law.chat(main, "王建国");
        Activity select = Law.next(main, SelectChatActivity.class);

        // Each dialog step waits over 800 ms inside Law.tapInDialog before tapping.
        assertTrue(Law.tapInDialog("语音咨询"));
        assertTrue(Screens.until(() -> Law.tapInDialog("立即支付")));
        // The tier item is tried first. If that tap fails, the "支付" text is tapped instead, and
        // the wait retries until one of them works.
        assertTrue(Screens.until(() -> Law.tapInDialog("语音咨询15分钟") || Law.tapInDialog("支付")));
        return select;
    }
}
