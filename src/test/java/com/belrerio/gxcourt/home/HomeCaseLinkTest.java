package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Cases;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.account.fragment.VerifiedActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.MyLawsuitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: "我要应诉" links a case by the code the court sent. */
@RunWith(RobolectricTestRunner.class)
public class HomeCaseLinkTest {

    /** A certified party (here a defendant) enters the code and reaches "my lawsuits" on its second page. */
    @Test
    public void aCertifiedPartyLinksACaseByItsCode() {
        Intent next = link();
        assertEquals(MyLawsuitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
    }

    /** Without certification the button asks to verify first, and leads to the verification screen. */
    @Test
    public void anUncertifiedMemberIsSentToVerify() {
        CommonUtil.clearCache();
        Session.user();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        main.findViewById(R.id.rl_response).performClick();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证"));
        assertEquals(VerifiedActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }

    /** 张三 (the certified member) is a defendant in a case someone else filed; the screen after the code. */
    private static Intent link() {
        String id = Session.lawsuit(Session.user(), "借款纠纷", new String[]{"张三", "11010519491231002X", "4"});
        Session.verifiedUser();
        String code = Cases.of(ApiServer.start()).code(id, "张三");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1000);
        main.findViewById(R.id.rl_response).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_case_code)).setText(code);
        dialog.findViewById(R.id.btn_ok).performClick();
        return Screens.startedBy(main);
    }
}
