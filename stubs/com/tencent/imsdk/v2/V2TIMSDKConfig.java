// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// No option is set or read: there is no log, server or native library to configure.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
