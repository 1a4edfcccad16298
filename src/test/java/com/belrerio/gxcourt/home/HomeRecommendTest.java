/*
 * Checks where the home feed's recommendation rows lead, inside a Robolectric-built MainActivity.
 * Each test signs in through Session, builds the main screen, and waits for a row list to fill. It
 * then taps a row with the shared tap helper and reads the started intent from Screens.startedBy.
 * The live test uses two accounts: the host creates a live and later blacklists the viewer, so the
 * same row is tapped before and after that server call. The last test follows the service dialog
 * and the "more" links across the main tabs.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.activity.AudienceActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.ClassesFragment;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.ui.user.law.fragment.FindLawFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: what the recommendations of the home feed lead to. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {

    /** A free (type "1") lawyer opens the chat at once, a paid one the consultation choice; a video plays. */
    @Test
    public void lawyersOpenAChatOrTheChoiceAndVideosPlay() {
        Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap needs a bound row at position 0, so the test first waits until the lawyer list
        // holds data.
        Screens.until("lawyers", () -> !HomeFeedTest.items(main, R.id.rv_lawer).isEmpty());
        // The first lawyer is read before the tap so that the expected screen can come from the
        // lawyer's own type rather than being fixed in the test.
        LawEntity.DataBean.ContentBean lawyer = (LawEntity.DataBean.ContentBean) HomeFeedTest.items(main, R.id.rv_lawer).get(0);
        tap(main, R.id.rv_lawer, 0);
        Intent chat = Screens.startedBy(main);
        // "1".equals(...) is also false for null, so a lawyer of type "1" expects ChatActivity,
        // and any other value, null included, expects SelectChatActivity.
        assertEquals(("1".equals(lawyer.getLawyerType()) ? ChatActivity.class : SelectChatActivity.class).getName(),
                chat.getComponent().getClassName());

        Screens.until("videos", () -> !HomeFeedTest.items(main, R.id.rv_video).isEmpty());
        tap(main, R.id.rv_video, 0);
        Intent video = Screens.startedBy(main);
        assertEquals(SimplePlayerActivity.class.getName(), video.getComponent().getClassName());
        // The player's path must start with the URL of the server that ApiServer.start() returns,
        // which ties the video to that server.
        assertTrue(video.getStringExtra("video_path").startsWith(ApiServer.start().url()));
    }

    /** A live opens its room, unless its host has put the viewer on the blacklist. */
    @Test
    public void aLiveOpensUnlessTheHostBlacklistedTheViewer() {
        // The host is created and its live is published before Session.user() signs in the viewer
        // who builds MainActivity.
        Accounts.Account host = Session.verifiedUser();
        host.memberType = 2;
        JsonObject live = new JsonObject();
        live.addProperty("liveName", "合同纠纷答疑");
        live.addProperty("coverPath", "cover.png");
        Session.call(host, "/client/system/createLive", live);
        Accounts.Account viewer = Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tapped row is the last index, and the test waits for at least three lives; the same
        // index is tapped again after the blacklist call.
        Screens.until("lives", () -> HomeFeedTest.items(main, R.id.rv_live).size() >= 3);
        int last = HomeFeedTest.items(main, R.id.rv_live).size() - 1;
        tap(main, R.id.rv_live, last);
        assertEquals(AudienceActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());

        JsonObject black = new JsonObject();
        // groupId is the host's id and userId the viewer's id, both as strings; the call must
        // answer ApiServer.OK before the second tap.
        black.addProperty("groupId", String.valueOf(host.id));
        black.addProperty("userId", String.valueOf(viewer.id));
        assertEquals(ApiServer.OK, Session.call(host, "/client/tencentyun/addBlacklist", black).get("code").getAsInt());
        Screens.idle(1000);
        tap(main, R.id.rv_live, last);
        // The second tap must end in the blocked toast, and the next assertion expects startedBy
        // to return null, meaning no screen was started.
        Screens.until("blocked", () -> "你被主播拉黑，无法进入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Screens.startedBy(main));
    }

    /**
     * "More" lawyers switches to the FindLaw tab, "more" lives to the Classes tab on its live page;
     * the service button dials the service phone.
     */
    @Test
    public void moreSwitchesTheMainTab() {
        Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        main.findViewById(R.id.btn_service).performClick();
        // The service button opens a dialog, and its call button must produce an ACTION_DIAL
        // intent whose data is "tel:" followed by the contact_phone string.
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫"));
        Intent dial = Screens.startedBy(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.contact_phone), dial.getDataString());
        Screens.idle(1000);
        main.findViewById(R.id.tv_lawer_more).performClick();
        Screens.idle(100);
        assertTrue(MainScreenTest.shown(main) instanceof FindLawFragment);
        Screens.idle(1000);
        // The tab views are children of tab_layout's first child; clicking tab 0 returns to the
        // feed, where tv_live_more is then looked up.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        Screens.idle(100);
        main.findViewById(R.id.tv_live_more).performClick();
        Screens.idle(100);
        assertTrue(MainScreenTest.shown(main) instanceof ClassesFragment);
        ViewPager pages = MainScreenTest.shown(main).getView().findViewById(R.id.view_pager);
        // The live "more" link must leave ClassesFragment's view_pager on page index 2, not just
        // switch the tab.
        assertEquals(2, pages.getCurrentItem());
    }

    /**
     * Idles 100 ms before the lookup; findViewHolderForAdapterPosition returns null for a position
     * with no laid-out row, so tapping too early fails with a NullPointerException.
     */
    private static void tap(MainActivity main, int list, int position) {
        RecyclerView rows = main.findViewById(list);
        Screens.idle(100);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
