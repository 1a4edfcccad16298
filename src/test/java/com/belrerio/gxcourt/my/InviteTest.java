/*
 * Checks the invite screen end to end. A promoter gets a code from the profile server, and a
 * second member redeems it by a direct post. The promoter's screen must then show the code, copy
 * it to the clipboard with a toast, and list the friend's phone.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void aPromoterCopiesTheCodeAndSeesWhoItInvited() {
        // The friend is made before the promoter because the last member made is the one logged
        // in, so the screens open as the promoter.
        Accounts.Account friend = Session.user();
        Accounts.Account promoter = Session.verifiedUser();
        String code = Profile.running().promote(promoter);
        JsonObject use = new JsonObject();
        use.addProperty("code", code);
        My.post(friend, "/client/account/addInvitationCode", use);

        MainActivity main = My.tab();
        assertTrue(Screens.until(() -> My.shows(main, "邀请")));
        My.tap(main, "邀请");
        Activity invite = My.open(Screens.startedBy(main));
        assertTrue(My.shows(invite, code));
        My.tap(invite, "复制");
        // The toast is read straight after the tap, so the copy must happen synchronously in the
        // click.
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Screens.until(() -> My.shows(invite, friend.phone)));
    }
}
