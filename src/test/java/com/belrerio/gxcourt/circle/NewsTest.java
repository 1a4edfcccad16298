/*
 * Checks the message screen. Another account replies to the member's post through the API. The
 * reply shows as a message ending with the reply text, with the unread dot visible on row 0.
 * Tapping the row hides the dot and marks the message read on the server. The post id is read back
 * from the member's post list because the reply call needs it.
 */
package com.belrerio.gxcourt.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.news.activity.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {


    @Test
    public void aCommentOnMyPostArrivesAsAnUnreadMessageThatATapMarksRead() {
        Accounts.Account other = Session.user();
        Accounts.Account me = Session.user();
        Api.call(me, "/client/platform/replace", "content", "今天去法院立案了");
        // The member has made exactly one post, so element 0 of the list is the post just made.
        int post = Api.call(me, "/client/platform/list", "userId", me.id)
                .getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
        Api.call(other, "/client/platform/addReply", "platformId", post, "content", "顺利吗");

        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_message);
        assertTrue(Screens.until(() -> Screens.texts(news).stream().anyMatch(t -> t.endsWith("评论了你的动态：顺利吗"))));
        assertEquals(View.VISIBLE, unreadDot(list));

        list.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(Screens.until(() -> unreadDot(list) == View.GONE));
        // A readFlag of 1 on the server's first message shows that the tap reached the server, not
        // only the dot.
        assertEquals(1, Api.call(me, "/client/message/query").getAsJsonArray("data").get(0).getAsJsonObject().get("readFlag").getAsInt());
    }

    /**
     * Row 0 must already be laid out, or findViewByPosition returns null and this throws.
     */
    private static int unreadDot(RecyclerView list) {
        return list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_read).getVisibility();
    }
}
