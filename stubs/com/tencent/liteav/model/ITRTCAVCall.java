// Stand-in for Tencent's LiteAV demo modules (not served): the calling module's call interface.
package com.tencent.liteav.model;

import java.util.List;

public interface ITRTCAVCall {
    int TYPE_UNKNOWN = 0;
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    void call(List<String> userIdList, int type);

    void hangup();
}
