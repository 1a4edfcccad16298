package com.belrerio.gxcourt.home;

import static org.junit.Assert.assertTrue;

import com.belrerio.gxcourt.Screens;

import java.util.function.BooleanSupplier;

/** Lets time pass until a server answer has reached the screen (up to five seconds). */
final class Wait {

    private Wait() {
    }

    static void until(String what, BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Screens.idle(10);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(what, done.getAsBoolean());
    }
}
