/*
 * Checks the court-service screens that the home feature grid leads to, each built directly with
 * Robolectric after setUp signs in a user. Most tests wait until a BaseQuickAdapter list reaches
 * an expected size, tap a row with tap, and inspect either the latest dialog or the intent from
 * Screens.startedBy. Where a screen's content must be checked, open starts the activity named by
 * that intent, passing the intent itself. webView then searches that activity's window for the
 * WebView whose loaded data or URL is asserted.
 */
package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.CourtFactEntity;
import com.belrerio.gxcourt.ui.common.QDWebExplorerActivity;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.home.activity.ConsultDetailActivity;
import com.belrerio.gxcourt.ui.user.home.activity.CourtFactsActivity;
import com.belrerio.gxcourt.ui.user.home.activity.LawDynamicActivity;
import com.belrerio.gxcourt.ui.user.home.activity.LitigationGuideActivity;
import com.belrerio.gxcourt.ui.user.home.activity.NoticeActivity;
import com.belrerio.gxcourt.ui.user.home.activity.OpenCourtActivity;
import com.belrerio.gxcourt.ui.user.home.activity.ScopeListActivity;
import com.belrerio.gxcourt.ui.user.home.activity.WebSiteActivity;
import com.belrerio.gxcourt.ui.user.home.activity.WorkActivity;
import com.belrerio.gxcourt.ui.user.home.activity.WorkMessageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 7: the court-service screens of the feature grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {

    /**
     * Runs before every test, so each screen is built with a signed-in user.
     */
    @Before
    public void setUp() {
        Session.user();
    }

    @Test
    public void theAcceptanceScopeExplainsEachKind() {
        Activity scope = Robolectric.buildActivity(ScopeListActivity.class).setup().get();
        // Six scope kinds are expected; tapping the first opens a dialog with its explanation,
        // which must then close through its button.
        Screens.until("scope", () -> items(scope, R.id.recycler_view).size() == 6);
        tap(scope, R.id.recycler_view, 0);
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog(), "婚姻家庭、合同、侵权、物权等民事纠纷。"));
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
    }

    @Test
    public void hearingReplaysPageSearchAndPlay() {
        Activity facts = Robolectric.buildActivity(CourtFactsActivity.class).setup().get();
        Screens.until("first page", () -> items(facts, R.id.recycler_view).size() == 10);
        RecyclerView rows = facts.findViewById(R.id.recycler_view);
        // Paging: the first page holds 10 rows, and scrolling to the last row must load more,
        // reaching 12, so the second page adds 2.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.until("second page", () -> items(facts, R.id.recycler_view).size() == 12);
        EditText search = facts.findViewById(R.id.et_search);
        search.setText("买卖");
        // Sending IME_ACTION_SEARCH to the field has the effect of pressing the keyboard's search
        // key; the keyword must narrow the list to 6 rows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until("found", () -> items(facts, R.id.recycler_view).size() == 6);
        CourtFactEntity.DataBean.ContentBean first = (CourtFactEntity.DataBean.ContentBean) items(facts, R.id.recycler_view).get(0);
        assertTrue(first.getCaseName().contains("买卖"));
        tap(facts, R.id.recycler_view, 0);
        Intent play = Screens.startedBy(facts);
        assertEquals(SimplePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the row's pull URL unchanged, and open(play) must be able to build
        // the player with that same intent.
        assertEquals(first.getPullUrl(), play.getStringExtra("video_path"));
        open(play);
    }

    @Test
    public void aCourtNoticeOpensInFull() {
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        Screens.until("notices", () -> items(notices, R.id.recycler_view).size() >= 10);
        tap(notices, R.id.recycler_view, 0);
        Intent detail = Screens.startedBy(notices);
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Notices open ConsultDetailActivity with flag 2, while law news uses flag 1, so the same
        // detail screen is told which source it shows.
        assertEquals(2, detail.getIntExtra("flag", 0));
        assertTrue(detail.getStringExtra("content").contains("公告送达"));
        // The notice text passed as the "content" extra must reach the detail screen's WebView
        // through loadDataWithBaseURL.
        assertTrue(shadowOf(webView(open(detail))).getLastLoadDataWithBaseURL().data.contains("公告送达"));
    }

    @Test
    public void openCourtAnnouncementsAreListed() {
        Activity open = Robolectric.buildActivity(OpenCourtActivity.class).setup().get();
        // No row is tapped here; the test only waits for an announcement's court line to appear on
        // screen.
        Screens.until("announcements", () -> Screens.texts(open).contains("审理法院：南宁市青秀区人民法院"));
    }

    @Test
    public void aLegalWebsiteOpensInTheExplorer() {
        Activity sites = Robolectric.buildActivity(WebSiteActivity.class).setup().get();
        Screens.until("sites", () -> Screens.texts(sites).contains("国家法律法规数据库"));
        // Row 1 is tapped, and its URL must arrive both as EXTRA_URL and as the URL the explorer's
        // WebView last loaded.
        tap(sites, R.id.recycler_view, 1);
        Intent web = Screens.startedBy(sites);
        assertEquals(QDWebExplorerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://flk.npc.gov.cn", web.getStringExtra("EXTRA_URL"));
        assertEquals("https://flk.npc.gov.cn", shadowOf(webView(open(web))).getLastLoadedUrl());
    }

    @Test
    public void theGuideShowsThePlaintiffsAndTheDefendantsSteps() {
        Activity guide = Robolectric.buildActivity(LitigationGuideActivity.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rv_yuangao).getVisibility());
        // The plaintiff steps show first; clicking rb_beigao must make the defendant list visible
        // and non-empty.
        guide.findViewById(R.id.rb_beigao).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rv_beigao).getVisibility());
        assertTrue(items(guide, R.id.rv_beigao).size() > 0);
    }

    @Test
    public void aJobOfferOpensWithItsDetail() {
        Activity work = Robolectric.buildActivity(WorkActivity.class).setup().get();
        Screens.until("jobs", () -> Screens.texts(work).contains("法官助理"));
        tap(work, R.id.recycler_view_work, 1);
        // The job detail is taken with Screens.next as a built activity, so the test can wait for
        // the detail text that activity loads.
        Activity detail = Screens.next(work);
        assertEquals(WorkMessageActivity.class, detail.getClass());
        Screens.until("detail", () -> Screens.texts(detail).contains("某区人民法院招聘法官助理，要求法学专业本科以上学历。"));
    }

    @Test
    public void lawNewsAreSearchedAndRead() {
        Activity news = Robolectric.buildActivity(LawDynamicActivity.class).setup().get();
        Screens.until("news", () -> items(news, R.id.recycler_view).size() >= 7);
        EditText search = news.findViewById(R.id.et_search);
        search.setText("支付令");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // At least 7 news items load first, and the keyword search must leave exactly 1.
        Screens.until("found", () -> items(news, R.id.recycler_view).size() == 1);
        tap(news, R.id.recycler_view, 0);
        Intent detail = Screens.startedBy(news);
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("flag", 0));
    }

    /** Starts the screen an intent names, with that intent. */
    static Activity open(Intent intent) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity; a class
            // that cannot be found is rethrown as IllegalStateException, so callers need no
            // checked exception.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The web view a screen shows its page in. */
    static WebView webView(Activity activity) {
        // Searching from the decor view covers the whole window; the result is null if the screen
        // has no WebView.
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * WebView met. The loop condition re-tests instanceof ViewGroup, so a plain View returns null
     * without iterating.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<?> items(Activity activity, int list) {
        // The list's adapter must be a BaseQuickAdapter, or the cast fails; getData returns the
        // adapter's data rows, not only the rows on screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter()).getData();
    }

    static void tap(Activity activity, int list, int position) {
        // Idles before the lookup, because a position that has not been laid out has no view
        // holder and the click would throw a NullPointerException.
        Screens.idle(100);
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
