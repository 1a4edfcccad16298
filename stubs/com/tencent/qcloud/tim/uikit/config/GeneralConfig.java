// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// No option is set or read.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
