/*
 * Two tests reached from the home tab, each run as a fresh member created in setUp. The first
 * records the first recommended video's timesWatched on the server and taps the video. It then
 * finds the player's VideoView by walking the view tree and checks its URI and the visible panel.
 * Finally it waits for the server count to rise by one. The second taps the second function tile
 * and expects an intent titled "诉费计算" whose web explorer loads R.string.canculate_url.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the player and the web explorer as the home tab reaches them (the file screen: DocumentDownloadTest). */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    @Before
    public void setUp() {
        Session.user();
    }

    /** A recommended video plays, with its panel, and the server counts the view. */
    @Test
    public void aRecommendedVideoPlaysAndIsCounted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomeFeedTest.items reads the adapter's data, so this waits for loaded videos rather than
        // laid-out rows.
        Screens.until("videos", () -> !HomeFeedTest.items(main, R.id.rv_video).isEmpty());
        MediaEntity.DataBean.ContentBean video = (MediaEntity.DataBean.ContentBean) HomeFeedTest.items(main, R.id.rv_video).get(0);
        String id = String.valueOf(video.getVideoId());
        // The count is read before the tap, so a rise to watched + 1 can only come from this play;
        // for example, 4 must become 5.
        int watched = Classes.running().item("video", id, null).get("timesWatched").getAsInt();
        HomeServicesTest.tap(main, R.id.rv_video, 0);
        // Screens.startedBy(main) gives the intent the tap produced, and HomeServicesTest.open
        // starts the player from it.
        Activity player = HomeServicesTest.open(Screens.startedBy(main));
        // The VideoView is found by searching the decor view and not by an id.
        assertEquals(video.getVideoPath(), shadowOf(find(player.getWindow().getDecorView())).getVideoURIString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_panel).getVisibility());
        Screens.until("counted", () -> Classes.running().item("video", id, null).get("timesWatched").getAsInt() == watched + 1);
    }

    /** The fee calculator tile opens its page in the web explorer, under its title. */
    @Test
    public void theFeeCalculatorOpensInTheWebExplorer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_function);
        // At least two children must exist before child 1, the fee tile, can be clicked.
        Screens.until("tiles", () -> grid.getChildCount() > 1);
        grid.getChildAt(1).performClick();
        Intent web = Screens.startedBy(main);
        assertEquals("诉费计算", web.getStringExtra("EXTRA_TITLE"));
        Activity explorer = HomeServicesTest.open(web);
        assertEquals(main.getString(R.string.canculate_url), shadowOf(HomeServicesTest.webView(explorer)).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns the first VideoView in child order, or null if there is
     * none. The loop's instanceof test ends it at once for views that are not ViewGroups.
     */
    private static VideoView find(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
