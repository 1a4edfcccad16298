// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    /** No voice message is recorded or played by this stand-in, so nothing is ever playing. */
    public void stopPlay() {
    }
}
