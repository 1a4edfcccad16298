/*
 * Checks the court-admin side of the app: a saved admin login routes the launcher to
 * AdminActivity, the case list pages, refreshes and opens a case detail, and a tapped message is
 * marked read on the server. admin() logs in over HTTP at /court/court/login and writes the
 * returned token and user id into CommonUtil before any admin screen is built, so that the screens
 * find that login. adminMain() calls Shop.fresh() before building AdminActivity. Tests seed their
 * lawsuits through Session before logging in as admin.
 */
package com.belrerio.gxcourt.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.cards.Shop;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.admin.AdminActivity;
import com.belrerio.gxcourt.ui.admin.home.activity.AdminCaseDetailActivity;
import com.belrerio.gxcourt.ui.admin.home.adapter.AdminCaseAdapter;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /** The court account logged in and saved as LoginViewModel saves it (state 2). */
    private static Accounts.Account admin() {
        // The court account is returned so a test can later call the server as the court.
        Accounts.Account court = ApiServer.start().accounts.byPhone(Accounts.ADMIN_PHONE, true);
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("telephone", Accounts.ADMIN_PHONE)
                .add("password", Accounts.ADMIN_PASSWORD).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(ApiServer.start().url() + "/court/court/login").post(form).build()).execute()) {
            // The JSON data object must hold token and userId; if either is missing the call chain
            // throws and the test fails.
            JsonObject data = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            CommonUtil.saveLogin(2);
            CommonUtil.saveToken(data.get("token").getAsString());
            CommonUtil.saveAdminUserId(data.get("userId").getAsString());
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown unchecked, so a failed login stops the test at
            // once.
            throw new IllegalStateException(e);
        }
        return court;
    }

    /**
     * Names are collected in adapter order, so index 0 is the top row.
     */
    private static List<String> names(AdminCaseAdapter cases) {
        List<String> names = new ArrayList<>();
        for (CaseEntity.DataBean.ContentBean row : cases.getData()) {
            names.add(row.getCaseName());
        }
        return names;
    }

    private static AdminActivity adminMain() {
        // Shop.fresh() runs before the activity is built, as every admin screen here expects.
        Shop.fresh();
        return Robolectric.buildActivity(AdminActivity.class).setup().get();
    }

    /** Job 5: start with the saved login state 2 opens the admin main screen. */
    @Test
    public void startOpensTheAdminSideForASavedAdminLogin() {
        admin();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher gets 1100 ms before the screen it started is read.
        Screens.idle(1100);
        assertEquals(AdminActivity.class, Screens.next(launcher).getClass());
    }

    /** Job 4: cases waiting for acceptance, paged by ten with load-more, refresh, and 详情 -> the admin case detail. */
    @Test
    public void casesByStatusLoadMoreAndOpenTheAdminDetail() {
        Accounts.Account owner = Session.verifiedUser();
        // The tag keeps this run's case names apart from other tests' cases; for example, nanoTime
        // ending in 12345 gives 借款12345-1 to 借款12345-11.
        String tag = "借款" + System.nanoTime() % 100000 + "-";
        // Eleven cases is one more than a page of ten: newest first, page one holds 11 down to 2,
        // and only load-more brings 1.
        for (int i = 1; i <= 11; i++) {
            Session.lawsuit(owner, tag + i);
        }
        admin();
        AdminActivity main = adminMain();
        RecyclerView list = main.findViewById(R.id.rv_case);
        AdminCaseAdapter cases = (AdminCaseAdapter) list.getAdapter();
        assertTrue(Screens.until(() -> names(cases).contains(tag + 11) && names(cases).contains(tag + 2)));
        // Scrolling to the last row is what triggers load-more.
        list.scrollToPosition(cases.getItemCount() - 1);
        Screens.idle(100);
        assertTrue("load-more brings the 11th", Screens.until(() -> names(cases).contains(tag + 1)));

        // Added after the list has loaded, so only a refresh can bring it to the top.
        Session.lawsuit(owner, tag + "new");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener; calling
            // onRefresh directly runs the same refresh a pull would, without a gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        assertTrue(Screens.until(() -> names(cases).get(0).equals(tag + "new") && !swipe.isRefreshing()));
        list.scrollToPosition(0);
        Screens.idle(100);
        // Row 0 is now the newly added case, so its 详情 button opens that case.
        Shop.click(((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.btn_detail));
        Activity detail = Screens.next(main);
        assertEquals(AdminCaseDetailActivity.class, detail.getClass());
        assertTrue(Screens.until(() -> Screens.texts(detail).contains("判令被告归还借款一万元")));
        // The sign tab gets no case here; it opens without asking for one.
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Page index 4 must open and stay selected, even though it was given no case.
        pager.setCurrentItem(4);
        Screens.idle(100);
        assertEquals(4, pager.getCurrentItem());
    }

    /** Job 4: the messages tab lists the court's messages; tapping an unread one marks it read on the server. */
    @Test
    public void aTappedMessageIsMarkedRead() {
        Accounts.Account owner = Session.verifiedUser();
        // A unique name lets the message assertion match this run's lawsuit only.
        String name = "租赁" + System.nanoTime() % 100000;
        Session.lawsuit(owner, name);
        Accounts.Account court = admin();
        AdminActivity main = adminMain();
        // The tab layout's first child holds the tab views; child 1 is tapped to reach the
        // messages list.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        bar.getChildAt(1).performClick();
        Screens.idle(200);
        assertTrue(Screens.until(() -> Shop.shows(main, "收到新的立案申请：" + name)));
        RecyclerView messages = main.findViewById(R.id.rv_message);
        Shop.click(messages.findViewHolderForAdapterPosition(0).itemView);
        // The server is polled as the court until the first message's readFlag is 1.
        assertTrue(Screens.until(() -> {
            JsonArray mine = Session.call(court, "/court/information/queryMessages", new JsonObject()).getAsJsonArray("data");
            return mine.get(0).getAsJsonObject().get("readFlag").getAsInt() == 1;
        }));
        // Switching on to tab 2 has no assertion; only the absence of an exception is checked.
        bar.getChildAt(2).performClick();
        Screens.idle(200);
    }
}
