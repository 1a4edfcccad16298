/*
 * Two tests on the classes tab's video page. The first types "工伤" into the search field and
 * presses the keyboard's search action, then expects one row. Opening that row gives
 * SimplePlayerActivity, where the like button must add that video to the member's server
 * favourites. The second toggles a row's favourite button twice, checking both the button text and
 * the server count. The favouriteButton helper scrolls a row into view before looking up its view
 * holder.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /** Job 1: search the law videos, play one and favourite it there. */
    @Test
    public void aMemberSearchesAVideoPlaysItAndFavouritesIt() {
        Accounts.Account member = Session.user();
        MainActivity main = ClassesTab.open();
        RecyclerView list = ClassesTab.list(ClassesTab.page(main, VideoFragment.class), R.id.recycler_view);
        // The ten unfiltered rows must be loaded first, so the count of 1 that follows comes from
        // the search and not from a list that is still loading.
        Screens.until("videos listed", () -> ClassesTab.items(list) == 10);

        EditText search = main.findViewById(R.id.et_search);
        search.setText("工伤");
        // Calling onEditorAction with IME_ACTION_SEARCH stands for pressing search on the soft
        // keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until("one video found", () -> ClassesTab.items(list) == 1);

        ClassesTab.row(list, 0).performClick();
        // Screens.next(main) gives the activity that main started, which must be the player.
        Activity player = Screens.next(main);
        assertEquals(SimplePlayerActivity.class, player.getClass());
        player.findViewById(R.id.btn_like).performClick();
        Screens.until("video favourited", () -> Classes.running().favourites(member.id, "video").size() == 1);
        // The id is read back from the server's favourites and looked up there by title. This
        // shows that the favourited video is the one the search found.
        String id = Classes.running().favourites(member.id, "video").get(0);
        assertEquals("工伤认定与赔偿", Classes.running().item("video", id, member).get("title").getAsString());
    }

    /** A row's 收藏 favourites its video on the server and turns into 取消收藏, which cancels it again. */
    @Test
    public void aRowsFavouriteButtonFavouritesAndCancels() {
        Accounts.Account member = Session.user();
        MainActivity main = ClassesTab.open();
        RecyclerView list = ClassesTab.list(ClassesTab.page(main, VideoFragment.class), R.id.recycler_view);
        Screens.until("videos listed", () -> ClassesTab.items(list) == 10);

        // Row 3 is toggled while row 2 is checked to still read "收藏", so the change stays limited
        // to the tapped row.
        favouriteButton(list, 3).performClick();
        Screens.until("row favourited", () -> "取消收藏".equals(favouriteButton(list, 3).getText().toString()));
        // The server count is read only after the button text has flipped, which means the request
        // has been answered.
        assertEquals(1, Classes.running().favourites(member.id, "video").size());
        assertEquals("收藏", favouriteButton(list, 2).getText().toString());

        favouriteButton(list, 3).performClick();
        Screens.until("row cancelled", () -> "收藏".equals(favouriteButton(list, 3).getText().toString()));
        assertEquals(0, Classes.running().favourites(member.id, "video").size());
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out. The row is
     * scrolled to and given 10 ms first, and each call fetches the button again so the until
     * checks see the rebound view.
     */
    private static TextView favouriteButton(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(10);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_favorite);
    }
}
