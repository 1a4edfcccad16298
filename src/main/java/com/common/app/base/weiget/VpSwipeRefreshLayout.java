/*
 * Decides for each gesture whether the refresh layout may take the touch stream. ACTION_DOWN
 * records the start point and clears the flag. On ACTION_MOVE, once the finger has moved more than
 * the touch slop sideways and more sideways than vertically, the gesture is marked horizontal and
 * interception is refused for the rest of it. UP and CANCEL reset the flag, and all other cases
 * fall through to SwipeRefreshLayout's own interception.
 */
package com.common.app.base.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves horizontal drags to its children (a ViewPager or banner inside
 * it), so only a vertical pull starts the refresh.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    /*当前手势是横向拖动*/
    private boolean mHorizontalDrag;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled for screen density, so it is in pixels like the event coordinates.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // With a slop of 16, dx 20 and dy 5 mark a horizontal drag, while dx 20 and dy 25
                // go on to the refresh logic.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
