/*
 * Covers member cards reached from the My tab: activating a scanned card, refusing a wrong
 * password, and opening each card's own detail and benefits. Cards are issued through
 * Cards.running(). They are then bound either through ChangeVipCardActivity or directly by a
 * /client/mcard/enable call. card.owner shows whether the server bound a card. Shop.myTab builds
 * MainActivity on the My tab, and taps are spaced so that two taps are not taken as one.
 */
package com.belrerio.gxcourt.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Cards;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.account.activity.ServiceCardsActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.ChangeVipCardActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.VipInterestsActivity;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    /** Job 1: "成为会员" on My, the serial scanned, number and password typed: the card shows on My. */
    @Test
    public void aScannedCardIsActivatedAndShowsOnTheMyTab() {
        // Kept so assertSame can prove the card was bound to this very account object.
        Accounts.Account member = Session.user();
        // A type "1" card, after which the My tab is expected to show 银卡会员.
        Cards.Card card = Cards.running().issue("1");
        MainActivity main = Shop.myTab();
        Shop.click(Screens.tappable(main.getWindow().getDecorView(), "成为会员"));
        Activity change = Screens.next(main);
        assertEquals(ChangeVipCardActivity.class, change.getClass());

        Shop.click(change.findViewById(R.id.iv_scanning));
        Intent scan = shadowOf(change).getNextStartedActivity();
        // The scanner intent must resolve to a declared activity, otherwise the scan would fail
        // outside the test.
        assertNotNull("declared in the manifest", change.getPackageManager().resolveActivity(scan, 0));
        shadowOf(change).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, card.code).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        // The scanned code must land in the serial field with no typing.
        assertEquals(card.code, ((EditText) change.findViewById(R.id.et_xulie_number)).getText().toString());
        ((EditText) change.findViewById(R.id.et_service_number)).setText(card.cid);
        ((EditText) change.findViewById(R.id.et_vister_number)).setText(card.password);
        Shop.click(change.findViewById(R.id.btn_sure));

        // On success the screen finishes itself, and the card's owner becomes the logged-in
        // member.
        assertTrue(Screens.until(change::isFinishing));
        assertSame(member, card.owner);
        main.onBackPressed();
        // MainActivity is rebuilt on the My tab so the newly bound card is loaded afresh.
        Shop.fresh();
        MainActivity back = Shop.myTab();
        assertTrue(Screens.until(() -> Shop.shows(back, "银卡会员")));
    }

    /** A wrong password is refused with the server's message; the card stays free and the screen open. */
    @Test
    public void aWrongPasswordIsRefused() {
        Session.user();
        Cards.Card card = Cards.running().issue("2");
        Shop.fresh();
        Activity change = org.robolectric.Robolectric.buildActivity(ChangeVipCardActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.et_xulie_number)).setText(card.code);
        ((EditText) change.findViewById(R.id.et_service_number)).setText(card.cid);
        ((EditText) change.findViewById(R.id.et_vister_number)).setText("000000".equals(card.password) ? "111111" : "000000");
        Shop.click(change.findViewById(R.id.btn_sure));
        assertTrue(Screens.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused attempt leaves the card unbound and the screen open.
        assertNull(card.owner);
        assertTrue(!change.isFinishing());
    }

    /** Job 2: with a silver and a gold card, the tapped row's card opens, and its benefits. */
    @Test
    public void eachCardRowOpensItsOwnDetailAndBenefits() {
        Accounts.Account member = Session.user();
        // Both cards are bound through the API, without the screen, so the test starts with
        // exactly two rows.
        for (String type : new String[]{"1", "2"}) {
            Cards.Card card = Cards.running().issue(type);
            JsonObject body = new JsonObject();
            body.addProperty("code", card.code);
            body.addProperty("cid", card.cid);
            body.addProperty("password", card.password);
            // Each bind must answer with code 200, or the row count below could never reach 2.
            assertEquals(200, Session.call(member, "/client/mcard/enable", body).get("code").getAsInt());
        }
        MainActivity main = Shop.myTab();
        RecyclerView rows = main.findViewById(R.id.rv_menber_message);
        // The wait needs both rows and the gold card's text, so it does not end on a list that is
        // only partly drawn.
        assertTrue(Screens.until(() -> rows.getAdapter().getItemCount() == 2 && Shop.shows(main, "金卡会员")));

        // Pausing 900 ms before a direct performClick gives the same spacing Shop.click uses.
        Screens.idle(900);
        // Row 1 is the gold card here, so its detail must show 金卡会员 and not 银卡会员.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = Screens.next(main);
        assertEquals(ServiceCardsActivity.class, detail.getClass());
        Screens.idle(1000);
        assertTrue(Screens.until(() -> Shop.shows(detail, "金卡会员")));
        assertTrue(!Shop.shows(detail, "银卡会员"));

        // The benefits button inside the same row must open benefits for that row's card.
        Shop.click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vip_interest));
        Intent benefits = Screens.startedBy(main);
        assertEquals(VipInterestsActivity.class.getName(), benefits.getComponent().getClassName());
        // The benefits intent names the row's card type, "2" for the gold card.
        assertEquals("2", benefits.getStringExtra("cardType"));
        Screens.next(main);
    }
}
