/*
 * Runs the lawyer tab of MainActivity for a signed-in member, reading the lawyers shown through
 * names. The first test narrows the list by region through three dialog levels. It then favourites
 * the one lawyer left and checks the server's favourites list. The second test turns notifications
 * off in the NotificationManager shadow and expects the 去设置 prompt to start the app notification
 * settings action. The third test chains years order, fee type, keyword and scope, and each step
 * must give an exact list.
 */
package com.belrerio.gxcourt.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.adapter.LawerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindLawTest {

    /** Job 1: the lawyer tab lists lawyers under the banner; a region picked narrows them; a lawyer is favourited. */
    @Test
    public void theLawyerTabFiltersByRegionAndFavouritesALawyer() {
        Accounts.Account me = Law.member();
        View main = Law.lawView(Law.tab());
        // Four lawyers are expected before any filter is applied.
        assertTrue(Screens.until(() -> names(main).size() == 4));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
        assertNull("notifications are on: no prompt to turn them on", Screens.find(main, "去设置"));

        main.findViewById(R.id.rl_area).performClick();
        assertTrue(Law.tapInDialog("广西壮族自治区"));
        assertTrue(Law.tapInDialog("南宁市"));
        assertTrue(Law.tapInDialog("青秀区"));
        // Province, city and district are picked in turn, and only one lawyer must remain.
        assertTrue(Screens.until(() -> names(main).equals(List.of("王建国"))));

        assertTrue(Screens.tap(main.findViewById(R.id.recyclerView), "收藏"));
        assertTrue(Screens.until(() -> ((TextView) main.findViewById(R.id.btn_favorite)).getText().toString().equals("取消收藏")));
        // The button text must flip to the cancel label, and the server's "user" favourites for
        // me.id must hold only that lawyer's id.
        assertEquals(List.of("90001"), Classes.running().favourites(me.id, "user"));
    }

    /** While the app's notifications are off, the tab offers 去设置, which opens their settings. */
    @Test
    public void theSettingsPromptShowsWhileNotificationsAreOff() {
        Law.member();
        // Notifications are turned off before the tab is built, so the tab sees them off from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = Law.tab();
        assertTrue(Screens.tap(Law.lawView(main), "去设置"));
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", Screens.startedBy(main).getAction());
    }

    /** The years order, the fee type, the keyword and the scope are sent to the server and sort or narrow the list. */
    @Test
    public void feeTypeKeywordAndOrderNarrowTheList() {
        Law.member();
        View main = Law.lawView(Law.tab());
        assertTrue(Screens.until(() -> names(main).equals(List.of("刘芳", "李晓梅", "王建国", "陈志强"))));

        main.findViewById(R.id.rl_limit_year).performClick();
        // Clicking the years sort must reverse the initial order of the four names exactly.
        assertTrue(Screens.until(() -> names(main).equals(List.of("陈志强", "王建国", "李晓梅", "刘芳"))));

        main.findViewById(R.id.rl_free).performClick();
        assertTrue(Law.tapInDialog("收费"));
        assertEquals("收费", ((TextView) main.findViewById(R.id.tv_free)).getText().toString());
        // Choosing the paid fee type keeps two of the four lawyers, still in years order.
        assertTrue(Screens.until(() -> names(main).equals(List.of("陈志强", "王建国"))));

        EditText search = main.findViewById(R.id.et_search);
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.until(() -> names(main).equals(List.of("陈志强"))));
        // Clearing the field without a search action must bring both paid lawyers back, so
        // emptying the text alone makes the list query again.
        search.setText("");
        assertTrue(Screens.until(() -> names(main).equals(List.of("陈志强", "王建国"))));

        main.findViewById(R.id.rl_lawer_scope).performClick();
        // Scope is added on top of the fee filter: the paid lawyers narrow to one.
        assertTrue(Screens.until(() -> Law.tapInDialog("合同纠纷")));
        assertTrue(Screens.until(() -> names(main).equals(List.of("王建国"))));
    }

    /**
     * Reads usernames from LawerAdapter's data in adapter order, so the comparisons cover every
     * loaded row and its order, not only the rows on screen.
     */
    static List<String> names(View main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (LawEntity.DataBean.ContentBean lawyer : ((LawerAdapter) list.getAdapter()).getData()) {
            names.add(lawyer.getUsername());
        }
        return names;
    }
}
