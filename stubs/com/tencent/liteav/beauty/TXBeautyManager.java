// Stand-in for LiteAV / TRTC (com.tencent.liteav:LiteAVSDK_Professional 9.1), which drives camera,
// microphone and renderer through native libraries and cannot run on the JVM. Plain: no media.
// There is no picture to apply beauty settings to, so the setters have nothing to do.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int beautyStyle) {
    }

    public void setBeautyLevel(float beautyLevel) {
    }

    public void setWhitenessLevel(float whitenessLevel) {
    }

    public void setRuddyLevel(float ruddyLevel) {
    }

    public void setFaceSlimLevel(int faceSlimLevel) {
    }

    public void setEyeScaleLevel(int eyeScaleLevel) {
    }
}
