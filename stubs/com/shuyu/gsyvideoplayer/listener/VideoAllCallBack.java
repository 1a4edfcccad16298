// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served: the player
// callback type. This app only ever clears it (setVideoAllCallBack(null)), so it has no methods.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
