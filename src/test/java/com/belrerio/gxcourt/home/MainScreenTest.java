/*
 * Starts from LauncherActivity with a saved login, follows it to MainActivity, and checks which
 * fragment the main container shows. It checks this after tab clicks and after a ROUTE_TO_CASE
 * event posted on LiveEventBus. shown is the probe for that: it scans the support fragment manager
 * and fails if two fragments qualify as visible.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.cases.fragment.CasesFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.HomeFragment;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;
import com.belrerio.gxcourt.ui.user.profile.fragment.MyFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Job 1: a saved member login (state 1) starts on the user main screen, and its tabs switch. */
    @Test
    public void aLoggedInMemberStartsOnTheMainScreenAndSwitchesTabs() {
        Session.user();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher is given 1100 ms before Screens.next takes the activity it started.
        Screens.idle(1100);
        Activity main = Screens.next(launcher);
        assertEquals(MainActivity.class, main.getClass());
        Screens.idle(100);
        assertTrue(shown(main) instanceof HomeFragment);
        // Tab switching begins only after CommonUtil.getUserSig returns a value.
        Screens.until("IM signature", () -> CommonUtil.getUserSig() != null);

        // The tab views are children of tab_layout's first child; index 1 must show CasesFragment
        // and index 5 MyFragment.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Screens.idle(100);
        assertTrue(shown(main) instanceof CasesFragment);
        tabs.getChildAt(5).performClick();
        Screens.idle(100);
        assertTrue(shown(main) instanceof MyFragment);
        // The prosecution wizard's last step sends the member to the Cases tab.
        LiveEventBus.get("ROUTE_TO_CASE", Integer.class).post(0);
        Screens.idle(100);
        assertTrue(shown(main) instanceof CasesFragment);
    }

    /** The one fragment of the main container that is visible. */
    static Fragment shown(Activity main) {
        Fragment visible = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            // A fragment counts only if it is not hidden, has a view, and that view's direct
            // parent is main_container itself. The result is null when none qualifies, and the
            // assertion fails on a second match.
            if (!fragment.isHidden() && view != null && view.getParent() == main.findViewById(R.id.main_container)) {
                assertEquals("two tabs shown", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
