package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.activity.CameraPushEntranceActivity;
import com.belrerio.gxcourt.ui.user.classes.activity.CameraPushMainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /** Job 5: a certified lawyer sets a cover and a title, goes live, and ends the live. */
    @Test
    public void aCertifiedLawyerBroadcastsALiveLectureAndEndsIt() throws Exception {
        Accounts.Account lawyer = Broadcast.lawyer();
        MainActivity main = ClassesTab.open();
        ClassesTab.tab(main, 2);
        main.findViewById(R.id.btn_float_action).performClick();
        Activity entrance = Screens.next(main);
        assertEquals(CameraPushEntranceActivity.class, entrance.getClass());

        Broadcast.pickCover(entrance);
        ((EditText) entrance.findViewById(R.id.et_live_title)).setText("合同纠纷答疑");
        entrance.findViewById(R.id.btn_get_publish_url).performClick();
        Activity room = Screens.next(entrance);
        assertEquals(CameraPushMainActivity.class, room.getClass());
        JsonObject live = Classes.running().live(String.valueOf(lawyer.id));
        assertEquals("合同纠纷答疑", live.get("title").getAsString());
        assertTrue(live.get("coverPath").getAsString().startsWith(ApiServer.start().url() + "/files/"));
        Screens.idle(100);
        ListView chat = room.findViewById(R.id.rv_barrage);
        assertEquals("开始直播了!!!", ((TCChatEntity) chat.getAdapter().getItem(0)).getContent());

        room.findViewById(R.id.iv_back).performClick();
        ClassesTab.tapInDialog("退出");
        ClassesTab.until("the live ended", () -> room.isFinishing());
        assertNull(Classes.running().live(String.valueOf(lawyer.id)));
    }
}
