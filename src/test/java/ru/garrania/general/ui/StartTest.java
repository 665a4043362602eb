/*
 * Checks the launch path under Robolectric. The splash screen sets a centre-cropped window
 * background and starts nothing at first. After 500 ms of main-looper time it starts MainActivity
 * and finishes itself. The intent it started is then used to build a fresh MainActivity, whose
 * main fragment must be the horoscope and whose title must read "Гороскоп".
 */
package ru.garrania.general.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment;
import ru.garrania.general.utils.CenterCropDrawable;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainActivityOnTheHoroscopeAfterHalfASecond() {
        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertTrue(splash.get().getWindow().getDecorView().getBackground() instanceof CenterCropDrawable);
        // This is checked before the looper is advanced, so an activity started during setup,
        // rather than after the delay, fails here.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MAIN_FRAGMENT") instanceof HoroscopeFragment);
        assertEquals("Гороскоп", main.getCustomTitle());
    }
}
