// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
// startPlay checks the url and type and returns the SDK's codes; no stream is fetched or drawn, so
// the view, config and render mode have nothing to do and no play event is sent to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setRenderMode(int renderMode) {
    }

    public void setPlayListener(ITXLivePlayListener playListener) {
    }

    /** 0 started, -1 empty url, -2 an rtmp type for a non-rtmp url or the other way round, -3 unknown type. */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        if (playType != PLAY_TYPE_LIVE_RTMP && playType != PLAY_TYPE_LIVE_FLV && playType != PLAY_TYPE_VOD_MP4) {
            return -3;
        }
        if ((playType == PLAY_TYPE_LIVE_RTMP) != playUrl.startsWith("rtmp://")) {
            return -2;
        }
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** 0: stopped. */
    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
