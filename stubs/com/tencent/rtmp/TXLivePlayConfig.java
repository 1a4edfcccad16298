// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
// Nothing is buffered, so the cache settings have nothing to do.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
    }
}
