/*
 * Tests the mediation room (MultiRoomActivity) entered from a case's detail screen: joining, the
 * group chat, member management and signing the agreement. join files a case for the member, has
 * the court open its room, and then calls enter. enter walks from MainActivity to the detail
 * screen to the video button, then builds the room from the started Intent. The room's controller
 * is kept in joined so that the @After method can take it through pause, stop and destroy. The
 * case id is kept in incidentId so later steps of a test can draft or sign on the same case.
 * Mediator messages are injected through the IM SDK by briefly logging in as the admin account.
 */
package com.belrerio.gxcourt.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.MuitiRoomMsg;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.common.QDWebExplorerActivity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.cases.activity.MultiRoomActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** J34-J36: the mediation room joined from the case detail, the group chat and members in it, and signing. */
@RunWith(RobolectricTestRunner.class)
public class MediationRoomTest {

    /** The room of the test, left at its end as a person leaves it (it quits the IM group and the TRTC room). */
    private ActivityController<MultiRoomActivity> joined;
    /**
     * Set by join. It stays null in a test that calls enter without join.
     */
    private String incidentId;

    /**
     * JUnit creates a new instance for each test, so joined is null unless that test actually
     * entered a room, and then there is nothing to tear down.
     */
    @After
    public void leave() {
        if (joined != null) {
            joined.pause().stop().destroy();
        }
    }

    /** J34: once the court opens the room, the detail's video button joins it; the room shows its mediator. */
    @Test
    public void theVideoButtonJoinsTheOpenRoom() {
        // A room that is not finishing means the join was accepted and the activity did not close
        // itself.
        Activity room = join(Session.verifiedUser());
        assertFalse(room.isFinishing());
        assertTrue(Court.shows(room, "调解员：法院管理员"));
        assertTrue(Court.shows(room, "张三  进入调解室"));
        TextView timer = room.findViewById(R.id.tv_timer);
        // The timer is compared as text. One simulated second after joining it reads "00:00:01".
        Screens.until("the session timer counts", () -> "00:00:01".contentEquals(timer.getText()));
    }

    /** J35: a line sent in the room shows, another member's line arrives, and a member can be chatted with. */
    @Test
    public void theRoomChatsAndListsItsMembers() {
        Accounts.Account me = Session.verifiedUser();
        Activity room = join(me);
        room.findViewById(R.id.btn_message_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.send_edit)).setText("我同意调解");
        input.findViewById(R.id.tv_send_comment).performClick();
        assertTrue(Court.shows(room, "张三  我同意调解"));

        // The channel ID comes from the room's own "item" extra, so the mediator's message goes to
        // the same IM group the room joined.
        String channel = ((MuiltiRoomInfo.DataBean) room.getIntent().getSerializableExtra("item")).getChannelID();
        // The message is built with the mediator's account id as its sender id. That is why the
        // room labels the line with the mediator's name.
        fromMediator(channel, new MuitiRoomMsg("请双方陈述", 1, String.valueOf(mediator().id), channel, 0, null));
        assertTrue(Court.shows(room, "法院管理员  请双方陈述"));

        room.findViewById(R.id.btn_manager).performClick();
        // Screens.tap searches the menu dialog's view tree for that text and taps it. It returns
        // false if the text is not found.
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成员管理"));
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(Screens.until(() -> Court.texts(members).contains("原告")));
        RecyclerView list = members.findViewById(R.id.recycler_view);
        // The toast shows that the row at position 1 is the logged-in member, so a private chat is
        // refused. The row at position 0 starts ChatActivity.
        Court.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("无法与自己发起私聊", ShadowToast.getTextOfLatestToast());
        Court.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(ChatActivity.class.getName(), Screens.startedBy(room).getComponent().getClassName());
    }

    /** J36: the agreement is signed by a face photo on the signing page, once the court has written it. */
    @Test
    public void theAgreementIsSignedWithAFacePhoto() {
        Accounts.Account me = Session.verifiedUser();
        Activity room = join(me);
        sign(room);
        // Before the court has drafted an agreement, signing only produces this toast.
        assertTrue(Screens.until(() -> "还没有生成调解协议".equals(ShadowToast.getTextOfLatestToast())));

        // draft writes the agreement on the server and returns its contract number, which the
        // signing URL must carry.
        String contract = Court.cases().draft(incidentId, "1");
        sign(room);
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_capture) != null));
        Dialog face = ShadowDialog.getLatestDialog();
        Screens.idle(300);
        face.findViewById(R.id.btn_capture).performClick();
        assertTrue(Screens.until(() -> face.findViewById(R.id.btn_confirm).isShown()));
        face.findViewById(R.id.btn_confirm).performClick();
        Intent page = Screens.startedBy(room);
        assertEquals(QDWebExplorerActivity.class.getName(), page.getComponent().getClassName());
        // The signing page URL is built from the server's base URL, the contract number and the
        // member's id, in that order.
        assertEquals(ApiServer.start().url() + "/sign/h5?contractNum=" + contract + "&userId=" + me.id, page.getStringExtra("EXTRA_URL"));
        // The server's signing record now points at a file under /files/, which shows the face
        // photo reached the server.
        assertTrue(Court.cases().signing(incidentId, me, "1").contains(ApiServer.start().url() + "/files/"));
    }

    /** Once signed, the agreement is not signed again. */
    @Test
    public void aSignedAgreementIsNotSignedAgain() {
        Accounts.Account me = Session.verifiedUser();
        Activity room = join(me);
        Court.cases().draft(incidentId, "1");
        // Marks the member as signed directly on the server, so the room's signing check finds an
        // existing signature.
        Court.cases().signed(incidentId, me, "1");
        sign(room);
        assertTrue(Screens.until(() -> "已签名，请勿重复签名".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A defendant may not chat privately with the plaintiff (the other side). */
    @Test
    public void theOtherSideIsNotChattedWithPrivately() {
        // Another member files the case and the room is opened before the verified member logs in.
        // The verified member then links to the case through the relate endpoint rather than the
        // dialog. This leaves that case as the only case enter can find.
        String id = Court.file(Session.user(), "民间借贷纠纷一案", 4);
        Court.cases().openRoom(id);
        Accounts.Account me = Session.verifiedUser();
        Court.post(me, "/client/incident/relate", "association", Court.cases().code(id, Court.ZHANG));
        Activity room = enter();
        room.findViewById(R.id.btn_manager).performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成员管理"));
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(Screens.until(() -> Court.texts(members).contains("被告")));
        // The toast identifies row 1 as a member of the other side. assertNull then confirms that
        // no chat screen was started.
        Court.tap(((RecyclerView) members.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView);
        assertEquals("无法和对方成员发起私聊", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(room).getNextStartedActivity());
    }

    /** Files a case of the member, has the court open its room, and joins it from the case detail. */
    private Activity join(Accounts.Account me) {
        // Stored so that later draft, signed and signing calls in the same test address this case.
        incidentId = Court.file(me, "民间借贷纠纷一案", 4);
        Court.cases().openRoom(incidentId);
        return enter();
    }

    /** Joins the room of the saved login's only case from its detail. */
    private Activity enter() {
        // Granted up front so the room's permission checks pass without a prompt under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        MainActivity main = Court.tab();
        assertTrue(Court.shows(main, "民间借贷纠纷一案"));
        Court.tapRow(main, R.id.recyclerView, 0, R.id.btn_detail);
        Activity detail = Screens.next(main);
        assertTrue(Screens.until(() -> detail.findViewById(R.id.btn_video).isShown()));
        Court.tap(detail.findViewById(R.id.btn_video));
        Intent intent = Screens.startedBy(detail);
        assertEquals(MultiRoomActivity.class.getName(), intent.getComponent().getClassName());
        // The room is built from the started Intent, because Robolectric does not launch it by
        // itself. The controller is kept for teardown in leave.
        joined = Robolectric.buildActivity(MultiRoomActivity.class, intent).setup();
        return joined.get();
    }

    /** Manager dialog, "调解协议". */
    private static void sign(Activity room) {
        // Court.tap is used because one test opens the manager menu twice, and the menu button
        // debounces taps.
        Court.tap(room.findViewById(R.id.btn_manager));
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "调解协议"));
    }

    /** The mediator's IM client sends a line to the room's group. */
    private static void fromMediator(String channel, MuitiRoomMsg msg) {
        // The current login is saved here so it can be restored after the mediator has sent its
        // message.
        String me = TIMManager.getInstance().getLoginUser();
        TIMCallBack none = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMManager.getInstance().login(String.valueOf(mediator().id), "sig", none);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.Group, channel).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // A failed send throws, which fails the test instead of letting it wait for a line
                // that never comes.
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        // Logs back in as the saved member. Without this, the room's client would stay logged in
        // as the mediator for the rest of the test.
        TIMManager.getInstance().login(me, "sig", none);
    }

    private static Accounts.Account mediator() {
        // The mediator is the admin account, found by its phone number on the running server.
        return ApiServer.start().accounts.byPhone(Accounts.ADMIN_PHONE, true);
    }
}
