/*
 * Plays a promoter selling a card. ServiceCardActivity opens BuyCardRegisterActivity; a scanned
 * card code and the buyer's details then lead to CreatErweimaActivity, which shows a QR code and
 * the price. Paying the order moves the flow on to PayFinishSuccessActivity. The card, the sale
 * order and the payment are made or settled directly through Cards and Payments while the screens
 * wait. A second ServiceCardActivity, built from the same intent, must then list the sale.
 */
package com.belrerio.gxcourt.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Cards;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.profile.activity.BuyCardRegisterActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.CreatErweimaActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.PayFinishSuccessActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.ServiceCardActivity;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardSaleTest {

    /** Job 3: sales record -> register the buyer -> QR of the payment link -> paid -> success; the sale is recorded. */
    @Test
    public void aPromoterSellsACardByQrCode() {
        Accounts.Account promoter = Session.user();
        // Promoting the user makes the salesId extra below name a promoter the server knows.
        Profile.running().promote(promoter);
        Cards.Card card = Cards.running().issue("2");
        Shop.fresh();
        Intent start = new Intent().putExtra("salesId", promoter.id).putExtra("cardType", "0");
        Activity record = Robolectric.buildActivity(ServiceCardActivity.class, start).setup().get();
        Screens.idle(500);
        Shop.click(record.findViewById(R.id.btn_publish));
        Activity register = Screens.next(record);
        assertEquals(BuyCardRegisterActivity.class, register.getClass());

        Shop.click(register.findViewById(R.id.iv_scanning));
        // The scanner's result is answered directly, with the issued card's code as a successful
        // scan.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, card.code));
        ((EditText) register.findViewById(R.id.et_phone)).setText("13712345678");
        ((EditText) register.findViewById(R.id.et_name)).setText("王五");
        Shop.click(register.findViewById(R.id.btn_next_creat_erweima));
        Activity qr = Screens.next(register);
        assertEquals(CreatErweimaActivity.class, qr.getClass());
        ImageView code = qr.findViewById(R.id.iv_erweima);
        assertTrue(Screens.until(() -> code.getDrawable() != null));
        // This is the price text the QR screen must show for the card issued above.
        assertEquals("299.00", ((TextView) qr.findViewById(R.id.tv_buy_money)).getText().toString());

        // The order exists but is unpaid, so 6.5 seconds of waiting must not start any screen.
        Payments.Order order = Cards.running().sale(card.code);
        Screens.idle(6500);
        assertNull("unpaid: still waiting", shadowOf(qr).getNextStartedActivity());
        // Once paid, the QR screen must start the success screen within the next 3 seconds.
        Payments.running().pay(order.id);
        Screens.idle(3000);
        Intent done = Screens.startedBy(qr);
        assertNotNull(done);
        assertEquals(PayFinishSuccessActivity.class.getName(), done.getComponent().getClassName());

        // The same start intent rebuilds the record screen, which must now count one sale and list
        // the sold card's code.
        Activity again = Robolectric.buildActivity(ServiceCardActivity.class, start).setup().get();
        assertTrue(Screens.until(() -> "1".contentEquals(((TextView) again.findViewById(R.id.tv_jincard_count)).getText())
                && Shop.shows(again, card.code)));
    }
}
