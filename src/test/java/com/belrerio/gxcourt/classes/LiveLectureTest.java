/*
 * Follows a member watching a live lecture. A search on the live page of the Classes tab narrows
 * the list to one live, and tapping it opens the audience screen with the host's name and a join
 * line. The member's own comment and another viewer's message each become the chat's last line. A
 * report with the first reason reaches the server with the member as reporter. The other viewer's
 * message comes from Broadcast.viewerSends, which switches the IM login to that viewer and back.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Circle;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.activity.AudienceActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.LiveFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveLectureTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /** Job 4: find a live lecture, pass the blacklist check, join it, comment and report it. */
    @Test
    public void aMemberWatchesALiveLectureCommentsAndReportsIt() {
        // The name is set before viewerSends, which puts viewer.name into the room message.
        Accounts.Account other = Session.user();
        other.name = "李四";
        Accounts.Account member = Session.user();
        MainActivity main = ClassesTab.open();
        ClassesTab.tab(main, 2);
        RecyclerView lives = ClassesTab.list(ClassesTab.page(main, LiveFragment.class), R.id.recycler_view);
        // At least two lives before searching, so one afterwards shows that the search actually
        // filtered.
        Screens.until("lives listed", () -> ClassesTab.items(lives) >= 2);
        EditText search = main.findViewById(R.id.et_search);
        search.setText("劳动者");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until("one live found", () -> ClassesTab.items(lives) == 1);

        ClassesTab.row(lives, 0).performClick();
        Activity room = Screens.next(main);
        assertEquals(AudienceActivity.class, room.getClass());
        Screens.idle(100);
        // The host's name comes from the live data the list passed to the room.
        assertEquals("李律师", ((TextView) room.findViewById(R.id.tv_anchor_name)).getText().toString());
        ListView chat = room.findViewById(R.id.rv_barrage);
        // lastLine reads the newest chat item, so the join line must be the latest entry at this
        // point.
        assertTrue(lastLine(chat).endsWith("加入直播"));

        room.findViewById(R.id.btn_message_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.send_edit)).setText("请问加班费怎么算？");
        input.findViewById(R.id.tv_send_comment).performClick();
        Screens.idle(100);
        assertEquals("请问加班费怎么算？", lastLine(chat));
        // The room's IM group is named by the host's user id, read from the RoomInfo extra the
        // list put on the intent.
        String group = ((LiveEntity.DataBean.ContentBean) room.getIntent().getSerializableExtra("RoomInfo")).getUserId();
        // The message is sent under the other account's IM login; afterwards the member is logged
        // in again and the line must appear in the member's chat.
        Broadcast.viewerSends(group, other, member, "1", "试用期工资怎么算？");
        assertEquals("试用期工资怎么算？", lastLine(chat));

        room.findViewById(R.id.btn_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        // One reason must be chosen before submitting; the first row is taken.
        ClassesTab.row(reasons, 0).performClick();
        report.findViewById(R.id.btn_submit).performClick();
        Screens.until("report sent", () -> "举报已提交到后台".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reports = Circle.running().reports();
        // The last report in the server's list is taken as the one just sent.
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("1", sent.get("type").getAsString());
        assertEquals(member.id, sent.get("reporter").getAsInt());
        // The report carries the live's title, the one the search found.
        assertEquals("劳动者如何维权", sent.get("title").getAsString());
    }

    /**
     * Reads the last item of the chat adapter; with an empty chat the index is -1 and this throws.
     */
    private static String lastLine(ListView chat) {
        return ((TCChatEntity) chat.getAdapter().getItem(chat.getAdapter().getCount() - 1)).getContent();
    }
}
