/*
 * Builds an unread message through the API before the home screen opens. The second account posts
 * "今天去法院立案了", looks up that post's id through its own platform list, and the first account replies
 * to it. On the home screen the red dot and the notice frame must then become visible, with the
 * ticker's current line containing "公开开庭审理". Tapping rl_news must start NewsActivity.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.news.activity.NewsActivity;
import com.belrerio.gxcourt.weiget.VerticalTextview;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {

    /** Job 3: the ticker scrolls the court's notices, an unread message lights the dot, a tap opens the news centre. */
    @Test
    public void tickerAndUnreadDotLeadToTheNewsCentre() {
        // Two accounts are needed: the reply must come from an account other than the poster's.
        Accounts.Account other = Session.user();
        Accounts.Account me = Session.user();
        JsonObject post = new JsonObject();
        post.addProperty("content", "今天去法院立案了");
        assertEquals(ApiServer.OK, Session.call(me, "/client/platform/replace", post).get("code").getAsInt());
        JsonObject list = new JsonObject();
        list.addProperty("userId", me.id);
        // The list is filtered by the poster's userId, and this member has made only the one post,
        // so element 0 of "content" is that post.
        int postId = Session.call(me, "/client/platform/list", list).getAsJsonObject("data")
                .getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject reply = new JsonObject();
        reply.addProperty("platformId", postId);
        reply.addProperty("content", "顺利吗？");
        // This reply on the member's post is the unread message the red dot waits for.
        assertEquals(ApiServer.OK, Session.call(other, "/client/platform/addReply", reply).get("code").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.iv_red_dot);
        VerticalTextview ticker = main.findViewById(R.id.tv_notice);
        Screens.until("red dot", () -> dot.getVisibility() == View.VISIBLE);
        Screens.until("notices", () -> main.findViewById(R.id.fl_notice).getVisibility() == View.VISIBLE);
        // The ticker's current view is cast to TextView, and its text is passed as the assertion
        // message, so a failure shows what was displayed.
        String notice = ((TextView) ticker.getCurrentView()).getText().toString();
        assertTrue(notice, notice.contains("公开开庭审理"));

        main.findViewById(R.id.rl_news).performClick();
        assertEquals(NewsActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }
}
