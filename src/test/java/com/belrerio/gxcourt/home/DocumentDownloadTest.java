package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.common.OpenFileActivity;
import com.belrerio.gxcourt.ui.user.home.activity.DocumentDownloadActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

/** Job 9: document templates, free ones at once, paid ones after a WeChat payment. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDownloadTest {

    private Accounts.Account me;
    private ActivityController<DocumentDownloadActivity> controller;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        // A member who logged in before agreed at the first start, after which the app starts TUIKit (its toasts need it).
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
        WeChat.install();
        me = Session.user();
        controller = Robolectric.buildActivity(DocumentDownloadActivity.class).setup();
        screen = controller.get();
        Screens.until("templates", () -> HomeServicesTest.items(screen, R.id.recyclerView).size() == 6);
    }

    /** Ends the screen, so that it does not take the payment events of the next test. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** A free template opens in the file screen, which downloads it and hands it to a viewer. */
    @Test
    public void aFreeTemplateIsDownloadedAndOpened() {
        tapPay(0);
        Intent open = Screens.startedBy(screen);
        assertEquals(OpenFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("民事起诉状.docx", open.getStringExtra("filename"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity file = HomeServicesTest.open(open);
        file.findViewById(R.id.btn_open).performClick();
        Screens.until("downloaded", () -> "其他方式打开".contentEquals(((TextView) file.findViewById(R.id.btn_open)).getText()));
        Intent view = shadowOf(file).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("民事起诉状.docx", view.getData().getLastPathSegment());
    }

    /** A paid template is bought through WeChat: once the order is paid, its file opens. */
    @Test
    public void aPaidTemplateOpensAfterThePayment() {
        Payments.Order order = order();
        WeChat.pay(order, 0);
        Intent open = Screens.startedBy(screen);
        assertEquals(OpenFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("强制执行申请书.docx", open.getStringExtra("filename"));
    }

    /** A cancelled payment cancels the order, and nothing is delivered. */
    @Test
    public void aCancelledPaymentDeliversNothing() {
        Payments.Order order = order();
        WeChat.pay(order, -2);
        Screens.until("cancelled", () -> Payments.CANCELLED.equals(order.status));
        assertNull(Screens.startedBy(screen));
    }

    /** When the card offer cannot be looked up (the login ran out), no order is made and the screen stays usable. */
    @Test
    public void aFailedOfferLookupMakesNoOrder() {
        me.token = "replaced-by-a-login-elsewhere";
        tapPay(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        Screens.until("progress closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Payments.running().orders(me).isEmpty());
    }

    /** Taps "pay" on the 5-yuan template and pays in the dialog; the order the server made, unpaid. */
    private Payments.Order order() {
        tapPay(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5.0", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.btn_pay).performClick();
        Screens.until("order", () -> !Payments.running().orders(me).isEmpty());
        Intent toWeChat = Screens.startedBy(screen);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        List<Payments.Order> orders = Payments.running().orders(me);
        Payments.Order order = orders.get(orders.size() - 1);
        assertEquals(5.0, order.amount, 0);
        assertEquals(Payments.UNPAID, order.status);
        return order;
    }

    private void tapPay(int position) {
        Screens.idle(100);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.scrollToPosition(position);
        Screens.idle(100);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_pay).performClick();
    }
}
