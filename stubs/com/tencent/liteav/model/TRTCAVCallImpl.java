// Stand-in for Tencent's LiteAV demo modules (not served): the calling module's call state.
// A call is the call activities' own: it lasts from call() to hangup(), with no signalling to the
// other side and no media.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.List;

public class TRTCAVCallImpl implements ITRTCAVCall {
    private static TRTCAVCallImpl instance;
    private int mCurCallType = TYPE_UNKNOWN;

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
        }
        return instance;
    }

    /** TYPE_AUDIO_CALL or TYPE_VIDEO_CALL during a call, TYPE_UNKNOWN otherwise. */
    public int getmCurCallType() {
        return mCurCallType;
    }

    /** No incoming call can come here, so no call screen ever waits for the last one to finish. */
    public void setWaitingLastActivityFinished(boolean waiting) {
    }

    @Override
    public void call(List<String> userIdList, int type) {
        mCurCallType = type;
    }

    @Override
    public void hangup() {
        mCurCallType = TYPE_UNKNOWN;
    }
}
