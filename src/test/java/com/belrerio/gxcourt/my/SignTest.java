/*
 * Checks the signature entry on the My tab. An unsigned member is sent to the hand-sign web page
 * for their own id. Once the profile server stores a signature image, a freshly opened tab offers
 * to view it and shows it in a SignDialog.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belrerio.gxcourt.R;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.SignDialog;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.common.QDWebExplorerActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    /** A 1x1 PNG, as the e-sign service stores a drawn signature. */
    private static final String IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Test
    public void unsignedMemberSignsOnTheWebPageThenSeesTheSignature() {
        Accounts.Account user = Session.verifiedUser();
        MainActivity main = My.tab();
        assertTrue(Screens.until(() -> My.shows(main, "认证签名")));

        My.tap(main, "认证签名");
        Intent page = Screens.startedBy(main);
        assertEquals(QDWebExplorerActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the server URL plus /sign/hand?userId= and the member id, so member 5
        // gets …/sign/hand?userId=5.
        assertEquals(ApiServer.start().url() + "/sign/hand?userId=" + user.id, page.getStringExtra("EXTRA_URL"));

        Profile.running().signed(user, IMAGE);
        // A new main screen is built because the first one already loaded the unsigned state.
        MainActivity again = My.tab();
        assertTrue(Screens.until(() -> My.shows(again, "查看签名")));
        My.tap(again, "查看签名");
        // The dialog appears only after the signature image has been fetched, hence the wait on
        // its type.
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof SignDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.iv_ad);
        // The width check shows that the dialog's bitmap was decoded from the image stored by
        // signed.
        assertEquals(1, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
