/*
 * Two tests of the home feed plus the items helper, which the other home tests also use to read a
 * RecyclerView's adapter data. The first sets up a verified account with memberType 2 and then a
 * plain member, and waits for articles, lawyers, videos and lives. That lawyer then creates a live
 * over the API, and the test calls the swipe layout's refresh listener directly, expecting the new
 * live at the end and refreshing off. The second clears the cache to act as a guest and checks the
 * eight tiles and the hidden notice frame.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Job 2: the home feed shows five articles, the recommended lawyers, lives and videos; pulling
     * it down loads it again, with a live that started meanwhile.
     */
    @Test
    public void theHomeFeedShowsArticlesLawyersLivesAndVideosAndRefreshes() throws Exception {
        // The verified account later creates the live through Session.call with its own
        // credentials, so its memberType is set to 2 first.
        Accounts.Account lawyer = Session.verifiedUser();
        lawyer.memberType = 2;
        Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until("articles shown", () -> items(main, R.id.rv_case).size() == 5);
        Screens.until("lawyers shown", () -> !items(main, R.id.rv_lawer).isEmpty());
        Screens.until("videos shown", () -> !items(main, R.id.rv_video).isEmpty());
        Screens.until("lives shown", () -> !items(main, R.id.rv_live).isEmpty());
        MediaEntity.DataBean.ContentBean article = (MediaEntity.DataBean.ContentBean) items(main, R.id.rv_case).get(0);
        assertEquals("证据的提交与质证", article.getTitle());
        assertTrue(((LawEntity.DataBean.ContentBean) items(main, R.id.rv_lawer).get(0)).getUsername().length() > 0);
        // The live count is taken before the new live exists; for example, 2 lives now means 3
        // after the refresh, with the new one at index 2.
        int lives = items(main, R.id.rv_live).size();

        JsonObject live = new JsonObject();
        live.addProperty("liveName", "如何写起诉状");
        live.addProperty("coverPath", "cover.png");
        // A code of ApiServer.OK confirms the server holds the new live before the refresh reloads
        // the feed.
        assertEquals(ApiServer.OK, Session.call(lawyer, "/client/system/createLive", live).get("code").getAsInt());
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        // mListener is a private field of SwipeRefreshLayout. Reading it by reflection lets the
        // test call onRefresh exactly as a pull-down would, without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Screens.until("new live shown", () -> items(main, R.id.rv_live).size() == lives + 1);
        LiveEntity.DataBean.ContentBean last = (LiveEntity.DataBean.ContentBean) items(main, R.id.rv_live).get(lives);
        assertEquals("如何写起诉状", last.getTitle());
        // After the reload has delivered the new live, the refreshing indicator must already be
        // off.
        assertFalse(swipe.isRefreshing());
    }

    /** A guest (skipped the login) gets the feed and the public tiles, without notices or the download tile. */
    @Test
    public void aGuestSeesTheFeedAndThePublicTiles() {
        // Clearing the cache removes the stored login, so the activity below opens as a guest.
        CommonUtil.clearCache();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until("articles shown", () -> items(main, R.id.rv_case).size() == 5);
        Screens.until("lives shown", () -> !items(main, R.id.rv_live).isEmpty());
        assertEquals(8, items(main, R.id.rv_function).size());
        // The raw data is cast to List<ImageEntity>, which relies on the tile adapter holding
        // ImageEntity items; none of them may have url "5".
        assertFalse(((List<ImageEntity>) items(main, R.id.rv_function)).stream().anyMatch(tile -> tile.url.equals("5")));
        // The notice frame is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fl_notice).getVisibility());
    }

    /**
     * Casts the adapter to BaseQuickAdapter and returns its getData list. A RecyclerView with any
     * other adapter would throw ClassCastException here.
     */
    static List<?> items(MainActivity main, int list) {
        RecyclerView view = main.findViewById(list);
        return ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData();
    }
}
