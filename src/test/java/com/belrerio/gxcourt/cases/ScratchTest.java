package com.belrerio.gxcourt.cases;

import android.app.Activity;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static void dump(android.view.View v, String ind) {
        String id = ""; try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { id = "?"; }
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void show() throws Exception {
        String id = Court.file(Session.verifiedUser(), "民间借贷纠纷一案", 4);
        Court.cases().openRoom(id);
        MainActivity main = Court.tab();
        Court.shows(main, "民间借贷纠纷一案");
        Court.tapRow(main, R.id.recyclerView, 0, R.id.btn_detail);
        Activity detail = Screens.next(main);
        Court.shows(detail, "xx");
        System.out.println("DETAIL " + Screens.texts(detail));
        dump(detail.getWindow().getDecorView(), "");
        Screens.png(detail, new java.io.File("/tmp/detail.png"));
        for (int i = 1; i < 4; i++) {
            ((QMUITabSegment) detail.findViewById(R.id.tabSegment)).selectTab(i);
            Court.shows(detail, "xx");
            System.out.println("TAB" + i + " " + Screens.texts(detail));
        }
    }
}
