/*
 * Exercises the circle tab through the UI while other members act over the API through Api.call.
 * Each test posts as one member through /client/platform/replace. It then calls Session.user()
 * again so that a second member is the saved login before Circles.openCircleTab opens the feed.
 * Results are read from the list adapters, the latest toast, and the reports recorded by
 * Circle.running().
 */
package com.belrerio.gxcourt.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Circle;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The circle tab: browse page by page, comment and delete one's comment, report a post. */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest {


    /**
     * Twelve posts are more than the first page holds. The feed lists the newest, 动态12, at row 0
     * and only reaches 动态1 after loading the next page.
     */
    @Test
    public void theFeedShowsTheNewestPostsFirstAndLoadsTheNextPageAtTheEnd() {
        Accounts.Account author = Session.user();
        for (int i = 1; i <= 12; i++) {
            Api.call(author, "/client/platform/replace", "content", "动态" + i);
        }
        Session.user();
        RecyclerView feed = Circles.openCircleTab();
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 1));
        assertEquals("动态12", Circles.text(Circles.row(feed, 0), R.id.tv_content));

        // Only the side effect of reaching the last row matters here, and the returned row is
        // discarded. The test then waits for more than 11 items, meaning the second page has
        // arrived.
        Circles.row(feed, feed.getAdapter().getItemCount() - 1);
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 11));
        // Position 11 is the twelfth row, which is the oldest post.
        assertEquals("动态1", Circles.text(Circles.row(feed, 11), R.id.tv_content));
    }

    @Test
    public void aCommentShowsUnderThePostAndItsAuthorCanDeleteIt() {
        Accounts.Account author = Session.user();
        Api.call(author, "/client/platform/replace", "content", "求推荐律师");
        Session.user();
        RecyclerView feed = Circles.openCircleTab();
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 0 && Circles.row(feed, 0) != null));

        // The comment button opens a sheet holding the comment list, and the button's text carries
        // the count as "评论N".
        Dialog sheet = Circles.tapForDialog(Circles.row(feed, 0).findViewById(R.id.btn_send_comment));
        RecyclerView comments = sheet.findViewById(R.id.recycler_view);
        Circles.comment(sheet, "可以找法律援助中心");
        assertTrue(Screens.until(() -> Circles.text(Circles.row(feed, 0), R.id.btn_send_comment).equals("评论1")));
        assertTrue(Screens.until(() -> Circles.row(comments, 0) != null
                && Circles.text(Circles.row(comments, 0), R.id.tv_content).equals("可以找法律援助中心")));

        // The viewing member wrote this comment, so its delete control is the one tapped.
        // Afterwards the count on the post drops back to 0.
        Circles.row(comments, 0).findViewById(R.id.tv_del).performClick();
        assertTrue(Screens.until(() -> Circles.text(Circles.row(feed, 0), R.id.btn_send_comment).equals("评论0")));
        // The server's reply list, read as the author, confirms the deletion reached the server
        // and not only the screen.
        assertEquals(0, Api.call(author, "/client/platform/listReply", "platformId", postId(author))
                .getAsJsonObject("data").getAsJsonArray("content").size());
    }

    @Test
    public void aReportWithAReasonReachesTheServer() {
        Accounts.Account author = Session.user();
        Api.call(author, "/client/platform/replace", "content", "低价代写诉状");
        Accounts.Account me = Session.user();
        RecyclerView feed = Circles.openCircleTab();
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 0 && Circles.row(feed, 0) != null));

        Dialog report = Circles.tapForDialog(Circles.row(feed, 0).findViewById(R.id.tv_report));
        RecyclerView reasons = report.findViewById(R.id.recycler_view);
        // Picks the reason at row 5. The server stores the chosen reason text followed by ";".
        Circles.row(reasons, 5).performClick();
        report.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.until(() -> "举报已提交到后台".equals(ShadowToast.getTextOfLatestToast())));
        // The last recorded report is the one just submitted.
        JsonObject sent = Circle.running().reports().get(Circle.running().reports().size() - 1);
        assertEquals(postId(author), sent.get("moduleId").getAsInt());
        assertEquals("植入广告;", sent.get("content").getAsString());
        assertEquals(me.id, sent.get("reporter").getAsInt());
    }

    /**
     * Reads the first post in the author's own list. These tests give each author only one post,
     * so that post is the right one.
     */
    private static int postId(Accounts.Account author) {
        return Api.call(author, "/client/platform/list", "userId", author.id).getAsJsonObject("data")
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
