/*
 * Reads the room passed in the intent, joins the matching TRTC room as the current member, and
 * shows the front-camera preview with local audio. The finish button asks ConsultViewModel to
 * close the consult, and the reply arrives on the "FINISH_CONSULT" event bus channel. onDestroy
 * stops local media and leaves the room.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.RoomEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.profile.ConsultViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * 咨询室：律师进入用户付费的语音/视频咨询（extra "room"，由 ConsultServiceListActivity 加入后传入）。
 * 进入房间号为 roomNum 的 TRTC 房间并打开本地预览；“结束咨询”把咨询记为已结束（状态 2）后离开。
 */
@Route(path = "/user/consult/room/activity")
public class ConsultRoomActivity extends AppCompatActivity {

    private TRTCCloud mTRTCCloud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoomEntity.DataBean room = (RoomEntity.DataBean) getIntent().getSerializableExtra("room");
        // Without a room the activity closes before any layout or SDK setup, so mTRTCCloud stays
        // null and onDestroy skips the teardown.
        if (room == null) {
            finish();
            return;
        }
        setContentView(R.layout.consult_room_layout);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(room.getRoomTitle());
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        ConsultViewModel viewModel = ViewModelProviders.of(this).get(ConsultViewModel.class);
        // The observer is tied to this activity's lifecycle. A result of "0" closes the screen,
        // and any other string is shown as a toast.
        LiveEventBus.get("FINISH_CONSULT", String.class).observe(this, result -> {
            if (TextUtils.equals(result, "0")) {
                finish();
            } else {
                ToastUtil.toastShortMessage(result);
            }
        });
        findViewById(R.id.btn_finish).setOnClickListener(v -> viewModel.finishRoom(room.getId(), "2"));

        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = room.getAppId();
        params.userId = String.valueOf(CommonUtil.getMemberId());
        params.userSig = CommonUtil.getUserSig();
        // roomNum must hold a decimal integer. A non-numeric value throws NumberFormatException
        // here, before the room is entered.
        params.roomId = Integer.parseInt(room.getRoomNum());
        mTRTCCloud.enterRoom(params, 0);
        mTRTCCloud.startLocalPreview(CommonUtil.getFrontCamera(), findViewById(R.id.video_view));
        mTRTCCloud.startLocalAudio();
    }

    @Override
    protected void onDestroy() {
        // Local audio and preview are stopped before exitRoom, and all of it happens before
        // super.onDestroy.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
        }
        super.onDestroy();
    }
}
