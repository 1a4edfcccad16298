/*
 * Runs a certified lawyer through a whole broadcast. The lawyer goes live from the Classes tab
 * with a cover and a title, and the server records the live under the lawyer's id. The room's chat
 * opens with a start line, and the manager menu opens the beauty panel. Back followed by the exit
 * choice ends the live and removes it from the server. Broadcast.lawyer must run before the screen
 * is built, since it saves member type 2 and grants camera and microphone.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.classes.activity.CameraPushMainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /**
     * Job 5: a certified lawyer sets a cover and a title on the start screen, goes live, opens the
     * beauty panel, and ends the live.
     */
    @Test
    public void aCertifiedLawyerBroadcastsALiveLectureAndEndsIt() throws Exception {
        Accounts.Account lawyer = Broadcast.lawyer();
        Activity room = Broadcast.goLive(ClassesTab.open(), "合同纠纷答疑");
        assertEquals(CameraPushMainActivity.class, room.getClass());
        // The server keeps running lives keyed by the host's id as a string.
        JsonObject live = Classes.running().live(String.valueOf(lawyer.id));
        assertEquals("合同纠纷答疑", live.get("title").getAsString());
        // The cover picked in goLive was uploaded: its stored path lies under the test server's
        // /files/ address.
        assertTrue(live.get("coverPath").getAsString().startsWith(ApiServer.start().url() + "/files/"));
        ListView chat = room.findViewById(R.id.rv_barrage);
        // Item 0 is the first line the room adds to its chat once live.
        assertEquals("开始直播了!!!", ((TCChatEntity) chat.getAdapter().getItem(0)).getContent());

        room.findViewById(R.id.btn_manager).performClick();
        ClassesTab.tapInDialog("美颜");
        assertTrue(room.findViewById(R.id.livepusher_bp_beauty_pannel).isShown());

        room.findViewById(R.id.iv_back).performClick();
        ClassesTab.tapInDialog("退出");
        Screens.until("the live ended", () -> room.isFinishing());
        // Null here shows that ending the live also removed it on the server, not only closed the
        // screen.
        assertNull(Classes.running().live(String.valueOf(lawyer.id)));
    }
}
