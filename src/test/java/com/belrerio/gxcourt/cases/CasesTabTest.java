/*
 * Tests three things on the Cases tab of MainActivity. The list holds only the logged-in member's
 * own cases. It fills in pages of ten. The new-lawsuit button only reaches ProsecuteActivity after
 * the notice dialog's box is ticked. Cases are filed through Court.file before Court.tab builds
 * the screen.
 */
package com.belrerio.gxcourt.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.cases.adapter.CasesAdapter;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CasesTabTest {

    /** J29: the tab lists the member's own cases only, and "新建诉讼" leads to the wizard once the notice is ticked. */
    @Test
    public void theTabListsMyCasesAndStartsALawsuit() {
        // This case is filed by a different member before the verified one logs in, so it must
        // never appear in the list.
        Court.file(Session.user(), "他人的案件", 4);
        Accounts.Account me = Session.verifiedUser();
        Court.file(me, "民间借贷纠纷一案", 4);
        MainActivity main = Court.tab();
        assertTrue(Court.shows(main, "民间借贷纠纷一案"));
        assertFalse(Screens.texts(main).contains("他人的案件"));

        main.findViewById(R.id.btn_new_susong).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Confirming before ticking the notice only shows the toast asserted next, and nothing is
        // started.
        notice.findViewById(R.id.btn_ok).performClick();
        assertEquals("请仔细阅读诉讼须知，同意后勾选下方按钮", ShadowToast.getTextOfLatestToast());
        notice.findViewById(R.id.rb_notice).performClick();
        notice.findViewById(R.id.btn_ok).performClick();
        assertEquals(ProsecuteActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }

    /** A full first page (ten cases) is followed by the next page when the list reaches its end. */
    @Test
    public void theNextPageLoadsAtTheEndOfAFullPage() {
        Accounts.Account me = Session.verifiedUser();
        // Eleven cases is one more than the ten-row page, so the second page holds exactly one
        // case.
        for (int i = 1; i <= 11; i++) {
            Court.file(me, "案件" + i, 4);
        }
        MainActivity main = Court.tab();
        // The newest case, 案件11, shows on the first page, while the oldest, 案件1, only arrives with
        // the second page.
        assertTrue(Court.shows(main, "案件11"));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        CasesAdapter rows = (CasesAdapter) list.getAdapter();
        assertEquals(10, rows.getData().size());
        // Scrolling to the end of the full page triggers the next-page load. The test then polls
        // until the adapter holds all 11 cases.
        list.scrollToPosition(10);
        assertTrue(Screens.until(() -> rows.getData().size() == 11));
        // Scrolls again so the newly appended row is laid out and its text can be found by
        // Court.shows.
        list.scrollToPosition(10);
        assertTrue(Court.shows(main, "案件1"));
    }
}
