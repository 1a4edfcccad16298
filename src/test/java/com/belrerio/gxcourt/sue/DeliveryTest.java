package com.belrerio.gxcourt.sue;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    /** J21: a deliverer signs for a waiting e-document with a photo; it leaves the waiting list. */
    @Test
    public void aDocumentIsSignedForWithAPhoto() {
        Session.lawsuit(Session.user(), "王五诉赵六民间借贷纠纷", new String[]{"赵六", "110101198001010010", "4"});
        Activity documents = open("文书送达");
        assertTrue(Screens.until(() -> Screens.texts(documents).contains("赵六")));
        Dialog dialog = confirm(documents, "赵六");
        Sue.photo(documents, dialog.findViewById(R.id.iv_proof));
        Sue.tap(dialog.findViewById(R.id.btn_ok));
        assertTrue(Screens.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screens.until(() -> !Screens.texts(documents).contains("赵六")));
    }

    /** J22: a deliverer delivers a waiting summons with proof; the tab's count of waiting ones goes down. */
    @Test
    public void aSummonsIsDeliveredWithProof() {
        Session.lawsuit(Session.user(), "王五诉孙七民间借贷纠纷", new String[]{"孙七", "110101198001010010", "4"});
        Activity summonses = open("传票派送");
        QMUITabSegment tabs = summonses.findViewById(R.id.tab_segment);
        assertTrue(Screens.until(() -> Screens.texts(summonses).contains("孙七") && tabs.getSignCount(0) > 0));
        int waiting = tabs.getSignCount(0);
        Dialog dialog = confirm(summonses, "孙七");
        Sue.photo(summonses, dialog.findViewById(R.id.iv_proof));
        Sue.tap(dialog.findViewById(R.id.btn_ok));
        assertTrue(Screens.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screens.until(() -> tabs.getSignCount(0) == waiting - 1));
        assertTrue(Screens.until(() -> !Screens.texts(summonses).contains("孙七")));
    }

    /** A deliverer's home screen, and the service of that name opened from its grid. */
    private static Activity open(String service) {
        Sue.deliverer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sue.tapText(main.getWindow().getDecorView(), service);
        return Screens.next(main);
    }

    /** Taps "确认送达" on the row of that person; the proof dialog it opens. */
    private static Dialog confirm(Activity list, String person) {
        View row = Screens.find(list.getWindow().getDecorView(), person);
        while (row.findViewById(R.id.btn_send) == null) {
            row = (View) row.getParent();
        }
        Sue.tap(row.findViewById(R.id.btn_send));
        return ShadowDialog.getLatestDialog();
    }
}
