package com.belrerio.gxcourt.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.cases.activity.CaseDetailActivity;
import com.belrerio.gxcourt.ui.common.OpenFileActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J31-J33: the case detail screen opened from the Cases tab, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailTest {

    /** J31: the detail shows the claim and the parties; a withdrawal with a reason is confirmed. */
    @Test
    public void theDetailShowsTheCaseAndWithdrawsIt() {
        Court.file(Session.verifiedUser(), "民间借贷纠纷一案", 4);
        Activity detail = open();
        assertTrue(Court.shows(detail, "判令被告归还借款一万元"));
        assertTrue(Screens.texts(detail).contains("李四"));
        withdraw(detail, "双方已和解");
        assertTrue(Screens.until(() -> Court.texts(ShadowDialog.getLatestDialog()).contains("撤诉成功")));
    }

    /** A second withdrawal of the same case is refused with the server's word. */
    @Test
    public void aSecondWithdrawalIsRefused() {
        Court.file(Session.verifiedUser(), "民间借贷纠纷一案", 4);
        Activity detail = open();
        withdraw(detail, "双方已和解");
        assertTrue(Screens.until(() -> Court.texts(ShadowDialog.getLatestDialog()).contains("撤诉成功")));
        withdraw(detail, "再次撤诉");
        assertTrue(Screens.until(() -> "已申请撤诉，请勿重复提交".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** J32: the materials tab lists the files with who gave them; "查看" opens a file in the file viewer. */
    @Test
    public void aMaterialOpensInTheFileViewer() {
        Court.file(Session.verifiedUser(), "民间借贷纠纷一案", 4);
        Activity detail = open();
        ((QMUITabSegment) detail.findViewById(R.id.tabSegment)).selectTab(1);
        assertTrue(Court.shows(detail, "借条.pdf"));
        assertTrue(Screens.texts(detail).contains("张三"));
        Court.tapRow(detail, R.id.rv_material, 0, R.id.btn_material_view);
        Intent open = Screens.startedBy(detail);
        assertEquals(OpenFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ApiServer.start().url() + "/files/jt.pdf", open.getStringExtra("url"));
        assertEquals("借条.pdf", open.getStringExtra("filename"));
    }

    /** J33: the progress tab lists what happened to the case, newest first; the record tab is beside it. */
    @Test
    public void theProgressTabListsTheSteps() {
        String id = Court.file(Session.verifiedUser(), "民间借贷纠纷一案", 4);
        Court.cases().openRoom(id);
        Activity detail = open();
        ((QMUITabSegment) detail.findViewById(R.id.tabSegment)).selectTab(3);
        // the detail tab heads its page with the same step names: wait for the progress page to replace it
        assertTrue(Screens.until(() -> {
            List<String> texts = Screens.texts(detail);
            return texts.contains("调解开始") && texts.indexOf("调解开始") < texts.indexOf("提交起诉状");
        }));
    }

    /** The member's only case, opened from the Cases tab. */
    private static Activity open() {
        MainActivity main = Court.tab();
        assertTrue(Court.shows(main, "民间借贷纠纷一案"));
        Court.tapRow(main, R.id.recyclerView, 0, R.id.btn_detail);
        Activity detail = Screens.next(main);
        assertEquals(CaseDetailActivity.class, detail.getClass());
        return detail;
    }

    private static void withdraw(Activity detail, String reason) {
        Court.tap(detail.findViewById(R.id.btn_cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_case_code)).setText(reason);
        dialog.findViewById(R.id.btn_ok).performClick();
    }
}
