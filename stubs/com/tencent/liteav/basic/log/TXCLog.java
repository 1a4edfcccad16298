// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
