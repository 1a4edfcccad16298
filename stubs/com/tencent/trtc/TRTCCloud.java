// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
// Rooms are entered and left at once, with the listener told on the main thread as the SDK does;
// no camera, microphone or remote user is there. A snapshot of the local preview is a plain black
// bitmap of the preview's size.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TRTCCloudListener listener;
    private TXCloudVideoView localView;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        TRTCCloudListener l = listener;
        long start = SystemClock.elapsedRealtime();
        mainHandler.post(() -> {
            if (l != null) {
                l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        TRTCCloudListener l = listener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onExitRoom(0);
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
        TRTCCloudListener l = listener;
        mainHandler.post(() -> {
            if (l != null) {
                l.onStartPublishCDNStream(0, "");
            }
        });
    }

    /** userId null or empty: the local preview; null when no preview runs (no remote user is here). */
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener snapshotListener) {
        TXCloudVideoView view = TextUtils.isEmpty(userId) ? localView : null;
        mainHandler.post(() -> {
            Bitmap bmp = null;
            if (view != null) {
                bmp = Bitmap.createBitmap(view.getWidth() > 0 ? view.getWidth() : 360,
                        view.getHeight() > 0 ? view.getHeight() : 640, Bitmap.Config.ARGB_8888);
                bmp.eraseColor(Color.BLACK);
            }
            snapshotListener.onSnapshotComplete(bmp);
        });
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
        beautyManager.setWhitenessLevel(whitenessLevel);
        beautyManager.setRuddyLevel(ruddinessLevel);
    }

    // No media here, so these have nothing to do.

    public void stopPublishCDNStream() {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void switchCamera() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopAllRemoteView() {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }
}
