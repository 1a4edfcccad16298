/*
 * Checks two ways into the login screen under Robolectric, each test starting after
 * CommonUtil.clearCache. In the first, a member whose saved login the server no longer accepts is
 * routed from LauncherActivity through MainActivity to ForceLoginActivity, and on to
 * LoginActivity. In the second, a guest follows the 《用户协议》 link in LoginActivity's consent dialog
 * to QDWebExplorerActivity.
 */
package com.belrerio.gxcourt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.common.QDWebExplorerActivity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.account.activity.ForceLoginActivity;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    @Before
    public void fresh() {
        CommonUtil.clearCache();
    }

    /** Job 7: a saved login the server no longer accepts opens the forced re-login, which leads to login. */
    @Test
    public void anExpiredLoginIsSentBackToTheLoginScreen() {
        // Session.user saves a login with state 1, which is why the launcher routes to
        // MainActivity instead of the login screen.
        Accounts.Account member = Session.user();
        Ui.loginElsewhere(member.phone);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Screens.idle(1100);
        Activity main = Screens.next(launcher);
        assertEquals(MainActivity.class, main.getClass());
        // MainActivity opens the forced re-login itself, once its request with the saved token is
        // refused.
        Activity force = Screens.next(main);
        assertEquals(ForceLoginActivity.class, force.getClass());
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog(), "账号已过期，请重新登录"));

        // The one tap must do three things, checked in turn: drop the login to state 0, finish
        // MainActivity, and start LoginActivity from the forced re-login screen.
        Ui.tap(ShadowDialog.getLatestDialog(), "重新登录");
        assertEquals(0, CommonUtil.isLogin());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, Screens.next(force).getClass());
    }

    /** The consent dialog's 《用户协议》 link opens the screen it names; the login gate lets a guest open it (every other tagged route needs a login). */
    @Test
    public void aGuestOpensTheAgreementFromTheConsentDialog() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        TextView message = null;
        // The consent message is the TextView holding Spanned text. The loop keeps the last such
        // view it meets.
        for (View view : Ui.views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                message = (TextView) view;
            }
        }
        Spanned text = (Spanned) message.getText();
        // The first clickable span is taken, and checking the text it covers ties it to 《用户协议》 and
        // not to another link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Clicking the span with the message view acts as a tap on the link.
        link.onClick(message);
        Intent web = Screens.startedBy(login);
        // After clearCache the guest has login state 0, yet this route still reaches the web
        // screen and is not turned to LoginActivity.
        assertEquals(QDWebExplorerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("EXTRA_TITLE"));
    }
}
