/*
 * Robolectric test that starts the launcher screen without saving any login first and checks that
 * it moves on to the login screen.
 */
package com.belrerio.gxcourt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void withNoLoginSavedTheLauncherOpensTheLoginScreen() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Lets 1100 ms of posted and delayed work run on the main looper before the started
        // activity is looked for.
        Screens.idle(1100);
        Activity next = Screens.next(launcher);
        assertNotNull("the launcher routed nowhere", next);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
