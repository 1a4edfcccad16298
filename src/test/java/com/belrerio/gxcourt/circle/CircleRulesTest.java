/*
 * Checks who may do what in the circle feed. A report without a reason stays unsent, a member's
 * own post offers no report, and only a member's own comment offers delete. Posts and replies are
 * made through Api.call before Circles.openCircleTab opens the feed as the last member created by
 * Session.user().
 */
package com.belrerio.gxcourt.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Circle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Who may do what in the circle feed. */
@RunWith(RobolectricTestRunner.class)
public class CircleRulesTest {


    @Test
    public void aReportWithoutAReasonIsRefusedAndNotSent() {
        Accounts.Account author = Session.user();
        Api.call(author, "/client/platform/replace", "content", "出售判决书模板");
        Session.user();
        RecyclerView feed = Circles.openCircleTab();
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 0 && Circles.row(feed, 0) != null));
        // The report count before submitting, so an unchanged count afterwards proves nothing was
        // sent.
        int reports = Circle.running().reports().size();

        Dialog report = Circles.tapForDialog(Circles.row(feed, 0).findViewById(R.id.tv_report));
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // The dialog stays open so a reason can still be picked.
        assertTrue(report.isShowing());
        assertEquals(reports, Circle.running().reports().size());
    }

    @Test
    public void myOwnPostOffersNoReportAndOnlyMyOwnCommentOffersDelete() {
        Accounts.Account other = Session.user();
        // Created last, so this member is the saved login that opens the feed, and also the post's
        // author.
        Accounts.Account me = Session.user();
        Api.call(me, "/client/platform/replace", "content", "我的动态");
        int post = Api.call(me, "/client/platform/list", "userId", me.id).getAsJsonObject("data")
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
        // Api.call turns the int post id into JSON through the server's Gson.
        Api.call(other, "/client/platform/addReply", "platformId", post, "content", "别人的评论");
        Api.call(me, "/client/platform/addReply", "platformId", post, "content", "我的评论");
        RecyclerView feed = Circles.openCircleTab();
        assertTrue(Screens.until(() -> feed.getAdapter().getItemCount() > 0 && Circles.row(feed, 0) != null));
        // On a member's own post the report control is INVISIBLE, not GONE, so it still takes its
        // space in the row.
        assertEquals(View.INVISIBLE, Circles.row(feed, 0).findViewById(R.id.tv_report).getVisibility());

        Dialog sheet = Circles.tapForDialog(Circles.row(feed, 0).findViewById(R.id.btn_send_comment));
        RecyclerView comments = sheet.findViewById(R.id.recycler_view);
        // Waits until both comments are loaded and the second row is laid out.
        assertTrue(Screens.until(() -> comments.getAdapter().getItemCount() == 2 && Circles.row(comments, 1) != null));
        // My reply was added after the other member's and is shown first, so the sheet lists the
        // newest comment first.
        assertEquals("我的评论", Circles.text(Circles.row(comments, 0), R.id.tv_content));
        assertEquals(View.VISIBLE, Circles.row(comments, 0).findViewById(R.id.tv_del).getVisibility());
        assertEquals(View.INVISIBLE, Circles.row(comments, 1).findViewById(R.id.tv_del).getVisibility());
    }
}
