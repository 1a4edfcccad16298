package com.belrerio.gxcourt.cards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.common.app.base.util.DoubleUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the card tests (also used by the admin tests): the My tab and taps. */
public final class Shop {

    private Shop() {
    }

    /** Initialises TUIKit as MainApplication does on every start after the first. */
    public static void fresh() {
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
    }

    /** The user main screen of the saved login, switched to the My tab by a tap on it. */
    static MainActivity myTab() {
        fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(5).performClick();
        Screens.idle(100);
        return main;
    }

    /** Taps a view after a pause, so DoubleUtils does not take it for a double tap. */
    public static void click(View view) {
        Screens.idle(900);
        view.performClick();
        Screens.idle(100);
    }

    public static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).contains(text);
    }
}
