/*
 * Checks the screen that lists the member's own posts. Posts made through the API appear there
 * newest first, and only the member's own show. Sending a comment raises the count on that row's
 * comment button. Deleting a post removes it from both the list and the server. The publish button
 * starts the post editor.
 */
package com.belrerio.gxcourt.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.news.activity.PublishActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.MyPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPublishTest {


    @Test
    public void myPostsAreListedCommentedAndDeletedAndPublishOpensTheEditor() {
        // The other account's post checks that the list is filtered to the member: without
        // filtering the count would be 3, not 2.
        Accounts.Account other = Session.user();
        Api.call(other, "/client/platform/replace", "content", "别人的动态");
        Accounts.Account me = Session.user();
        Api.call(me, "/client/platform/replace", "content", "第一条");
        Api.call(me, "/client/platform/replace", "content", "第二条");

        Activity screen = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list loads from the server asynchronously, so this waits until both items are
        // counted and row 1 has been laid out.
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 2 && Circles.row(list, 1) != null));
        // The newest post comes first, so the second post made sits at position 0.
        assertEquals("第二条", Circles.text(Circles.row(list, 0), R.id.tv_content));
        assertEquals("第一条", Circles.text(Circles.row(list, 1), R.id.tv_content));

        // The comment button's text carries the comment count, so after one comment on row 1 it
        // reads 评论1.
        Dialog sheet = Circles.tapForDialog(Circles.row(list, 1).findViewById(R.id.btn_send_comment));
        Circles.comment(sheet, "补充一下");
        assertTrue(Screens.until(() -> Circles.text(Circles.row(list, 1), R.id.btn_send_comment).equals("评论1")));
        sheet.dismiss();

        // Deleting row 0, the second post, leaves the first post alone at position 0, and the
        // server's list for the member drops from 2 to 1.
        Circles.row(list, 0).findViewById(R.id.btn_delete).performClick();
        assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("第一条", Circles.text(Circles.row(list, 0), R.id.tv_content));
        assertEquals(1, Api.call(me, "/client/platform/list", "userId", me.id)
                .getAsJsonObject("data").getAsJsonArray("content").size());

        screen.findViewById(R.id.btn_publish).performClick();
        // Only the started intent is checked, so the editor itself never runs here.
        assertEquals(PublishActivity.class.getName(), Screens.startedBy(screen).getComponent().getClassName());
    }
}
