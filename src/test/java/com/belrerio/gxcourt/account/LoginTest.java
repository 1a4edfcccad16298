/*
 * Runs the login screen's ways in under Robolectric, each test starting from
 * CommonUtil.clearCache: SMS code, password, guest skip, WeChat, forgotten password and
 * administrator. Codes, tokens and stored passwords are read straight from the accounts of the
 * server returned by ApiServer.start(). WeChat's side is played by the WeChat helper.
 */
package com.belrerio.gxcourt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.WeChat;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.admin.AdminActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOut() {
        CommonUtil.clearCache();
    }

    /** Job 1: consent on first run, an SMS code with its countdown, then the code logs in to user main. */
    @Test
    public void aMemberLogsInWithAnSmsCode() {
        String phone = Ui.member();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        // After clearCache this is a first run, so the consent dialog covers the screen, and
        // agreeing must clear the first-run flag.
        Ui.tap(ShadowDialog.getLatestDialog(), "同意并继续");
        assertFalse(CommonUtil.isFirst());

        ((EditText) login.findViewById(R.id.et_input_account)).setText(phone);
        // A phone number alone does not enable login; a code is still missing.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        Ui.tap(login, "获取验证码");
        TextView codeButton = login.findViewById(R.id.btn_verify_code);
        // The countdown shows as button text ending in "s", and the button stays disabled while it
        // runs.
        assertTrue(Screens.until(() -> codeButton.getText().toString().endsWith("s")));
        assertFalse(codeButton.isEnabled());
        ((EditText) login.findViewById(R.id.et_input_account)).setText(phone);
        assertFalse(codeButton.isEnabled());

        // The test reads the code the server issued for this phone instead of receiving an SMS.
        String code = ApiServer.start().accounts.smsCode(phone);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        Ui.tap(login, "登录");
        assertEquals(MainActivity.class, Screens.next(login).getClass());
        assertEquals(1, CommonUtil.isLogin());
        // The token saved in the app must be the very one the server holds for the account.
        assertEquals(ApiServer.start().accounts.byPhone(phone, false).token, CommonUtil.getToken());
    }

    /** Job 2: password login; a wrong password is refused with the server's message, the right one logs in. */
    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLogsIn() throws InterruptedException {
        String phone = Ui.member();
        // With first run marked done and the checked flag preset, the screen opens without the
        // consent dialog, so the form can be used at once.
        CommonUtil.saveFirst(false);
        CommonUtil.saveIsChecked(true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        // Switches the form so the password field is the one filled.
        login.findViewById(R.id.tv_phone_switch).performClick();
        ((EditText) login.findViewById(R.id.et_input_account)).setText(phone);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        ((EditText) login.findViewById(R.id.et_pass)).setText("wrong-" + Session.PASSWORD);
        // Login becomes possible only once both phone and password are filled.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        Ui.tap(login, "登录");
        // The server's refusal text "密码错误" appears as a toast. No screen is started and the login
        // state stays 0.
        assertTrue(Screens.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, CommonUtil.isLogin());

        ((EditText) login.findViewById(R.id.et_pass)).setText(Session.PASSWORD);
        Thread.sleep(1100); // the login button takes one tap a second
        Ui.tap(login, "登录");
        assertEquals(MainActivity.class, Screens.next(login).getClass());
        assertEquals(1, CommonUtil.isLogin());
    }

    /** Job 4: skip login opens user main as a guest. */
    @Test
    public void aGuestSkipsLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(ShadowDialog.getLatestDialog(), "同意并继续");
        Ui.tap(login, "跳过登录");
        Activity main = Screens.next(login);
        assertEquals(MainActivity.class, main.getClass());
        // Skipping finishes the login screen and leaves login state 0.
        assertTrue(login.isFinishing());
        assertEquals(0, CommonUtil.isLogin());

        // A route that needs a login (publishing in the circle) sends the guest to log in.
        Ui.tap(main, R.id.btn_publish);
        assertEquals(LoginActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }

    /** Job 3: WeChat login; WeChat's SendAuth answer reaches WXEntryActivity and logs in to user main. */
    @Test
    public void aWechatUserLogsIn() throws Exception {
        // The WeChat SDK must find WeChat installed with the signature it checks before the app
        // will open it.
        WeChat.install();
        CommonUtil.saveFirst(false);
        CommonUtil.saveIsChecked(true);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(login, "微信登录");
        Intent request = Screens.startedBy(login);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The request goes to WeChat's package asking for scope snsapi_userinfo.
        assertEquals("snsapi_userinfo", new SendAuth.Req(request.getExtras()).scope);

        // The code is made unique with a fresh phone number, so each run authorises as a new
        // WeChat user.
        WeChat.authorise("wx-user-" + Session.newPhone());
        assertEquals(MainActivity.class, Screens.next(login).getClass());
        assertEquals(1, CommonUtil.isLogin());
        // A WeChat login saves "微信用户" as the user name.
        assertEquals("微信用户", CommonUtil.getUserName());
    }

    /** Job 6: forgot password; an SMS code sets a new password, and the screen closes. */
    @Test
    public void aMemberSetsANewPasswordWithAnSmsCode() {
        String phone = Ui.member();
        // The saved phone fills the forgot-password screen. The field formats it with spaces,
        // which the check strips.
        CommonUtil.savePhone(phone);
        CommonUtil.saveFirst(false);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(login, "忘记密码");
        Activity forget = Screens.next(login);
        assertEquals(phone, ((EditText) forget.findViewById(R.id.et_input_account)).getText().toString().replace(" ", ""));

        ApiServer server = ApiServer.start();
        // The code the server already holds for this phone is remembered. A different code
        // appearing is the proof that the screen's request reached the server.
        String registerCode = server.accounts.smsCode(phone);
        Ui.tap(forget, R.id.btn_verify_code);
        assertTrue(Screens.until(() -> !registerCode.equals(server.accounts.smsCode(phone))));
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.accounts.smsCode(phone));
        ((EditText) forget.findViewById(R.id.et_pass)).setText("newpass1");
        ((EditText) forget.findViewById(R.id.et_again_pass)).setText("newpass1");
        Ui.tap(forget, R.id.btn_done);
        // Success is read from the server: the account's stored password becomes "newpass1".
        assertTrue(Screens.until(() -> "newpass1".equals(server.accounts.byPhone(phone, false).password)));
        // The screen is given 1.1 seconds to close after success.
        Screens.idle(1100);
        assertTrue(forget.isFinishing());
    }

    /** Job 8: a court administrator logs in from the login screen and reaches the admin side (state 2). */
    @Test
    public void anAdministratorLogsInToTheAdminSide() {
        CommonUtil.saveFirst(false);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(login, "管理员登录");
        ((EditText) login.findViewById(R.id.et_input_account)).setText(Accounts.ADMIN_PHONE);
        ((EditText) login.findViewById(R.id.et_pass)).setText(Accounts.ADMIN_PASSWORD);
        Ui.tap(login, "登录");
        // Login state 2 marks the administrator side, against 1 for a member.
        assertTrue(Screens.until(() -> CommonUtil.isLogin() == 2));
        Screens.idle(1000);
        // The admin screen opens only after a further second, and the login screen is finished.
        assertEquals(AdminActivity.class, Screens.next(login).getClass());
        assertTrue(login.isFinishing());
    }
}
