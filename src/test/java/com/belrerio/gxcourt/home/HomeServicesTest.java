package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

    @Before
    public void setUp() {
        Taps.forget();
        Session.user();
    }

    @Test
    public void theAcceptanceScopeExplainsEachKind() {
        Activity scope = Robolectric.buildActivity(ScopeListActivity.class).setup().get();
        Wait.until("scope", () -> items(scope, R.id.recyclerView).size() == 6);
        tap(scope, R.id.recyclerView, 0);
        assertTrue(Taps.text(ShadowDialog.getLatestDialog(), "关闭"));
    }

    @Test
    public void hearingReplaysPageSearchAndPlay() {
        Activity facts = Robolectric.buildActivity(CourtFactsActivity.class).setup().get();
        Wait.until("two pages", () -> items(facts, R.id.recyclerView).size() == 12);
        EditText search = facts.findViewById(R.id.et_search);
        search.setText("买卖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("found", () -> items(facts, R.id.recyclerView).size() == 6);
        CourtFactEntity.DataBean.ContentBean first = (CourtFactEntity.DataBean.ContentBean) items(facts, R.id.recyclerView).get(0);
        assertTrue(first.getCaseName().contains("买卖"));
        tap(facts, R.id.recyclerView, 0);
        Intent play = Screens.startedBy(facts);
        assertEquals(SimplePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.getPullUrl(), play.getStringExtra("video_path"));
        Screens.next(facts);
    }

    @Test
    public void aCourtNoticeOpensInFull() {
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        Wait.until("notices", () -> items(notices, R.id.recyclerView).size() >= 10);
        tap(notices, R.id.recyclerView, 0);
        Intent detail = Screens.startedBy(notices);
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("flag", 0));
        assertTrue(detail.getStringExtra("content").contains("公告送达"));
        assertTrue(Screens.texts(Screens.next(notices)).contains("公告"));
    }

    @Test
    public void openCourtAnnouncementsAreListed() {
        Activity open = Robolectric.buildActivity(OpenCourtActivity.class).setup().get();
        Wait.until("announcements", () -> Screens.texts(open).contains("第3法庭"));
    }

    @Test
    public void aLegalWebsiteOpensInTheExplorer() {
        Activity sites = Robolectric.buildActivity(WebSiteActivity.class).setup().get();
        Wait.until("sites", () -> Screens.texts(sites).contains("国家法律法规数据库"));
        tap(sites, R.id.recyclerView, 1);
        Intent web = Screens.startedBy(sites);
        assertEquals(QDWebExplorerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://flk.npc.gov.cn", web.getStringExtra("EXTRA_URL"));
        assertTrue(Screens.texts(Screens.next(sites)).contains("国家法律法规数据库"));
    }

    @Test
    public void theGuideShowsThePlaintiffsAndTheDefendantsSteps() {
        Activity guide = Robolectric.buildActivity(LitigationGuideActivity.class).setup().get();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rv_yuangao).getVisibility());
        guide.findViewById(R.id.rb_beigao).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.rv_beigao).getVisibility());
        assertTrue(items(guide, R.id.rv_beigao).size() > 0);
    }

    @Test
    public void aJobOfferOpensWithItsDetail() {
        Activity work = Robolectric.buildActivity(WorkActivity.class).setup().get();
        Wait.until("jobs", () -> Screens.texts(work).contains("法官助理"));
        tap(work, R.id.recycler_view_work, 1);
        Activity detail = Screens.next(work);
        assertEquals(WorkMessageActivity.class, detail.getClass());
        Wait.until("detail", () -> Screens.texts(detail).contains("某区人民法院招聘法官助理，要求法学专业本科以上学历。"));
    }

    @Test
    public void lawNewsAreSearchedAndRead() {
        Activity news = Robolectric.buildActivity(LawDynamicActivity.class).setup().get();
        Wait.until("news", () -> items(news, R.id.recyclerView).size() >= 7);
        EditText search = news.findViewById(R.id.et_search);
        search.setText("支付令");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("found", () -> items(news, R.id.recyclerView).size() == 1);
        tap(news, R.id.recyclerView, 0);
        Intent detail = Screens.startedBy(news);
        assertEquals(ConsultDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("flag", 0));
    }

    static List<?> items(Activity activity, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter()).getData();
    }

    static void tap(Activity activity, int list, int position) {
        Screens.idle(100);
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
