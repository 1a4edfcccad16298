/*
 * Checks that Home's more-lives link switches to the Classes tab on its live page. That page is
 * pager index 2. It then checks that the page lists lives from the server. After the switch, the
 * shared search box filters the live page. The banner shows a single server image. Each test
 * starts by logging out of IM, since the login otherwise carries over from earlier tests in the
 * same JVM.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.LiveFragment;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /** Job 3: "more lives" on Home opens the Classes tab on its live page, under the server's banner. */
    @Test
    public void moreLivesOnHomeOpensTheLivePageOfTheClassesTabWithItsBanner() {
        Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(100);
        main.findViewById(R.id.tv_live_more).performClick();
        Screens.idle(100);
        ViewPager pages = main.findViewById(R.id.view_pager);
        assertTrue(pages.isShown());
        // Index 2 is the lives page, matching the order ClassesTab.tab uses (0 videos, 1 cases, 2
        // lives).
        assertEquals(2, pages.getCurrentItem());
        RecyclerView lives = ClassesTab.list(ClassesTab.page(main, LiveFragment.class), R.id.recycler_view);
        // Waits until the search box has a loaded list to filter, so the search below is not raced
        // by the first load.
        Screens.until("lives listed", () -> Screens.texts(main).contains("民法典与日常生活"));
        // The search box now searches the lives.
        EditText search = main.findViewById(R.id.et_search);
        search.setText("劳动者");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // items counts adapter data only, so a load-more footer cannot make the count read 2.
        Screens.until("one live found", () -> ClassesTab.items(lives) == 1);

        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The banner fills in asynchronously: this waits until it is both visible and holds
        // exactly one item.
        Screens.until("banner shown", () -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 1);
        // Only the end of the image address is checked, so the server's host and port do not
        // matter.
        assertTrue(String.valueOf(banner.getAdapter().getData(0)).endsWith("classes-banner.png"));
    }
}
