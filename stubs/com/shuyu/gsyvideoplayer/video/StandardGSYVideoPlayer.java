// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served: a plain player
// view over android.widget.VideoView, with a cover image until playback starts, a back button and
// a full-screen button, as this app calls it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    /** The player that last started, for GSYVideoManager. */
    public static StandardGSYVideoPlayer sCurrent;

    private final VideoView mVideoView;
    private final FrameLayout mThumb;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mLooping;
    private boolean mStarted;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumb = new FrameLayout(context);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(mLooping);
            mThumb.setVisibility(View.GONE);
        });
    }

    /**
     * @param cacheWithPlay the library caches while playing; this stand-in streams only
     * @return true when the address was taken
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        return true;
    }

    public void startPlayLogic() {
        sCurrent = this;
        mStarted = true;
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setThumbImageView(View view) {
        mThumb.removeAllViews();
        mThumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Whether touch gestures (seek, volume, brightness) are on; this stand-in has none. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** The library reports player events to it; this stand-in reports none. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void onVideoPause() {
        mVideoView.pause();
    }

    public void onVideoResume() {
        if (mStarted) {
            mVideoView.start();
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        mVideoView.stopPlayback();
        mStarted = false;
        if (sCurrent == this) {
            sCurrent = null;
        }
    }
}
