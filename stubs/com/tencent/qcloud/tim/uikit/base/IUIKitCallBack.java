// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
