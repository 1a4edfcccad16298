/*
 * Takes the client through an entrust agreement from the My tab: the list of powers of attorney,
 * the agreement detail, and the face check that confirms it. Each test first creates an entrust
 * with Profile between a lawyer and a verified client, and the fee given there decides the path.
 * With fee 0, the face check moves the entrust straight to status "3". With a fee, confirming
 * leaves it at "2" and the face screen hands over to LawerFreeActivity. Its WeChat payment then
 * moves the entrust to "3" and credits the lawyer's balance.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.common.OpenFileActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.activity.LawerFreeActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.AgeementDetailActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.FaceRecognitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /** The client's agreement, opened from the My tab's list of powers of attorney. */
    private static Activity agreement() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = My.tab();
        My.tap(main, "授权委托书");
        Activity list = My.open(Screens.startedBy(main));
        // The list is filled from the server, so its "查看" is tapped only once the lawyer's row is
        // shown.
        assertTrue(Screens.until(() -> My.shows(list, "王律师")));
        My.tap(list, "查看");
        // Each step opens, through My.open, the intent that the previous screen started.
        Activity detail = My.open(Screens.startedBy(list));
        assertTrue(detail instanceof AgeementDetailActivity);
        return detail;
    }

    /** Takes the photo in the face check and confirms it. */
    private static void confirmByFace(Activity face) {
        assertTrue(face instanceof FaceRecognitionActivity);
        My.tap(face, "拍照");
        My.tap(face, "确定");
    }

    @Test
    public void aFreeAgreementIsReadThenConfirmedByFace() {
        Accounts.Account lawyer = My.lawyer();
        Accounts.Account client = Session.verifiedUser();
        // A fee of 0 makes the agreement free, so no pay screen follows the face check.
        String id = Profile.running().entrust(client, lawyer, "合同纠纷", 0);
        Activity detail = agreement();
        My.tap(detail, "授权委托书");
        Intent file = Screens.startedBy(detail);
        assertEquals(OpenFileActivity.class.getName(), file.getComponent().getClassName());
        // The power-of-attorney entry opens a PDF in OpenFileActivity, given by its url extra.
        assertTrue(file.getStringExtra("url").endsWith(".pdf"));

        My.tap(detail, "确认协议");
        Activity face = My.open(Screens.startedBy(detail));
        confirmByFace(face);
        // the server confirms first; the screen closes once the answer reaches it
        assertTrue(Screens.until(() -> "3".equals(Profile.running().entrustStatus(id)) && face.isFinishing()));
    }

    @Test
    public void anAgreementWithAFeeIsConfirmedByFaceThenPaid() throws Exception {
        Accounts.Account lawyer = My.lawyer();
        Accounts.Account client = Session.verifiedUser();
        // The fee of 500 is both the order amount and what the lawyer's balance shows after
        // payment.
        String id = Profile.running().entrust(client, lawyer, "合同纠纷", 500);
        WeChat.install();
        Activity detail = agreement();
        My.tap(detail, "确认协议");
        Intent next = Screens.startedBy(detail);
        // Status "2" is already set when confirming is tapped, before the face check runs.
        assertEquals("2", Profile.running().entrustStatus(id));
        Activity face = My.open(next);
        confirmByFace(face);

        // After the face check, the next screen is the fee screen rather than a closed face
        // screen.
        Intent fee = Screens.startedBy(face);
        assertEquals(LawerFreeActivity.class.getName(), fee.getComponent().getClassName());
        Activity pay = My.open(fee);
        My.click(pay.findViewById(R.id.btn_pay));
        Payments.Order order = WeChat.order(pay, client);
        assertEquals(500, order.amount, 0);
        WeChat.pay(order, 0);
        // No wait follows WeChat.pay, so the status and balance must be updated while that call
        // runs.
        assertEquals("3", Profile.running().entrustStatus(id));
        assertEquals(500, Profile.running().balance(lawyer), 0);
    }
}
