/*
 * Follows a member from the case page of the Classes tab to a favourited case. The page first
 * lists cases of the first type, and tapping type row 2 reloads the list with that type's cases.
 * Tapping the first case opens the detail screen, which loads the case into a WebView. The
 * favourite button stores it on the server and turns the button's text to cancel. Names and counts
 * are those the test server holds.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.DynamicFragment;
import com.belrerio.gxcourt.ui.user.home.activity.ConsultDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassicCasesTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    /** Job 2: pick a case type, open a classic case of it and favourite it there. */
    @Test
    public void aMemberOpensAClassicCaseOfATypeAndFavouritesIt() {
        Accounts.Account member = Session.user();
        MainActivity main = ClassesTab.open();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        DynamicFragment page = ClassesTab.page(main, DynamicFragment.class);
        RecyclerView types = ClassesTab.list(page, R.id.rv_case_type);
        RecyclerView cases = ClassesTab.list(page, R.id.recyclerView);
        // Both types are expected to hold three cases, so the count alone cannot show that the
        // type changed; the next wait also checks the first case's name.
        Screens.until("cases of the first type listed", () -> ClassesTab.items(cases) == 3);

        ClassesTab.row(types, 2).performClick();
        Screens.until("cases of 劳动争议 listed", () -> ClassesTab.items(cases) == 3
                && row(cases, 0).getCaseName().equals("冯某诉某科技公司解除劳动合同案"));

        // ClassesTab.row waits until the case's view holder exists before tapping it.
        ClassesTab.row(cases, 0).performClick();
        Activity detail = Screens.next(main);
        assertEquals(ConsultDetailActivity.class, detail.getClass());
        WebView content = detail.findViewById(R.id.webview_container);
        // The detail loads its HTML with loadDataWithBaseURL; the shadow's record stays null until
        // that call, so both the null and the name are checked.
        Screens.until("the case is shown", () -> shadowOf(content).getLastLoadDataWithBaseURL() != null
                && shadowOf(content).getLastLoadDataWithBaseURL().data.contains("冯某诉某科技公司解除劳动合同案"));
        detail.findViewById(R.id.btn_favorite).performClick();
        // Polls the server's case favourites for the member, so the check passes only once the
        // request has landed.
        Screens.until("favourited", () -> Classes.running().favourites(member.id, "case").contains("9"));
        Screens.until("the detail offers to cancel it", () -> Screens.texts(detail).contains("取消收藏"));
    }

    /**
     * Reads the case straight from the adapter data, so no row needs to be laid out; position must
     * be within the data or get throws.
     */
    private static HomeCaseEntity.DataBean.ContentBean row(RecyclerView list, int position) {
        return (HomeCaseEntity.DataBean.ContentBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }
}
