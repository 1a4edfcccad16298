/*
 * Two Robolectric tests of the live-lecture rules. The first stores a member type and a
 * certification flag, then taps the floating button on tab 2, expecting a QMUIDialog whose "去认证"
 * starts VerifiedActivity. The second has a lawyer go live and a viewer join, and the host
 * blacklists that viewer from the persons dialog. On the viewer's phone the live is still listed,
 * but tapping it only shows the refusal toast. The host then clears the entry from the manage
 * panel. The login helper rewrites the stored member id and token, so one process acts as both
 * phones in turn.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Classes;
import com.belrerio.gxcourt.ui.user.account.fragment.VerifiedActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.LiveFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the live lectures rest on: who may broadcast, the host's blacklist. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    /**
     * Runs before each test, so every test starts from ClassesTab.newPhone's state and not from
     * what the previous test left behind.
     */
    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    @Test
    public void aLawyerWhoseIdentityIsNotVerifiedIsAskedToVerifyFirst() {
        // The account is created first, and the saved type 2 and certification "1" are written
        // over it afterwards; this pairing is what makes the floating button ask for verification.
        Session.user();
        CommonUtil.saveMemberType(2);
        CommonUtil.saveIsCertification("1");
        MainActivity main = ClassesTab.open();
        ClassesTab.tab(main, 2);
        main.findViewById(R.id.btn_float_action).performClick();
        Screens.idle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        ClassesTab.tapInDialog("去认证");
        assertEquals(VerifiedActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }

    @Test
    public void aViewerTheHostBlacklistsIsKeptOutUntilTheHostRemovesThem() throws Exception {
        // The viewer's name is set before joining, and the join below happens under the viewer's
        // account.
        Accounts.Account viewer = Session.user();
        viewer.name = "李四";
        Accounts.Account lawyer = Broadcast.lawyer();
        // The room activity returned here is kept and reused after the login switches, so the
        // host's manage-panel clicks later act on this same room.
        Activity room = Broadcast.goLive(ClassesTab.open(), "劳动合同答疑");
        Broadcast.viewerJoins(lawyer, viewer);

        room.findViewById(R.id.tv_persons).performClick();
        RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.rv_users);
        // The persons dialog lists exactly one row, the joined viewer, so row 0 is the one whose
        // black button is tapped.
        Screens.until("the viewer listed", () -> ClassesTab.items(users) == 1);
        ClassesTab.row(users, 0).findViewById(R.id.btn_black).performClick();
        // The server keys each blacklist by the host's id as a string and stores viewer ids in it,
        // hence the String.valueOf conversion.
        String host = String.valueOf(lawyer.id);
        Screens.until("blacklisted", () -> Classes.running().blacklist(host).contains(viewer.id));

        // On the viewer's phone the live is listed, but entering it is refused.
        login(viewer);
        MainActivity main = ClassesTab.open();
        ClassesTab.tab(main, 2);
        RecyclerView lives = ClassesTab.list(ClassesTab.page(main, LiveFragment.class), R.id.recycler_view);
        // Each visit reloads the list; tap once the last answer is laid out.
        Screens.until("the lives listed", () -> ClassesTab.items(lives) == 3);
        ClassesTab.settle();
        ClassesTab.row(lives, 0).performClick();
        Screens.until("entry refused", () -> "你被主播拉黑，无法进入".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so the refusal happens before any navigation into the room.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The host lifts it from the blacklist of the manage panel.
        login(lawyer);
        room.findViewById(R.id.btn_manager).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_black_list).performClick();
        // After btn_black_list is tapped, the latest dialog is the blacklist itself, and its
        // rv_users holds the one blocked viewer.
        RecyclerView blocked = ShadowDialog.getLatestDialog().findViewById(R.id.rv_users);
        Screens.until("the blacklist shown", () -> ClassesTab.items(blocked) == 1);
        ClassesTab.row(blocked, 0).findViewById(R.id.btn_remove_black).performClick();
        Screens.until("removed", () -> ClassesTab.items(blocked) == 0);
        // The empty list is checked on the server as well, not only in the dialog.
        assertTrue(Classes.running().blacklist(host).isEmpty());
    }

    /**
     * Switches the acting account by overwriting the stored member id and token. No login screen
     * is used.
     */
    private static void login(Accounts.Account member) {
        CommonUtil.saveMemberId(member.id);
        CommonUtil.saveToken(member.token);
    }
}
