/*
 * Exercises the settings and account-settings screens against the fake server: the password link,
 * invitation codes, WeChat binding, account deletion, log out and bank account saving. Screens
 * start straight from the saved login via My.screen, so the member made last is the one acting.
 * Most checks wait for a toast or a screen text. They then read the server's copy of the same data
 * to show whether the change reached it.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.account.activity.ForgetPasswordActivity;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.AccountSettingActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.Setting2Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Name of the activity class the given screen started, compared against the expected screen
     * class.
     */
    private static String opened(Activity from) {
        return Screens.startedBy(from).getComponent().getClassName();
    }

    @Test
    public void passwordOpensForgotPasswordAndAnInviteCodeIsSubmitted() {
        Accounts.Account promoter = Session.user();
        String code = Profile.running().promote(promoter);
        // The invited member is made last, so the settings screen acts as that member, not as the
        // promoter.
        Accounts.Account user = Session.verifiedUser();
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "密码设置");
        assertEquals(ForgetPasswordActivity.class.getName(), opened(settings));

        submitInviteCode(settings, code);
        assertTrue(Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // Asking the server, as the promoter, for its invited members confirms the code was stored
        // against this promoter.
        String invited = My.post(promoter, "/client/account/getInvitationUser", new JsonObject()).toString();
        assertTrue(invited.contains(user.phone));
    }

    private static void submitInviteCode(Setting2Activity settings, String code) {
        // Clearing toasts first means the wait after submitting cannot be met by a toast from an
        // earlier attempt.
        ShadowToast.reset();
        My.tap(settings, "邀请码");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(code);
        My.tapInDialog("马上提交");
    }

    @Test
    public void anInviteCodeIsRefusedWhenUnknownOrWhenOneWasGiven() {
        String code = Profile.running().promote(Session.user());
        Session.verifiedUser();
        Setting2Activity settings = My.screen(Setting2Activity.class);
        // The order matters. An unknown code is refused without using up the member's submission,
        // since the real code then succeeds. The same code is then refused because one was already
        // given.
        for (String[] attempt : new String[][]{{"GX999999", "邀请码不存在"}, {code, "提交成功"}, {code, "您已填写过邀请码"}}) {
            submitInviteCode(settings, attempt[0]);
            // The expected toast is the assertion message, so a failing attempt names itself.
            assertTrue(attempt[1], Screens.until(() -> attempt[1].equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    public void weChatIsBoundWithItsAuthorisationAndUnbound() throws Exception {
        Accounts.Account user = Session.verifiedUser();
        WeChat.install();
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "绑定微信");
        My.tapInDialog("去授权");
        // Authorising answers the app's request with this id, and the server must store it on the
        // account.
        WeChat.authorise("wx-user-" + user.id);
        assertTrue(Screens.until(() -> My.shows(settings, "解除微信绑定")));
        assertEquals("wx-user-" + user.id, user.wechat);

        My.tap(settings, "解除微信绑定");
        My.tapInDialog("解除");
        assertTrue(Screens.until(() -> My.shows(settings, "绑定微信")));
        // Unbinding clears the server's stored id, not just the screen's label.
        assertNull(user.wechat);
    }

    @Test
    public void anUnbindTheServerRefusesLeavesWeChatBound() {
        Accounts.Account user = Session.verifiedUser();
        // The account is bound both on the server and, through saveWeixin, in the app's local
        // flag.
        user.wechat = "wx-user-" + user.id;
        CommonUtil.saveWeixin(true);
        // Changing the server token means the app's saved token no longer matches, so the server
        // refuses the unbind request.
        user.token = "logged-in-elsewhere";
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "解除微信绑定");
        My.tapInDialog("解除");
        // Any toast counts here; its text comes from the server and is not checked.
        assertTrue(Screens.until(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(My.shows(settings, "解除微信绑定"));
        // The local flag stays set, so the app keeps its binding after a refused request.
        assertTrue(CommonUtil.getIsWeixin());
    }

    @Test
    public void aDeletedAccountIsGoneAndTheAppStartsAtLogin() {
        Accounts.Account user = Session.verifiedUser();
        String phone = user.phone;
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "账号注销");
        My.tapInDialog("确定");
        assertEquals(LoginActivity.class.getName(), opened(settings));
        // The server no longer finds an account for the deleted phone.
        assertNull(ApiServer.start().accounts.byPhone(phone, false));

        Activity launcher = My.screen(LauncherActivity.class);
        // Idling lets any launch delay pass before reading which screen the launcher started.
        Screens.idle(1100);
        assertEquals(LoginActivity.class.getName(), opened(launcher));
    }

    @Test
    public void logOutOpensLoginWithTheLoginForgotten() {
        Session.verifiedUser();
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "退出登录");
        assertEquals(LoginActivity.class.getName(), opened(settings));
        // Log out resets the login flag to 0 and the member id to -1.
        assertEquals(0, CommonUtil.isLogin());
        assertEquals(-1, CommonUtil.getMemberId());
    }

    @Test
    public void theBankAccountIsSavedAndReadBack() {
        Accounts.Account user = Session.verifiedUser();
        Setting2Activity settings = My.screen(Setting2Activity.class);
        My.tap(settings, "账户设置");
        AccountSettingActivity account = (AccountSettingActivity) My.open(Screens.startedBy(settings));
        ((EditText) account.findViewById(R.id.et_account_name)).setText("张三");
        ((EditText) account.findViewById(R.id.et_bank_card_no)).setText("6222021234567890123");
        ((EditText) account.findViewById(R.id.et_bank_name)).setText("工商银行南宁分行");
        // My.click pauses first, so the confirm tap is not taken for a double tap.
        My.click(account.findViewById(R.id.btn_confirm));
        assertTrue(Screens.until(() -> "账户设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server stores the card number under "account".
        assertEquals("6222021234567890123", Profile.running().bank(user).get("account").getAsString());

        // A new screen loads the saved account from the server, so the bank name shows without
        // being typed.
        AccountSettingActivity again = My.screen(AccountSettingActivity.class);
        assertTrue(Screens.until(() -> My.shows(again, "工商银行南宁分行")));
    }

    @Test
    public void aWrongCardNumberIsRefusedWithTheServersMessage() {
        Session.verifiedUser();
        AccountSettingActivity account = My.screen(AccountSettingActivity.class);
        ((EditText) account.findViewById(R.id.et_account_name)).setText("张三");
        ((EditText) account.findViewById(R.id.et_bank_card_no)).setText("1234");
        ((EditText) account.findViewById(R.id.et_bank_name)).setText("工商银行");
        // A four-digit card number is refused by the server. Its message is toasted as given, and
        // the screen stays open for a correction.
        My.click(account.findViewById(R.id.btn_confirm));
        assertTrue(Screens.until(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(account.isFinishing());
    }
}
