// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final int role;
    private final long silenceSeconds;

    TIMGroupMemberInfo(String user, int role, long silenceSeconds) {
        this.user = user;
        this.role = role;
        this.silenceSeconds = silenceSeconds;
    }

    public String getUser() {
        return user;
    }

    /** 400 owner, 200 member. */
    public int getRole() {
        return role;
    }

    /** When the member's silence ends, seconds since the epoch (0 when not muted). */
    public long getSilenceSeconds() {
        return silenceSeconds;
    }
}
