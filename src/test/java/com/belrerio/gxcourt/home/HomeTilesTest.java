/*
 * Taps every tile of the home feature grid in order and checks which screen each tile starts. The
 * signed-in user's type is set to "1" both on the account and through CommonUtil.saveUserType
 * before MainActivity is built. The expected classes are then compared one by one with the
 * component of the intent each tap starts.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.common.QDWebExplorerActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.home.activity.CourtFactsActivity;
import com.belrerio.gxcourt.ui.user.home.activity.DocumentDownloadActivity;
import com.belrerio.gxcourt.ui.user.home.activity.FileReachActivity;
import com.belrerio.gxcourt.ui.user.home.activity.LitigationGuideActivity;
import com.belrerio.gxcourt.ui.user.home.activity.NoticeActivity;
import com.belrerio.gxcourt.ui.user.home.activity.OpenCourtActivity;
import com.belrerio.gxcourt.ui.user.home.activity.ScopeListActivity;
import com.belrerio.gxcourt.ui.user.home.activity.TicketServiceActivity;
import com.belrerio.gxcourt.ui.user.home.activity.WebSiteActivity;
import com.belrerio.gxcourt.ui.user.home.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    /** Job 4: each tile of the feature grid opens its screen; a typed user has two tiles more. */
    @Test
    public void eachFeatureTileOpensItsScreen() {
        // The type is set on the account and also saved locally, before the main screen is built.
        Session.user().userType = "1";
        CommonUtil.saveUserType("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The array order must match the grid order: entry i is the screen expected from tile i,
        // eleven in all.
        Class<?>[] screens = {ScopeListActivity.class, QDWebExplorerActivity.class, CourtFactsActivity.class,
                NoticeActivity.class, OpenCourtActivity.class, DocumentDownloadActivity.class, WebSiteActivity.class,
                LitigationGuideActivity.class, WorkActivity.class, FileReachActivity.class, TicketServiceActivity.class};
        RecyclerView grid = main.findViewById(R.id.rv_function);
        // getChildCount counts only laid-out children, so all eleven tiles must be on screen at
        // once before any tap.
        Screens.until("eleven tiles", () -> grid.getChildCount() == screens.length);
        for (int i = 0; i < screens.length; i++) {
            View tile = grid.getChildAt(i);
            tile.performClick();
            Intent started = Screens.startedBy(main);
            assertEquals("tile " + i, screens[i].getName(), started.getComponent().getClassName());
            // Each tile's check is followed by an 1100 ms idle before the next tile is clicked.
            Screens.idle(1100);
        }
    }
}
