/*
 * Tests the member's lawsuit list and paying a litigation fee. Lawsuits are created on the fake
 * server, one with an opened mediation room and one with a charged fee. The list is reached
 * through the My tab. The first test checks status filtering and entry into the mediation room.
 * The other two start the pay screen and drive a WeChat payment to success or to cancellation.
 * Both check the server's record of the fee and whether the pay screen finishes.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Cases;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.SuitPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LawsuitTest {

    /** The member's lawsuits, opened from the My tab (all statuses). */
    private static Activity lawsuits() {
        MainActivity main = My.tab();
        My.tap(main, "我的诉讼");
        return My.open(Screens.startedBy(main));
    }

    @Test
    public void theTabsFilterByStatusAndAMediationRowEntersTheRoom() {
        Accounts.Account user = Session.verifiedUser();
        String mediation = Session.lawsuit(user, "张三诉李四借款纠纷");
        Cases.of(ApiServer.start()).openRoom(mediation);
        Profile.running().charge(Session.lawsuit(user, "张三诉王五买卖合同纠纷"), 300);
        // These permissions are granted before any screen opens, so entering the room later does
        // not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Activity list = lawsuits();
        assertTrue(Screens.until(() -> My.shows(list, "张三诉王五买卖合同纠纷") && My.shows(list, "张三诉李四借款纠纷")));
        // Both lawsuits were made in this run, so each row's update-time line starts with today's
        // date in yyyy/MM/dd.
        String today = "更新时间：" + new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        // Exactly two such lines means each lawsuit has one row and no other text carries that
        // prefix.
        assertEquals(2, Screens.texts(list).stream().filter(text -> text.startsWith(today)).count());

        // My.click pauses first, so the radio button's tap is not dropped as a double tap.
        My.click(list.findViewById(R.id.rb_tiaojiezhong));
        // the mediation tab's own page replaces the list first, and its rows come with the server's answer
        assertTrue(Screens.until(() -> !My.shows(list, "张三诉王五买卖合同纠纷") && My.shows(list, "进入调解室")));
        assertTrue(My.tap(list, "进入调解室"));
        Intent room = Screens.startedBy(list);
        assertEquals("com.belrerio.gxcourt.ui.user.cases.activity.MultiRoomActivity", room.getComponent().getClassName());
        // The room intent carries the row's bean. Its channel id is "room" plus the lawsuit id, so
        // lawsuit 7 gives "room7", which ties the row to the mediation case and not the fee case.
        assertEquals("room" + mediation, ((MuiltiRoomInfo.DataBean) room.getSerializableExtra("item")).getChannelID());
    }

    @Test
    public void theLitigationFeeIsPaidByWeChat() throws Exception {
        Accounts.Account user = Session.verifiedUser();
        String id = Session.lawsuit(user, "张三诉王五买卖合同纠纷");
        Profile.running().charge(id, 300);
        // WeChat is installed before the list opens, so the pay screen can hand the order to it.
        WeChat.install();
        Activity list = lawsuits();
        assertTrue(Screens.until(() -> My.shows(list, "缴费")));
        My.tap(list, "缴费");
        Activity pay = My.open(Screens.startedBy(list));
        assertTrue(pay instanceof SuitPayActivity);
        assertTrue(My.shows(pay, "300.00元"));

        My.tap(pay, "支付");
        // WeChat.order reads the order the pay screen placed for this member; its amount must
        // match the 300 charged.
        Payments.Order order = WeChat.order(pay, user);
        assertEquals(300, order.amount, 0);
        // The fee is still unpaid here: creating the order changes nothing until WeChat reports a
        // result.
        assertFalse(Profile.running().feePaid(id));
        // Result 0 is WeChat's success code. The screen must then toast, finish, and leave the fee
        // paid on the server.
        WeChat.pay(order, 0);
        assertTrue(Screens.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pay.isFinishing());
        assertTrue(Profile.running().feePaid(id));
    }

    @Test
    public void aCancelledPaymentCancelsTheOrder() throws Exception {
        Accounts.Account user = Session.verifiedUser();
        String id = Session.lawsuit(user, "张三诉王五买卖合同纠纷");
        Profile.running().charge(id, 300);
        WeChat.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuitPayActivity.class);
        // Opens the pay screen directly with the extra a list row passes, parsed from JSON with
        // the lawsuit id and a cost of 300.00, so no list is needed.
        intent.putExtra("item", new com.google.gson.Gson().fromJson(
                "{\"incidentId\":\"" + id + "\",\"status\":\"2\",\"suitCost\":\"300.00\"}",
                com.belrerio.gxcourt.entity.SuitEntity.DataBean.ContentBean.class));
        Activity pay = My.open(intent);
        My.tap(pay, "支付");
        Payments.Order order = WeChat.order(pay, user);
        // Result -2 is WeChat's user-cancel code. The app must cancel the server order and keep
        // the pay screen open.
        WeChat.pay(order, -2);
        assertTrue(Screens.until(() -> Payments.CANCELLED.equals(order.status)));
        assertFalse(pay.isFinishing());
    }
}
