/*
 * Checks the My tab's consultation screens from the client's side and from the lawyer's side. The
 * client test adds two chat relations through the API, opens the history list, and checks where
 * each row's chat button leads: straight to ChatActivity for one lawyer, to SelectChatActivity for
 * the other. The lawyer test turns an account into a lawyer by hand and pays one order as the
 * lawyer (type "4"). It also pays a video consultation as the client (type "3") naming that
 * lawyer. The lawyer then joins and ends it from the service list, and its status on Lawyers is
 * followed from "1" to "2". The helper my opens any item of the My tab and returns the screen that
 * item started.
 */
package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Lawyers;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.ChatRecordActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.ConsultRoomActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.ConsultServiceListActivity;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** Job 6: the consultation history opens the free lawyer's chat, and buying time for the paid one. */
    @Test
    public void theHistoryOpensTheFreeChatAndBuysTimeForThePaidOne() {
        Accounts.Account me = Law.member();
        // Lawyer 90001 is posted before 90002, yet row 0 turns out to be 90002, as the chat id
        // checked below shows.
        Law.post(me, "/client/advisory/addChatRelation", "{\"lawyerId\":\"90001\",\"consultType\":2}");
        Law.post(me, "/client/advisory/addChatRelation", "{\"lawyerId\":\"90002\",\"consultType\":2}");
        Activity records = my("咨询记录", ChatRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The wait also needs row 1's view holder, since findViewHolderForAdapterPosition returns
        // null for a row not yet laid out.
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null));
        assertEquals(List.of("李晓梅", "王建国"), List.of(name(list, 0), name(list, 1)));

        // Row 0's chat button starts ChatActivity at once, with the lawyer's id inside the
        // ChatInfo extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_chat).performClick();
        Intent chat = Law.started(records, ChatActivity.class);
        assertEquals("90002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // Row 1's lawyer is the paid one, so its button leads to SelectChatActivity instead of a
        // chat.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_chat).performClick();
        Intent select = Law.started(records, SelectChatActivity.class);
        // This screen receives the lawyer as a LawEntity content bean whose memberId is a number,
        // unlike the string id carried in ChatInfo.
        assertEquals(90001, ((LawEntity.DataBean.ContentBean) select.getSerializableExtra("lawEntity")).getMemberId());
    }

    /** Job 6, lawyer side: a paid video consultation is listed; the lawyer joins its room and ends it. */
    @Test
    public void aLawyerJoinsAndEndsAPaidVideoConsultation() {
        Law.grant();
        Accounts.Account client = Session.user();
        Accounts.Account lawyer = Law.member();
        // The account is made a lawyer on the account record itself: name, memberType 2,
        // certification "2" and a non-null lawyer object.
        lawyer.name = "张律师";
        lawyer.memberType = 2;
        lawyer.certification = "2";
        lawyer.lawyer = new JsonObject();
        // The member type is also saved locally through CommonUtil, besides on the account.
        CommonUtil.saveMemberType(2);
        // Each order is created through the API and paid at once by its out_trade_no, with no
        // screen involved. The lawyer's type "4" order comes first, then the client's type "3"
        // video consultation naming the lawyer by id.
        Payments.running().pay(Law.post(lawyer, "/client/pay/createOrder",
                "{\"orderType\":\"4\",\"payType\":\"weixinPayPlugin\"}").getAsJsonObject().get("out_trade_no").getAsString());
        Payments.running().pay(Law.post(client, "/client/pay/createOrder", "{\"orderType\":\"3\",\"payType\":\"weixinPayPlugin\","
                + "\"productId\":5,\"consultType\":6,\"lawyerId\":\"" + lawyer.id + "\"}").getAsJsonObject().get("out_trade_no").getAsString());

        Activity consults = my("服务咨询", ConsultServiceListActivity.class);
        RecyclerView list = consults.findViewById(R.id.rv_consult);
        // Only the client's paid consultation is listed. Its row shows it as a video consultation
        // that has not started.
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        assertTrue(Screens.texts(consults).containsAll(List.of("视频咨询", "未开始")));
        // More than 800 ms pass before the tap, the delay Law.tapInDialog gives for the app
        // ignoring quicker taps.
        Screens.idle(900);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_join).performClick();
        Activity room = Law.next(consults, ConsultRoomActivity.class);
        assertEquals("视频咨询", ((QMUITopBarLayout) room.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // Joining sets the consultation's status to "1", and ending it sets "2".
        assertEquals(List.of("1"), Lawyers.running().consults(lawyer.id));

        room.findViewById(R.id.btn_finish).performClick();
        // The room closes only once the end request is answered, so the status is read after that
        // wait.
        assertTrue(Screens.until(room::isFinishing));
        assertEquals(List.of("2"), Lawyers.running().consults(lawyer.id));
    }

    /** The main screen's My tab with the item of this title tapped, and the screen it opened. */
    private static <T extends Activity> T my(String item, Class<T> screen) {
        // A new main screen is built each time, so every call starts from a fresh tab bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        // Child 5 of the tab strip is the My tab, as child 3 is the lawyer tab in Law.tab. The
        // half-second idle lets the tab's content appear before its item is tapped by text.
        bar.getChildAt(5).performClick();
        Screens.idle(500);
        assertTrue(Screens.tap(main.findViewById(R.id.main_container), item));
        return Law.next(main, screen);
    }

    /**
     * Reads the user name shown in a row. The caller must first wait for that row's view holder,
     * or this fails on null.
     */
    private static String name(RecyclerView list, int row) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        return ((android.widget.TextView) item.findViewById(R.id.tv_user_name)).getText().toString();
    }
}
