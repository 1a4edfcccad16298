// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served: the manager that
// releases the playing video.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    /** Stops and releases the player that is playing, if any. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer current = StandardGSYVideoPlayer.sCurrent;
        if (current != null) {
            current.release();
        }
    }
}
