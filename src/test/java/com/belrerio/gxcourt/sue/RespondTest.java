package com.belrerio.gxcourt.sue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Cases;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.home.activity.AddAgentActivity;
import com.belrerio.gxcourt.ui.user.home.activity.RespondActivity;
import com.belrerio.gxcourt.ui.user.home.fragment.RespondStepOneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RespondTest {

    /** J28: the defendant links the case by the court's code and answers it with a defence and evidence. */
    @Test
    public void aDefendantAnswersTheLinkedCase() {
        // The returned incident id is used both to get the court code and, at the end, to find the
        // case in Lawsuits.CASES.
        String id = Session.lawsuit(Session.user(), "王五诉张三民间借贷纠纷", new String[]{"张三", "11010519491231002X", "4"});
        String code = Cases.of(ApiServer.start()).code(id, "张三");
        Session.verifiedUser();
        RespondActivity respond = link(code);
        View form = Sue.page(respond, RespondStepOneFragment.class).getView();
        // The form must open with the defendant's name 张三 already in et_name.
        assertEquals("张三", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        Sue.tapText(form, "添加代理人");
        // Only the intent started by the agent button is checked; the agent screen is never
        // driven.
        assertEquals(AddAgentActivity.class.getName(), Screens.startedBy(respond).getComponent().getClassName());

        Sue.tap(form.findViewById(R.id.btn_next));
        assertEquals("请上传答辩状", ShadowToast.getTextOfLatestToast());
        Sue.tap(form.findViewById(R.id.btn_petition_select));
        Sue.pickFile(respond, "答辩状.pdf");
        assertTrue(Screens.until(() -> "答辩状.pdf".contentEquals(((TextView) form.findViewById(R.id.tv_petition)).getText())));
        Sue.tap(form.findViewById(R.id.btn_add_material));
        Sue.pickFile(respond, "还款记录.jpg");
        Sue.tap(form.findViewById(R.id.btn_next));
        assertTrue(Screens.until(() -> Screens.texts(respond).contains("应诉提交成功")));
        // Sue.lawsuit finds the case by id and fails the test if it is missing. The materials must
        // name the defence and the evidence file.
        String materials = Sue.lawsuit(id).data.getAsJsonArray("materials").toString();
        assertTrue(materials, materials.contains("答辩状") && materials.contains("还款记录.jpg"));
    }

    /** The Cases tab's link dialog with the code, which opens the respond screen for a defendant. */
    static RespondActivity link(String code) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        bar.getChildAt(1).performClick();
        Sue.tap(main.findViewById(R.id.btn_relation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Sue.type(dialog.findViewById(R.id.et_case_code), code);
        Sue.tap(dialog.findViewById(R.id.btn_ok));
        // The cast fails the test if the code leads to any screen other than RespondActivity.
        return (RespondActivity) Screens.next(main);
    }
}
