/*
 * Builds TestActivity and checks that clicking its close view finishes it; Robolectric's setup()
 * drives its creation and resume first.
 */
package com.belrerio.gxcourt.test;

import static org.junit.Assert.assertTrue;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.ui.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void theCloseButtonFinishesTheScreen() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The click is made without Sue's pause, since this screen has no double-tap guard to wait
        // out.
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
