/*
 * One test following an article from the home feed. Tapping the first of five articles starts
 * ConsultDetailActivity, whose web view gets the article body through loadDataWithBaseURL. The
 * favourite button is then toggled on and off, checking its text, the toast and the member's
 * server favourites. Finally, with WeChat installed, the share dialog's "微信好友" must start a WeChat
 * intent whose extras carry R.string.share_url formatted with the article id and "Info".
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.home.activity.ConsultDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: read an article of the home feed, favourite it and share it to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailTest {

    @Test
    public void anArticleIsReadFavouritedAndShared() throws Exception {
        Accounts.Account me = Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All five articles must be loaded before row 0 is tapped.
        Screens.until("articles", () -> HomeFeedTest.items(main, R.id.rv_case).size() == 5);
        HomeServicesTest.tap(main, R.id.rv_case, 0);
        Intent intent = Screens.startedBy(main);
        assertEquals(ConsultDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = HomeServicesTest.open(intent);
        // The last loadDataWithBaseURL record stays null until the detail has filled its web view,
        // so the check waits for it before looking into the data.
        Screens.until("article", () -> shadowOf(HomeServicesTest.webView(detail)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(HomeServicesTest.webView(detail)).getLastLoadDataWithBaseURL().data.contains("证据的提交与质证"));

        Button favourite = detail.findViewById(R.id.btn_favorite);
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        Screens.until("favourited", () -> "取消收藏".contentEquals(favourite.getText()));
        // The favourite stored on the server is the intent's "id" extra as a string, which ties it
        // to the tapped article.
        assertEquals(String.valueOf(intent.getIntExtra("id", 0)), Classes.running().favourites(me.id, "article").get(0));
        Screens.idle(900);
        favourite.performClick();
        Screens.until("unfavourited", () -> "收藏".contentEquals(favourite.getText()));
        // Cancelling shows "取消收藏" as a toast while the button itself goes back to "收藏".
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(Classes.running().favourites(me.id, "article").isEmpty());

        // WeChat is installed before the share tap, so the share has a WeChat package to target.
        WeChat.install();
        Screens.idle(900);
        detail.findViewById(R.id.btn_share).performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        // The WeChat intent is read from the application's shadow rather than the detail
        // activity's.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The extras are matched through their toString, which must contain share_url filled with
        // the article id and "Info".
        assertTrue(toWeChat.getExtras().toString().contains(String.format(detail.getString(R.string.share_url), intent.getIntExtra("id", 0), "Info")));
    }
}
