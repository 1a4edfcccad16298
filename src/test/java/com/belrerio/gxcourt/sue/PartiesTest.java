/*
 * Drives the filing wizard in ProsecuteActivity through the Sue helpers to check its rules on
 * parties and papers. A verified user fills step one, and step two is first tried with no
 * plaintiff. A company plaintiff is then added through the form screen the wizard starts, and
 * edited again from its row in the plaintiff list. Step three is tried with a defendant and a
 * claim but no petition. Each rule shows as the latest toast, read through ShadowToast, while the
 * wizard stays on its step.
 */
package com.belrerio.gxcourt.sue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;
import com.belrerio.gxcourt.ui.user.home.fragment.FirstStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.SecondStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.ThirdStepFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wizard's rules on the parties and the papers it needs. */
@RunWith(RobolectricTestRunner.class)
public class PartiesTest {

    /** A plaintiff is required; an edited company plaintiff replaces its entry and stays a company; a petition is required. */
    @Test
    public void anEditedPlaintiffReplacesItsEntry() {
        // The account is logged in before the activity is built, since setup() runs the wizard's
        // creation and resume at once.
        Session.verifiedUser();
        ProsecuteActivity sue = Robolectric.buildActivity(ProsecuteActivity.class).setup().get();
        View one = Sue.page(sue, FirstStepSueFragment.class).getView();
        // Step one fills the cause of action asynchronously, so the test waits until
        // tv_detail_reason has text before naming the case and going on.
        assertTrue(Screens.until(() -> ((android.widget.TextView) one.findViewById(R.id.tv_detail_reason)).length() > 0));
        Sue.type(one.findViewById(R.id.tv_case_name), "某公司诉李四买卖合同纠纷");
        Sue.tap(one.findViewById(R.id.btn_next));
        View two = Sue.page(sue, SecondStepSueFragment.class).getView();
        // Next is tapped with the plaintiff list still empty, so the wizard must refuse and toast.
        Sue.tap(two.findViewById(R.id.btn_next));
        assertEquals("请先添加原告", ShadowToast.getTextOfLatestToast());

        Sue.tap(two.findViewById(R.id.btn_add_yuangao));
        Activity company = Screens.next(sue);
        // Choosing rb_company makes the form ask for the company's name, code and licence photo as
        // well as the personal fields of its representative.
        Sue.tap(company.findViewById(R.id.rb_company));
        Sue.type(company.findViewById(R.id.et_company_name), "南宁某某贸易有限公司");
        Sue.type(company.findViewById(R.id.et_company_code), "91450100MA5K000000");
        // Sue.photo waits 800 ms of real time, taps the opener and answers the picker with a new
        // temp file.
        Sue.photo(company, company.findViewById(R.id.iv_company_license));
        Sue.type(company.findViewById(R.id.et_name), "张三");
        Sue.type(company.findViewById(R.id.et_card_id), "11010519491231002X");
        Sue.photo(company, company.findViewById(R.id.iv_front_id));
        Sue.photo(company, company.findViewById(R.id.iv_back_id));
        Sue.region(company.findViewById(R.id.tv_pcd));
        Sue.type(company.findViewById(R.id.et_address), "民族大道1号");
        Sue.type(company.findViewById(R.id.et_phone), "13800000003");
        Sue.tap(company.findViewById(R.id.btn_add));
        // The latest toast is the assertion message, so if the form refuses instead of finishing,
        // the failure shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), company.isFinishing());

        RecyclerView plaintiffs = two.findViewById(R.id.rv_yuangao);
        // Tapping the first row opens the same form again for editing; Screens.next gives that
        // screen.
        Sue.tap(plaintiffs.getChildAt(0));
        Activity edit = Screens.next(sue);
        Sue.type(edit.findViewById(R.id.et_company_name), "南宁某某商贸有限公司");
        Sue.tap(edit.findViewById(R.id.btn_add));
        // An extra pause before the adapter is read, on top of the one Sue.tap already makes.
        Screens.idle(100);
        // A count of one together with the old name gone shows the edit replaced the entry rather
        // than adding a second one.
        assertEquals(1, plaintiffs.getAdapter().getItemCount());
        assertTrue(Screens.texts(sue).contains("南宁某某商贸有限公司"));
        assertFalse(Screens.texts(sue).contains("南宁某某贸易有限公司"));
        Sue.tap(two.findViewById(R.id.btn_next));

        View three = Sue.page(sue, ThirdStepFragment.class).getView();
        Sue.defendant(sue, three);
        Sue.type(three.findViewById(R.id.et_appeal), "判令被告支付货款五万元");
        Sue.tap(three.findViewById(R.id.btn_next));
        // No petition was picked on step three, so next must stop here.
        assertEquals("请上传起诉状", ShadowToast.getTextOfLatestToast());
    }
}
