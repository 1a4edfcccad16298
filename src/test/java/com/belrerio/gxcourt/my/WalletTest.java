/*
 * Tests withdrawals from the wallet. A balance is credited on the fake server, then the wallet and
 * withdrawal screens are driven through three cases. The first withdraws part of the balance. The
 * second rejects amounts the screen can judge itself. The third relies on the server when the
 * balance the screen was given is out of date. The withdrawal screen shows the balance from the
 * intent extra "amount", which withdrawal() sets directly.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.profile.activity.TixianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static Activity withdrawal(String balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TixianActivity.class);
        intent.putExtra("amount", balance);
        return My.open(intent);
    }

    @Test
    public void partOfTheBalanceIsWithdrawn() {
        Accounts.Account user = Session.verifiedUser();
        // Crediting 100 with a remark means the wallet must show a total of 100.00, an entry of
        // +100.00, and the remark.
        Profile.running().credit(user, 100, "律师费");
        MainActivity main = My.tab();
        My.tap(main, "我的钱包");
        Activity bag = My.open(Screens.startedBy(main));
        assertTrue(Screens.until(() -> My.shows(bag, "100.00") && My.shows(bag, "+100.00") && My.shows(bag, "律师费")));

        My.tap(bag, "提现");
        Activity withdraw = My.open(Screens.startedBy(bag));
        assertTrue(My.shows(withdraw, "100.00元"));
        ((EditText) withdraw.findViewById(R.id.et_tixian_money)).setText("30");
        My.click(withdraw.findViewById(R.id.btn_submit));
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The balance is read while the success dialog is still up: 100 − 30 = 70, so the server
        // took the amount before the member confirms.
        assertEquals(70, Profile.running().balance(user), 0);
        My.tapInDialog("确定");
        // Confirming the dialog finishes the withdrawal screen.
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void anAmountMustBeAboveZeroAndWithinTheBalanceWithTwoDecimals() {
        Accounts.Account user = Session.verifiedUser();
        Profile.running().credit(user, 50, "律师费");
        Activity withdraw = withdrawal("50.00");
        EditText money = withdraw.findViewById(R.id.et_tixian_money);
        money.setText("12.345");
        // The input keeps at most two decimals, so typing 12.345 leaves 12.34 with the third digit
        // dropped.
        assertEquals("12.34", money.getText().toString());

        money.setText("50.01");
        My.click(withdraw.findViewById(R.id.btn_submit));
        // These toasts are read right after the click with no wait, so the screen judges these
        // amounts itself before any request.
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        money.setText("0");
        My.click(withdraw.findViewById(R.id.btn_submit));
        // An amount of 0 is refused as not above zero, and the server balance below stays 50.
        assertEquals("提现金额不能小于0元", ShadowToast.getTextOfLatestToast());
        assertEquals(50, Profile.running().balance(user), 0);

        // The balance shown can be out of date: the server checks it again.
        Activity stale = withdrawal("80.00");
        ((EditText) stale.findViewById(R.id.et_tixian_money)).setText("60");
        // Clearing the toast means the same earlier refusal cannot satisfy the wait below.
        ShadowToast.reset();
        My.click(stale.findViewById(R.id.btn_submit));
        assertTrue(Screens.until(() -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(stale.isFinishing());
        assertEquals(50, Profile.running().balance(user), 0);
    }
}
