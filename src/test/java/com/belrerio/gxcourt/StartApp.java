package com.belrerio.gxcourt;

import android.app.Activity;

import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.user.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app in Robolectric, its host here. It launches
 * LauncherActivity, follows the route it takes, and prints each screen reached with its visible
 * texts, writing a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("API server stand-in at " + ApiServer.start().url());
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int n = 1; screen != null && n <= 5; n++) {
            Screens.idle(1500);
            String name = screen.getClass().getSimpleName();
            File png = new File("target/screens/" + n + "-" + name + ".png");
            Screens.png(screen, png);
            System.out.println("== Screen " + n + ": " + name + " (" + png + ")");
            for (String text : Screens.texts(screen)) {
                System.out.println("   " + text);
            }
            screen = Screens.next(screen);
        }
    }
}
