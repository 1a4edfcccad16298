package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Circle;
import com.belrerio.gxcourt.server.Lawyers;
import com.belrerio.gxcourt.server.Payments;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.ui.user.law.fragment.ChatFragment;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Job 3: text chat with a paid lawyer. Writing needs paid time: top up by WeChat, the countdown
     * runs, the message goes out over IM, and leaving records the time left.
     */
    @Test
    public void paidTimeIsToppedUpCountedDownAndRecordedOnExit() {
        Accounts.Account me = Law.member();
        Activity chat = payPromptOfPaidChat();
        assertTrue(messagesTo("90001").isEmpty());
        assertTrue(Screens.until(() -> Law.tapInDialog("支付")));
        Payments.Order order = WeChat.order(chat, me);
        assertEquals(30.0, order.amount, 0);
        // Both of the app's pay events (PAY_SUCCESS_1, PAY_FILED) ask for the time again, and each
        // answer starts the countdown anew: wait for both, then for the last countdown to run.
        List<ChatTimeEntity.DataBean> answers = new ArrayList<>();
        LiveEventBus.get("GET_CHAT_TIME", ChatTimeEntity.DataBean.class).observeForever(answers::add);
        WeChat.pay(order, 0);
        TextView countdown = chat.findViewById(R.id.topbar_right_more_button);
        assertTrue(Screens.until(() -> answers.size() == 2));
        assertTrue(Screens.until(() -> countdown.getText().toString().matches("29:5[0-7]")));

        write(chat, "你好，我想咨询离婚财产分割");
        assertTrue(Screens.until(() -> Screens.texts(chat).contains("你好，我想咨询离婚财产分割")));
        assertEquals(1, messagesTo("90001").size());

        chat.onBackPressed();
        assertTrue(Law.tapInDialog("确认"));
        assertTrue(Screens.until(() -> Lawyers.running().consultation(me, 90001).left.get(2) < 1800 && chat.isFinishing()));
        assertTrue(Lawyers.running().consultation(me, 90001).left.get(2) > 1780);
    }

    /**
     * Signed in on another phone, this one's login is stale: the price lookup and the order are
     * refused, and that is not taken as a free (paid) order.
     */
    @Test
    public void aRefusedOrderIsNotTakenAsPaid() {
        Accounts.Account me = Law.member();
        Activity chat = payPromptOfPaidChat();
        Law.post(me, "/client/member/login", "{\"telephone\":\"" + me.phone + "\",\"password\":\"" + Session.PASSWORD + "\"}");
        assertTrue(Screens.until(() -> Law.tapInDialog("支付")));
        Screens.idle(1000);
        assertTrue(Screens.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertTrue(Payments.running().orders(me).isEmpty());
        assertTrue(messagesTo("90001").isEmpty());
    }

    /** Job 4: a free (公益) lawyer's chat offers calls; the video call screen starts with the code's parameters. */
    @Test
    public void aVideoCallStartsFromTheChatOfAFreeLawyer() {
        Activity chat = freeChat();
        more(chat, "视频通话");
        Intent call = Law.started(chat, TRTCVideoCallActivity.class);
        assertEquals(2, call.getIntExtra("type", 0));
        assertTrue(call.getBooleanExtra("IS_CALL", false));
        assertEquals("90002", ((IntentParams) call.getSerializableExtra("user_model")).mUserModels.get(0).userId);
    }

    /** Report from the chat: the reasons ticked go to the server with the consultation and the lawyer. */
    @Test
    public void aReportFromTheChatReachesTheServer() {
        Activity chat = freeChat();
        more(chat, "举报");
        assertTrue(Law.tapInDialog("内容虚假"));
        assertTrue(Law.tapInDialog("提交"));
        assertTrue(Screens.until(() -> "举报已提交到后台".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject report = Circle.running().reports().get(Circle.running().reports().size() - 1);
        assertEquals("3", report.get("type").getAsString());
        assertEquals("90002", report.get("releaseId").getAsString());
        assertEquals("内容虚假;", report.get("content").getAsString());
    }

    /** The chat with 李晓梅 (公益), opened from the lawyer tab, once the server told it the consultation is free. */
    private static Activity freeChat() {
        Accounts.Account me = Law.member();
        Law.grant();
        MainActivity main = Law.tab();
        Law.chat(main, "李晓梅");
        ChatActivity chat = Law.next(main, ChatActivity.class);
        assertTrue(Screens.until(() -> {
            ChatFragment messages = chat.findFragment(ChatFragment.class);
            return Lawyers.running().consultation(me, 90002) != null && messages != null && messages.getChatTime() != null;
        }));
        Screens.idle(500);
        return chat;
    }

    /** Opens the input bar's "more" panel and taps the action. */
    private static void more(Activity chat, String action) {
        View input = chat.findViewById(R.id.chat_layout);
        assertTrue(Screens.tap(input, "+"));
        assertTrue(Screens.tap(input, action));
    }

    /** The chat with 王建国 (paid), from the lawyer tab through the consultation choice; writing asks to pay. */
    private static Activity payPromptOfPaidChat() {
        WeChat.install();
        Law.grant();
        MainActivity main = Law.tab();
        Law.chat(main, "王建国");
        Activity select = Law.next(main, SelectChatActivity.class);
        assertTrue(Law.tapInDialog("图文咨询"));
        Activity chat = Law.next(select, ChatActivity.class);
        Screens.idle(500);
        write(chat, "你好，我想咨询离婚财产分割");
        assertTrue(Screens.until(() -> Law.tapInDialog("立即支付")));
        return chat;
    }

    /** Types the text into the chat's input bar and taps send. */
    private static void write(Activity chat, String text) {
        ViewGroup layout = chat.findViewById(R.id.chat_layout);
        EditText input = find(layout);
        input.setText(text);
        assertTrue(Screens.tap(layout, "发送"));
    }

    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the logged-in member sent to the peer, as IM keeps them. */
    private static List<String> messagesTo(String peer) {
        List<String> texts = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessage(100, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        for (TIMMessage message : messages) {
                            texts.add(((TIMTextElem) message.getElement(0)).getText());
                        }
                    }
                });
        return texts;
    }
}
