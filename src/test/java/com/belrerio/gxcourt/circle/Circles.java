package com.belrerio.gxcourt.circle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.news.fragment.CircleFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The circle tab of the user main screen and the rows and sheets a person taps there. */
final class Circles {

    private static final int CIRCLE_TAB = 4;

    private Circles() {
    }

    /** Starts the user main screen and opens its circle tab; returns the feed's list. */
    static RecyclerView openCircleTab() {
        return openCircleTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static RecyclerView openCircleTab(Activity main) {
        Screens.idle(100);
        List<View> tabs = new ArrayList<>();
        collect(main.findViewById(R.id.tab_layout), BaseTabItem.class, tabs);
        tabs.get(CIRCLE_TAB).performClick();
        Screens.idle(100);
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CircleFragment) {
                return fragment.requireView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no circle tab");
    }

    /** The row at this position (laid out first). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(10);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a view of a row and returns the dialog that opened. */
    static Dialog tapForDialog(View view) {
        view.performClick();
        Screens.idle(10);
        return ShadowDialog.getLatestDialog();
    }

    /** Writes a comment in an open comment sheet and sends it. */
    static void comment(Dialog sheet, String text) {
        Dialog input = tapForDialog(sheet.findViewById(R.id.tv_content));
        ((android.widget.EditText) input.findViewById(R.id.send_edit)).setText(text);
        input.findViewById(R.id.tv_send_comment).performClick();
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
