/*
 * Drives the My tab's documents and ledger screens under Robolectric against the fake API server.
 * Members first change server state by direct posts: they download templates, or charge a lawsuit
 * fee and pay its order. The screens must then list what the server holds. The documents test
 * checks that a search narrows the list and that the open button starts the file viewer with the
 * document's file name. The ledger test checks that the paid fee appears with its amount.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.common.OpenFileActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.MyLedgerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void myDocumentsAreSearchedAndOneIsOpened() {
        Accounts.Account user = Session.verifiedUser();
        // Downloading two templates gives the documents screen two rows, so the later search has
        // one row to hide.
        for (String id : new String[]{"1", "2"}) {
            JsonObject download = new JsonObject();
            download.addProperty("templateId", id);
            My.post(user, "/client/system/template/download", download);
        }
        MainActivity main = My.tab();
        My.tap(main, "我的文书");
        Activity documents = My.open(Screens.startedBy(main));
        assertTrue(Screens.until(() -> My.shows(documents, "民事起诉状") && My.shows(documents, "答辩状")));

        EditText search = documents.findViewById(R.id.et_search);
        search.setText("答辩");
        // Setting the text alone does not search; the editor action with IME_ACTION_SEARCH is what
        // submits the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the other title to vanish proves the filter was applied before the remaining
        // row's open button is tapped.
        assertTrue(Screens.until(() -> !My.shows(documents, "民事起诉状")));
        My.tap(documents, "打开");
        Intent file = Screens.startedBy(documents);
        assertEquals(OpenFileActivity.class.getName(), file.getComponent().getClassName());
        assertTrue(file.getStringExtra("filename").startsWith("答辩状."));
    }

    @Test
    public void theLedgerListsThePaidOrders() {
        Accounts.Account user = Session.verifiedUser();
        String id = Session.lawsuit(user, "张三诉王五买卖合同纠纷");
        // The fee is charged first, so the order created below has a lawsuit fee to pay.
        Profile.running().charge(id, 300);
        JsonObject order = new JsonObject();
        order.addProperty("orderType", "2");
        order.addProperty("payType", "weixinPayPlugin");
        order.addProperty("productId", id);
        // Paying the returned out_trade_no marks the order paid on the server before the ledger
        // loads, so the ledger has a paid row to list.
        Payments.running().pay(My.post(user, "/client/pay/createOrder", order).getAsJsonObject().get("out_trade_no").getAsString());

        MainActivity main = My.tab();
        My.tap(main, "立案");
        Activity ledger = My.open(Screens.startedBy(main));
        assertTrue(ledger instanceof MyLedgerActivity);
        // The ledger prints the amount with one decimal, 300 as 300.0, unlike the pay screen's
        // 300.00.
        assertTrue(Screens.until(() -> My.shows(ledger, "诉讼费") && My.shows(ledger, "300.0元")));
    }
}
