package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.common.OpenFileActivity;
import com.belrerio.gxcourt.ui.user.home.activity.DocumentDownloadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 9: document templates, free ones at once, paid ones after a WeChat payment. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDownloadTest {

    private Accounts.Account me;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        Taps.forget();
        WeChat.install();
        me = Session.user();
        screen = Robolectric.buildActivity(DocumentDownloadActivity.class).setup().get();
        Wait.until("templates", () -> HomeServicesTest.items(screen, R.id.recyclerView).size() == 6);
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
        Activity file = HomeServicesTest.open(open);
        file.findViewById(R.id.btn_open).performClick();
        Wait.until("downloaded", () -> "其他方式打开".contentEquals(((TextView) file.findViewById(R.id.btn_open)).getText()));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("民事起诉状.docx"));
    }

    /** A paid template is bought through WeChat: once the order is paid, its file opens. */
    @Test
    public void aPaidTemplateOpensAfterThePayment() {
        Payments.Order order = order();
        Payments.running().pay(order.id);
        WeChat.payResult(0);
        Intent open = Screens.startedBy(screen);
        assertEquals(OpenFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("强制执行申请书.docx", open.getStringExtra("filename"));
    }

    /** A cancelled payment cancels the order, and nothing is delivered. */
    @Test
    public void aCancelledPaymentDeliversNothing() {
        Payments.Order order = order();
        WeChat.payResult(-2);
        Wait.until("cancelled", () -> Payments.CANCELLED.equals(order.status));
        assertNull(Screens.startedBy(screen));
    }

    /** Taps "pay" on the 5-yuan template and pays in the dialog; the order the server made, unpaid. */
    private Payments.Order order() {
        tapPay(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5.0", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.btn_pay).performClick();
        Wait.until("order", () -> !Payments.running().orders(me).isEmpty());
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
