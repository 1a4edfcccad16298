/*
 * Checks the favourites screen that opens from the My tab. favour adds a favourite of one kind
 * ("case", "article", "video" or "user") through the API, favourites opens the list, and opened
 * names the class the list then started. The first test adds one favourite of each kind and
 * switches the list's tabs to check where a tap on each leads. The second favours the first two
 * lawyers on the lawyer tab and removes the second from the favourites screen. It then checks that
 * the lawyer tab, once shown again and reloaded, still marks only the first one as favoured.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.law.fragment.FindLawFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /**
     * favorId is always sent as a string, whatever type the id has.
     */
    private static void favour(Accounts.Account user, String type, Object id) {
        JsonObject favour = new JsonObject();
        favour.addProperty("type", type);
        favour.addProperty("favorId", String.valueOf(id));
        My.post(user, "/client/favorites/add", favour);
    }

    private static Activity favourites(MainActivity main) {
        My.tap(main, "收藏");
        return My.open(Screens.startedBy(main));
    }

    /**
     * Reads the class of the next intent the screen started. It fails with a NullPointerException
     * if nothing was started.
     */
    private static String opened(Activity from) {
        return Screens.startedBy(from).getComponent().getClassName();
    }

    @Test
    public void eachKindOfFavouriteOpensWhatItIs() {
        Accounts.Account user = Session.verifiedUser();
        favour(user, "case", 1);
        favour(user, "article", 101);
        favour(user, "video", 1);
        favour(user, "user", 90001);
        Activity list = favourites(My.tab());
        assertTrue(Screens.until(() -> My.shows(list, "王某诉李某离婚纠纷案")));
        My.tap(list, "王某诉李某离婚纠纷案");
        // A case favourite opens ConsultDetailActivity, named here by its string.
        assertEquals("com.belrerio.gxcourt.ui.user.home.activity.ConsultDetailActivity", opened(list));

        My.click(list.findViewById(R.id.rb_art));
        assertTrue(Screens.until(() -> My.shows(list, "民法典中的居住权")));
        My.tap(list, "民法典中的居住权");
        Intent article = Screens.startedBy(list);
        // An article favourite opens a screen with flag 1 and the favoured article's id, 101.
        assertEquals(1, article.getIntExtra("flag", 0));
        assertEquals(101, article.getIntExtra("id", 0));

        My.click(list.findViewById(R.id.rb_video));
        assertTrue(Screens.until(() -> My.shows(list, "民法典婚姻家庭编解读")));
        My.tap(list, "民法典婚姻家庭编解读");
        assertEquals(SimplePlayerActivity.class.getName(), opened(list));

        My.click(list.findViewById(R.id.rb_lawer));
        assertTrue(Screens.until(() -> My.shows(list, "王建国")));
        // For a lawyer, the "咨询" button is tapped rather than the row, and it opens ChatActivity.
        My.tap(list, "咨询");
        assertEquals(ChatActivity.class.getName(), opened(list));
    }

    @Test
    public void unfavouritingALawyerLeavesOtherListsRowAtThatIndexAlone() {
        Accounts.Account user = Session.verifiedUser();
        MainActivity main = My.tab();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        // Child 3 is the lawyer tab, and showing it loads the lawyer list whose beans are favoured
        // below.
        bar.getChildAt(3).performClick();
        FindLawFragment findLaw = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindLawFragment) {
                // findLaw stays null if no such fragment is attached, and the next line then
                // throws.
                findLaw = (FindLawFragment) fragment;
            }
        }
        RecyclerView view = findLaw.getView().findViewById(R.id.recyclerView);
        assertTrue(Screens.until(() -> view.getAdapter().getItemCount() > 1));
        // lawyers is the adapter's data list as it stands now. Its beans are read again after the
        // favourites screen acts.
        List<LawEntity.DataBean.ContentBean> lawyers = ((BaseQuickAdapter<LawEntity.DataBean.ContentBean, ?>) view.getAdapter()).getData();
        LawEntity.DataBean.ContentBean first = lawyers.get(0);
        favour(user, "user", first.getMemberId());
        favour(user, "user", lawyers.get(1).getMemberId());
        // Only the first bean is marked favoured locally. Both lawyers are favoured on the server.
        first.setFavorites(true);
        bar.getChildAt(5).performClick();

        Activity list = favourites(main);
        My.click(list.findViewById(R.id.rb_lawer));
        assertTrue(Screens.until(() -> My.shows(list, lawyers.get(1).getUsername())));
        My.tap(list, "取消收藏");
        // The removal is checked twice: the second lawyer's name disappears from the screen, and
        // the server's favourites no longer hold their id.
        assertTrue(Screens.until(() -> !My.shows(list, lawyers.get(1).getUsername())));
        assertFalse(Classes.running().favourites(user.id, "user").contains(String.valueOf(lawyers.get(1).getMemberId())));
        // The first lawyer's bean must keep its favoured flag even though the favourites screen
        // removed a row.
        assertTrue(first.isFavorites());

        // Shown again, the lawyer tab reloads: the lawyer un-favourited is the one un-hearted.
        long gone = lawyers.get(1).getMemberId();
        bar.getChildAt(3).performClick();
        // Passes once the reloaded list no longer contains the old first bean, and right reaches
        // 2.
        assertTrue(Screens.until(() -> {
            List<LawEntity.DataBean.ContentBean> now = ((BaseQuickAdapter<LawEntity.DataBean.ContentBean, ?>) view.getAdapter()).getData();
            int right = 0;
            for (LawEntity.DataBean.ContentBean lawyer : now) {
                // The removed lawyer counts 1 only when not favoured, and the first lawyer counts
                // 1 only when favoured; every other bean adds 0. For example, both correct gives 1
                // + 1 = 2.
                right += lawyer.getMemberId() == gone ? (lawyer.isFavorites() ? 0 : 1) : lawyer.getMemberId() == first.getMemberId() && lawyer.isFavorites() ? 1 : 0;
            }
            return !now.contains(first) && right == 2;
        }));
    }
}
