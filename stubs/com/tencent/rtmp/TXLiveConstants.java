// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
}
