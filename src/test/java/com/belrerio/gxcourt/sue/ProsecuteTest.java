package com.belrerio.gxcourt.sue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Lawsuits;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;
import com.belrerio.gxcourt.ui.user.home.fragment.FifthStepFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.FirstStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.FourStepFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.SecondStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.ThirdStepFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProsecuteTest {

    /** J23-J27: a lawsuit filed from the Cases tab through the five steps is listed there; a second one starts clean. */
    @Test
    public void aLawsuitFiledInFiveStepsIsListed() {
        // The account's phone is reused as the plaintiff's phone on step two.
        Accounts.Account me = Session.verifiedUser();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // The tab bar is the first child of tab_layout; its child at index 1 is the tab that holds
        // btn_new_susong, which start() taps.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(1).performClick();
        ProsecuteActivity sue = start(home);

        // 1: the causes of action are loaded (the first parent and its first child); the user names the case
        View one = Sue.page(sue, FirstStepSueFragment.class).getView();
        TextView reason = one.findViewById(R.id.tv_detail_reason);
        assertTrue(Screens.until(() -> reason.length() > 0));
        assertEquals("买卖合同纠纷", reason.getText().toString());
        Sue.type(one.findViewById(R.id.tv_case_name), "张三诉李四买卖合同纠纷");
        Sue.tap(one.findViewById(R.id.btn_next));

        // 2: a plaintiff with both ID photos, and the plaintiff's lawyer
        View two = Sue.page(sue, SecondStepSueFragment.class).getView();
        Sue.tap(two.findViewById(R.id.btn_add_yuangao));
        Activity person = Screens.next(sue);
        Sue.type(person.findViewById(R.id.et_name), "张三");
        Sue.type(person.findViewById(R.id.et_card_id), "11010519491231002X");
        Sue.photo(person, person.findViewById(R.id.iv_front_id));
        Sue.photo(person, person.findViewById(R.id.iv_back_id));
        Sue.region(person.findViewById(R.id.tv_pcd));
        Sue.type(person.findViewById(R.id.et_address), "民族大道1号");
        Sue.type(person.findViewById(R.id.et_phone), me.phone);
        Sue.tap(person.findViewById(R.id.btn_add));
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), person.isFinishing());

        Sue.tap(two.findViewById(R.id.btn_add_agent));
        Activity agent = Screens.next(sue);
        Sue.tap(agent.findViewById(R.id.tv_relationship));
        // Choosing 家属 must hide the licence field; switching to 律师 brings back the fields filled
        // below.
        Sue.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家属");
        assertFalse("a family member has no lawyer's licence", agent.findViewById(R.id.et_law_code).isShown());
        Sue.tap(agent.findViewById(R.id.tv_relationship));
        Sue.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "律师");
        Sue.type(agent.findViewById(R.id.et_name), "王律师");
        Sue.type(agent.findViewById(R.id.et_phone), "13800000001");
        Sue.region(agent.findViewById(R.id.tv_pcd));
        Sue.type(agent.findViewById(R.id.et_street), "金湖路2号");
        // The parent-person dialog lists the plaintiffs added so far; picking 张三 and tapping 提交
        // ties the agent to that plaintiff.
        Sue.tap(agent.findViewById(R.id.tv_parent_persion));
        Dialog parents = ShadowDialog.getLatestDialog();
        Sue.tapText(parents.getWindow().getDecorView(), "张三");
        Sue.tapText(parents.getWindow().getDecorView(), "提交");
        Sue.photo(agent, agent.findViewById(R.id.iv_attorney));
        Sue.type(agent.findViewById(R.id.et_card_id), "450103198001010011");
        Sue.photo(agent, agent.findViewById(R.id.iv_front_id));
        Sue.type(agent.findViewById(R.id.et_law_code), "14501200010000001");
        Sue.photo(agent, agent.findViewById(R.id.iv_law_license));
        Sue.tap(agent.findViewById(R.id.btn_add));
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), agent.isFinishing());
        // The finished agent form must leave the agent's name on step two of the wizard.
        assertTrue(Screens.texts(sue).contains("王律师"));
        Sue.tap(two.findViewById(R.id.btn_next));

        // 3: a defendant, the claim, the petition and one piece of evidence; "next" files the case
        View three = Sue.page(sue, ThirdStepFragment.class).getView();
        Sue.defendant(sue, three);
        Sue.type(three.findViewById(R.id.et_appeal), "判令被告支付货款五万元");
        Sue.tap(three.findViewById(R.id.btn_petition_select));
        Sue.pickFile(sue, "起诉状.pdf");
        assertTrue(Screens.until(() -> "起诉状.pdf".contentEquals(((TextView) three.findViewById(R.id.tv_petition)).getText())));
        Sue.tap(three.findViewById(R.id.btn_add_material));
        Sue.pickFile(sue, "送货单.jpg");
        // Per the step comment, this next files the case, so step four reads back what the server
        // stored.
        Sue.tap(three.findViewById(R.id.btn_next));

        // 4: the preview shows the case as the server keeps it; the user confirms and submits
        View four = Sue.page(sue, FourStepFragment.class).getView();
        TextView name = four.findViewById(R.id.tv_case_name);
        assertTrue(Screens.until(() -> "张三诉李四买卖合同纠纷".contentEquals(name.getText())));
        assertFalse("no account was given: its section hides", four.findViewById(R.id.tv_account_name).isShown());
        // The confirmation radio is checked before next, so the submit goes through.
        Sue.tap(four.findViewById(R.id.rb_confirm));
        Sue.tap(four.findViewById(R.id.btn_next));

        // 5: done; "view case" goes back to the Cases tab, which lists the case
        View five = Sue.page(sue, FifthStepFragment.class).getView();
        assertTrue(Screens.until(() -> five.isShown()));
        Sue.tap(five.findViewById(R.id.btn_next));
        assertTrue(sue.isFinishing());
        // start() paused and stopped the home screen; restart() and resume() bring it back so the
        // Cases tab reloads its list.
        home.restart().resume();
        assertTrue(Screens.until(() -> Screens.texts(main).contains("张三诉李四买卖合同纠纷")));

        Lawsuits.Lawsuit filed = Lawsuits.CASES.get(Lawsuits.CASES.size() - 1);
        assertEquals(1, filed.status);
        JsonObject plaintiff = filed.data.getAsJsonArray("persons").get(0).getAsJsonObject();
        // The plaintiff's back ID photo was picked as a local temp file, yet the stored path must
        // be a URL under the server's /files/, so the photo was uploaded.
        assertTrue(plaintiff.get("backPath").getAsString().startsWith(ApiServer.start().url() + "/files/"));

        // a second lawsuit does not carry the first one's case
        start(home);
        // incidentId and incidentBean are static on ProsecuteActivity, so only a reset when a new
        // lawsuit starts keeps the first case out of the second.
        assertNull(ProsecuteActivity.incidentId);
        assertNull(ProsecuteActivity.incidentBean.getPetition());
    }

    /**
     * Taps the new-lawsuit button; the notice dialog needs rb_notice checked before btn_ok opens
     * the wizard. The home controller is then paused and stopped, as it would be when covered by
     * the wizard.
     */
    private static ProsecuteActivity start(ActivityController<MainActivity> home) {
        Sue.tap(home.get().findViewById(R.id.btn_new_susong));
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.rb_notice).performClick();
        notice.findViewById(R.id.btn_ok).performClick();
        ProsecuteActivity sue = (ProsecuteActivity) Screens.next(home.get());
        home.pause().stop();
        return sue;
    }
}
