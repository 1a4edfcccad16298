/*
 * Drives the link dialog on the Cases tab and the "我的诉讼" screen, running against the in-process
 * API server. Each test first files a case with Court.file. It then makes the verified member the
 * saved login with Session.verifiedUser and opens MainActivity on its Cases tab with Court.tab.
 * The private link helper enters a code into the link dialog and confirms it. Each test then
 * checks the outcome in one of three places: the Intent that was started, the texts of the latest
 * dialog, or the latest toast.
 */
package com.belrerio.gxcourt.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.cases.activity.CaseDetailActivity;
import com.belrerio.gxcourt.ui.user.cases.activity.MyCaseActivity;
import com.belrerio.gxcourt.ui.user.home.activity.RespondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J30: linking a case by the code the court sent, and searching "我的诉讼". */
@RunWith(RobolectricTestRunner.class)
public class CaseLinkTest {

    /** A defendant's code opens the respond screen with that party's data. */
    @Test
    public void aDefendantsCodeOpensTheRespondScreen() {
        // A separate member from Session.user() files the case, with the ZHANG party as partyType
        // 4. The verified member, who can be linked to ZHANG, only logs in afterwards.
        String id = Court.file(Session.user(), "买卖合同纠纷一案", 4);
        Session.verifiedUser();
        MainActivity main = Court.tab();
        // Court.cases().code(id, ZHANG) gets the association code the server issued to that one
        // party of that case.
        link(main, Court.cases().code(id, Court.ZHANG));
        Intent next = Screens.startedBy(main);
        assertEquals(RespondActivity.class.getName(), next.getComponent().getClassName());
        // The respond screen receives the party as a Serializable extra under "defendant".
        // Checking its name and incidentId ties it to the coded party of the case filed above.
        RelationCaseEntity.DataBean.DefendantBean defendant = (RelationCaseEntity.DataBean.DefendantBean) next.getSerializableExtra("defendant");
        assertEquals(Court.ZHANG, defendant.getName());
        assertEquals(id, defendant.getIncidentId());
    }

    /** A plaintiff's code links the case, which then shows in the list. */
    @Test
    public void aPlaintiffsCodeAddsTheCaseToTheList() {
        // Here the party is partyType 3 rather than 4, so linking finishes in place instead of
        // starting RespondActivity.
        String id = Court.file(Session.user(), "共同原告案", 3);
        Session.verifiedUser();
        MainActivity main = Court.tab();
        link(main, Court.cases().code(id, Court.ZHANG));
        // Success is reported in a dialog, not a toast. So all of the latest dialog's texts are
        // collected, and Screens.until polls until the link call's answer has arrived.
        assertTrue(Screens.until(() -> Court.texts(ShadowDialog.getLatestDialog()).contains("关联成功")));
        assertTrue(Court.shows(main, "共同原告案"));
    }

    /** A code nobody was sent, and a party's code used by someone else, are refused with the server's word. */
    @Test
    public void aWrongCodeOrAnotherPersonsCodeIsRefused() {
        String id = Court.file(Session.user(), "他人案件", 4);
        Accounts.Account me = Session.verifiedUser();
        MainActivity main = Court.tab();
        // The code here was never issued to any party, so the server refuses it, and its message
        // is shown as the toast text.
        link(main, "00000000");
        assertTrue(Screens.until(() -> "关联码不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Changing the saved member's idCard makes their identity differ from the coded party's,
        // so even the genuine code for ZHANG is refused.
        me.idCard = "110101198001010010";
        link(main, Court.cases().code(id, Court.ZHANG));
        assertTrue(Screens.until(() -> "身份信息与案件当事人不符".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal toast has already been awaited, so the list is read once without polling.
        assertFalse(Screens.texts(main).contains("他人案件"));
    }

    /** "我的诉讼" lists my cases, a search keeps the matching ones, and a tap opens the case. */
    @Test
    public void mySuitsAreSearchedAndOpened() {
        Accounts.Account me = Session.verifiedUser();
        // The same member files both cases, so both start out in the list.
        Court.file(me, "民间借贷纠纷一案", 4);
        Court.file(me, "离婚纠纷一案", 4);
        MainActivity main = Court.tab();
        main.findViewById(R.id.btn_my_case).performClick();
        Activity mine = Screens.next(main);
        assertEquals(MyCaseActivity.class, mine.getClass());
        assertTrue(Court.shows(mine, "民间借贷纠纷一案"));
        ((EditText) mine.findViewById(R.id.et_search)).setText("离婚");
        // Court.tap waits 900 ms first, because the search button ignores a second tap within 800
        // ms.
        Court.tap(mine.findViewById(R.id.btn_search));
        // Waiting for the other case to disappear shows that the search replaced the list rather
        // than adding to it.
        assertTrue(Screens.until(() -> !Screens.texts(mine).contains("民间借贷纠纷一案")));
        assertTrue(Screens.texts(mine).contains("离婚纠纷一案"));
        // After filtering, the single match sits at row 0. Its detail button starts
        // CaseDetailActivity, which carries the row's content as the "content" extra.
        Court.tapRow(mine, R.id.recyclerView, 0, R.id.btn_detail);
        Intent detail = Screens.startedBy(mine);
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("离婚纠纷一案", ((CaseEntity.DataBean.ContentBean) detail.getSerializableExtra("content")).getCaseName());
    }

    /**
     * Reads the dialog with ShadowDialog.getLatestDialog, so no other dialog may open between the
     * tap and the read. The link button goes through Court.tap for its 800 ms debounce, while the
     * dialog's confirm button is clicked directly.
     */
    private static void link(MainActivity main, String code) {
        Court.tap(main.findViewById(R.id.btn_relation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_case_code)).setText(code);
        dialog.findViewById(R.id.btn_ok).performClick();
    }
}
