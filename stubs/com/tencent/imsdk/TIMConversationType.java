// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C(1),
    Group(2);

    private final int type;

    TIMConversationType(int type) {
        this.type = type;
    }

    public int value() {
        return type;
    }
}
