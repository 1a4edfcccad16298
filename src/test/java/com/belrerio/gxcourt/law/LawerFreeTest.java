/*
 * Drives LawerFreeActivity, the pay screen, through a WeChat payment in three cases: a lawyer
 * deposit that is paid, the same deposit cancelled, and an entrusted lawyer's fee that is paid.
 * Each test gets a member through Law.member and opens the screen with one Intent extra. The
 * deposit uses an "item" PostLawEntity and the fee uses a "law" agreement content bean. It then
 * taps pay, reads the order that WeChat.order captured, and answers it with WeChat.pay, whose
 * second argument is the WeChat result code (0 for paid, -2 for cancelled). The outcome is checked
 * on the account fields, the order, the entrust status kept by Profile, and whether the screen is
 * finishing.
 */
package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.law.activity.LawerFreeActivity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LawerFreeTest {

    /** Job 5: the lawyer deposit is paid by WeChat, then the lawyer registration is submitted and passes. */
    @Test
    public void aPaidDepositSubmitsTheLawyerRegistration() {
        Accounts.Account me = Law.member();
        Activity pay = depositScreen(me);
        // The item built in depositScreen carries no price, so this 500.0 is the amount the screen
        // itself shows before any order is paid.
        assertEquals("￥500.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        Payments.Order order = WeChat.order(pay, me);
        assertEquals(Payments.UNPAID, order.status);
        // Before payment the account has no deposit status at all, so creating the order alone
        // submits nothing.
        assertEquals(null, me.depositStatus);

        WeChat.pay(order, 0);
        // The registration is sent only after the pay result comes back, so the test waits for
        // certification "2". memberType 2, depositStatus "1" and the paid order's id are then
        // expected on the same account.
        assertTrue(Screens.until(() -> "2".equals(me.certification)));
        assertEquals(2, me.memberType);
        assertEquals("1", me.depositStatus);
        assertEquals(order.id, me.orderId);
        assertTrue(pay.isFinishing());
    }

    /** Cancelled in WeChat: nothing is submitted and the order is cancelled. */
    @Test
    public void anUnpaidDepositSubmitsNothing() {
        Accounts.Account me = Law.member();
        Activity pay = depositScreen(me);
        Payments.Order order = WeChat.order(pay, me);
        // Code -2 is WeChat's user-cancel result. The order turns CANCELLED later, not at once,
        // hence the wait.
        WeChat.pay(order, -2);
        assertTrue(Screens.until(() -> Payments.CANCELLED.equals(order.status)));
        assertEquals("0", me.certification);
        assertEquals(0, me.memberType);
        assertNull(me.depositStatus);
        // Unlike the paid case, the pay screen stays open after a cancel.
        assertTrue(!pay.isFinishing());
    }

    /** An entrusted lawyer's fee: once paid, the agreement screen is told (PAY_SUCCESS "0") and this one closes. */
    @Test
    public void aPaidLawyerFeeTellsTheAgreementScreen() {
        // Two accounts are used: this first one is the entrust's lawyer, and the one from
        // Law.member is the client who pays.
        Accounts.Account lawyer = Session.user();
        Accounts.Account me = Law.member();
        WeChat.install();
        String id = Profile.running().entrust(me, lawyer, "民事纠纷", 1200);
        // The entrust is moved to status "2" through the API before the fee screen opens, and
        // after payment it is expected at "3".
        Law.post(me, "/client/entrust/mod", "{\"id\":\"" + id + "\",\"status\":\"2\"}");
        // Only entrustId and lawyerFee are filled in the bean. The order amount of 1200.0 checked
        // below follows this lawyerFee.
        AgeementEntity.DataBean.ContentBean law = new Gson().fromJson("{\"entrustId\":\"" + id + "\",\"lawyerFee\":1200}",
                AgeementEntity.DataBean.ContentBean.class);
        Intent intent = new Intent().putExtra("law", law);
        Activity pay = Robolectric.buildActivity(LawerFreeActivity.class, intent).setup().get();
        List<String> told = new ArrayList<>();
        // The observer is registered before the tap, so the event posted on payment is caught.
        // observeForever needs no lifecycle owner.
        LiveEventBus.get("PAY_SUCCESS", String.class).observeForever(told::add);
        assertEquals("律师费", ((TextView) pay.findViewById(R.id.tv_name)).getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        Payments.Order order = WeChat.order(pay, me);
        assertEquals(1200.0, order.amount, 0);
        // This screen types a lawyer-fee order as "6".
        assertEquals("6", order.orderType);

        WeChat.pay(order, 0);
        // Exactly one event, "0", was posted. No wait is used, so the result must be delivered
        // while WeChat.pay runs.
        assertEquals(List.of("0"), told);
        assertTrue(pay.isFinishing());
        assertEquals("3", Profile.running().entrustStatus(id));
    }

    /** The pay screen of the lawyer deposit, as identity verification opens it, with "去支付" tapped. */
    private static Activity depositScreen(Accounts.Account me) {
        WeChat.install();
        // The item is filled as identity verification would fill it: member id, member type 2,
        // name, ID card, both photo paths, and a solicitor part with office and practice scope.
        PostLawEntity item = new PostLawEntity();
        item.setMemberId(me.id);
        item.setMemberType(2);
        item.setUsername("张律师");
        item.setIdCard("11010519491231002X");
        item.setPositivePath("front.png");
        item.setBackPath("back.png");
        PostLawEntity.Solicitor solicitor = new PostLawEntity.Solicitor();
        solicitor.setLawOffice("广西正义律师事务所");
        solicitor.setScopes("合同纠纷");
        item.setSolicitorReq(solicitor);
        Activity pay = Robolectric.buildActivity(LawerFreeActivity.class, new Intent().putExtra("item", item)).setup().get();
        TextView button = pay.findViewById(R.id.btn_pay);
        // The tap waits until the button reads "去支付", because the screen sets that text only after
        // it is set up.
        assertTrue(Screens.until(() -> button.getText().toString().equals("去支付")));
        button.performClick();
        return pay;
    }
}
