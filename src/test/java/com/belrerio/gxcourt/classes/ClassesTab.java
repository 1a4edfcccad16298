package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.ClassesFragment;

import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Drives the Classes tab of the user main screen for the tests of this package. */
final class ClassesTab {

    private ClassesTab() {
    }

    /** The main screen of the member logged in, switched to the Classes tab. */
    static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(100);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        Screens.idle(100);
        return main;
    }

    /** Taps the tab of the Classes pager at this index (0 videos, 1 cases, 2 lives). */
    static void tab(MainActivity main, int index) {
        List<View> tabs = new ArrayList<>();
        collect(main.findViewById(R.id.tab_segment), tabs);
        View tab = tabs.get(index);
        long now = SystemClock.uptimeMillis();
        // QMUITabView takes taps through a GestureDetector, not a click listener.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Screens.idle(500);
    }

    private static void collect(View view, List<View> out) {
        if (view instanceof QMUITabView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown view with this text in the dialog shown last (or the clickable view around it). */
    static void tapInDialog(String text) {
        Screens.idle(900);
        assertTrue("no " + text, Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        Screens.idle(100);
    }

    /** Each test is a fresh phone, while this JVM keeps the IM login: that is the app's to make. */
    static void newPhone() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** The page of the Classes pager of this type (video, dynamic or live). */
    static <T extends Fragment> T page(FragmentActivity main, Class<T> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ClassesFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return type.cast(page);
                    }
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The list of a fragment or screen, by id. */
    static RecyclerView list(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /** The number of rows a BRVAH list holds (its load-more footer not counted). */
    static int items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at this position once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        Screens.until("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the answers of requests already sent arrive. */
    static void settle() {
        for (int i = 0; i < 6; i++) {
            pause();
        }
    }

    private static void pause() {
        Screens.idle(10);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
