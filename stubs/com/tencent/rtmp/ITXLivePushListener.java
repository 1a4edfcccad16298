// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
