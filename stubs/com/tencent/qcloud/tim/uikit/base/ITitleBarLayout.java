// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    LinearLayout getRightGroup();

    ImageView getRightIcon();

    void setLeftIcon(int resId);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setTitle(String title, POSITION position);
}
