// Stand-in for Tencent's LiteAV demo modules (not served): the beauty module's panel.
// A level slider that sets the beauty level on the manager it is given, and a close button.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;

/**
 * In this stub the panel is only a label, one beauty-level slider and a close button. The module's
 * panel has tabs of beauty, filter and other items.
 */
public class BeautyPanel extends LinearLayout {

    public interface OnBeautyListener {
        /** true: the listener has dealt with closing; false: the panel hides itself. */
        boolean onClose();
    }

    private TXBeautyManager beautyManager;
    private OnBeautyListener onBeautyListener;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        label.setText("美颜");
        label.setTextColor(Color.WHITE);
        SeekBar level = new SeekBar(context);
        // The slider runs from 0 to 9 and sets only the beauty level. Whiteness, ruddiness, face
        // slimming and eye size are never changed from this panel.
        level.setMax(9);
        level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (beautyManager != null) {
                    beautyManager.setBeautyLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (onBeautyListener == null || !onBeautyListener.onClose()) {
                setVisibility(GONE);
            }
        });
        addView(label);
        addView(level, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(close);
        setBeautyInfo(getDefaultBeautyInfo());
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        // Only the background colour is taken from the info here. The other info the module's
        // panel reads is ignored.
        setBackgroundColor(Color.parseColor(beautyInfo.getBeautyBg()));
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        onBeautyListener = listener;
    }
}
