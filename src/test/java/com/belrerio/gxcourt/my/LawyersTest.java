/*
 * Tests ending an entrustment from both sides: the client's agents screen and the lawyer's clients
 * screen, each opened by tapping a My-tab item by its title. Each test makes an entrustment
 * already under way through My.entrusted. It then ends the entrustment through the row's button
 * and the confirmation dialog, and checks both the list and the status the server stores.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LawyersTest {

    private static Activity item(String title) {
        MainActivity main = My.tab();
        My.tap(main, title);
        return My.open(Screens.startedBy(main));
    }

    @Test
    public void aClientEndsTheEntrustmentOfOneOfTheirLawyers() {
        Accounts.Account lawyer = My.lawyer();
        // The client is made last, so the client is the one logged in when the agents screen
        // opens.
        Accounts.Account client = Session.verifiedUser();
        String id = My.entrusted(client, lawyer);
        Activity lawyers = item("我的代理人");
        assertTrue(Screens.until(() -> My.shows(lawyers, "王律师")));
        assertTrue(My.shows(lawyers, "律师 广西正义律师事务所"));

        My.tap(lawyers, "结束委托");
        My.tapInDialog("确定");
        assertTrue(Screens.until(() -> My.shows(lawyers, "暂无代理人")));
        // A client ending the entrustment leaves status "6", while a lawyer finishing it leaves
        // "4", so the stored status records which side ended it.
        assertEquals("6", Profile.running().entrustStatus(id));
    }

    @Test
    public void aLawyerFinishesTheEntrustmentOfAClient() {
        Accounts.Account client = Session.verifiedUser();
        client.name = "赵六";
        // The lawyer is made last here, so the clients screen opens as the lawyer.
        Accounts.Account lawyer = My.lawyer();
        String id = My.entrusted(client, lawyer);
        Activity clients = item("我的委托人");
        assertTrue(Screens.until(() -> My.shows(clients, "赵六")));

        My.tap(clients, "结束委托");
        My.tapInDialog("确定");
        assertTrue(Screens.until(() -> !My.shows(clients, "赵六")));
        assertEquals("4", Profile.running().entrustStatus(id));
    }
}
