// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Messages other users sent to the user logged in when the listener was added. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
