package com.belrerio.gxcourt.classes;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.entity.CommonJson;
import com.belrerio.gxcourt.entity.CustomMessage;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A certified lawyer and the steps before a broadcast, for the tests of this package. */
final class Broadcast {

    private Broadcast() {
    }

    /** A certified lawyer logged in (as verification and the My tab leave it), camera and microphone allowed. */
    static Accounts.Account lawyer() {
        Accounts.Account lawyer = Session.verifiedUser();
        lawyer.memberType = 2;
        CommonUtil.saveMemberType(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        return lawyer;
    }

    /** Taps the cover and picks a picture from the gallery. */
    static void pickCover(Activity entrance) throws IOException {
        File photo = File.createTempFile("cover", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        entrance.findViewById(R.id.iv_live_bg).performClick();
        ClassesTab.tapInDialog("从相册选择");
        Intent gallery = Screens.startedBy(entrance);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(entrance).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ClassesTab.settle();
    }

    /** From the live page of the Classes tab: the start button, a cover and a title, then live. */
    static Activity goLive(MainActivity main, String title) throws IOException {
        ClassesTab.tab(main, 2);
        main.findViewById(R.id.btn_float_action).performClick();
        Activity entrance = Screens.next(main);
        pickCover(entrance);
        ((EditText) entrance.findViewById(R.id.et_live_title)).setText(title);
        entrance.findViewById(R.id.btn_get_publish_url).performClick();
        Activity room = Screens.next(entrance);
        Screens.idle(100);
        return room;
    }

    /**
     * Another phone: the viewer logs in to IM there, joins the host's live room and announces it
     * as the audience screen does; then this process is the host's phone again.
     */
    static void viewerJoins(Accounts.Account host, Accounts.Account viewer) {
        viewerSends(String.valueOf(host.id), viewer, host, "2", null);
    }

    /**
     * Another phone: the viewer logs in to IM there, joins the room's group and sends the room
     * command with its text; then this process is back's phone again.
     */
    static void viewerSends(String group, Accounts.Account viewer, Accounts.Account back, String cmd, String msg) {
        TIMManager im = TIMManager.getInstance();
        im.login(String.valueOf(viewer.id), "", TIM_OK);
        IMMessageMgr room = new IMMessageMgr(RuntimeEnvironment.getApplication());
        room.setSelfProfile(viewer.name, null);
        room.jionGroup(group, ROOM_OK);
        Screens.idle(10);
        CommonJson<CustomMessage> message = new CommonJson<>();
        message.cmd = "CustomCmdMsg";
        message.data = new CustomMessage();
        message.data.userName = viewer.name;
        message.data.cmd = cmd;
        message.data.msg = msg;
        room.sendGroupCustomMessage(new Gson().toJson(message), ROOM_OK);
        im.login(String.valueOf(back.id), "", TIM_OK);
        Screens.idle(10);
    }

    private static final TIMCallBack TIM_OK = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(desc);
        }

        @Override
        public void onSuccess() {
        }
    };

    private static final IMMessageMgr.Callback ROOM_OK = new IMMessageMgr.Callback() {
        @Override
        public void onError(int errCode, String errInfo) {
            throw new AssertionError(errInfo);
        }

        @Override
        public void onSuccess(Object... args) {
        }
    };
}
