/*
 * Checks how the app records starts in shared preferences. FirstStartDetectorImpl keeps a start
 * counter, and a first-start date is stored under a key from the settings fields. The detector
 * tests show the counter is bumped once per instance, at construction, and not on each query.
 */
package ru.garrania.general.utils.firststart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.ui.MainActivity;

public class StartBookkeepingTest extends AppTestBase {

    @Test
    public void firstStartStoresTheCounterAndTheDate() {
        String before = LocalDate.now().toString();
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(1, prefs.getInt(FirstStartDetectorImpl.START_COUNTER, 0));
        String stored = prefs.getString(PgApplication.getAppComponent().getSettingsFields().FIRST_START, null);
        // Accepts the date read either before or after the start, so the test still holds if
        // midnight passes in between.
        assertTrue(stored.equals(before) || stored.equals(LocalDate.now().toString()));
    }

    @Test
    public void eachInstanceCountsOneStart() {
        SharedPreferences prefs = PgApplication.getAppComponent().getSharedPreferences();
        FirstStartDetector first = new FirstStartDetectorImpl(prefs);
        assertTrue(first.isFirstStart());
        assertTrue(first.isFirstStart());
        // The session number is the counter's value before this instance incremented it: 0 for the
        // first instance, 1 for the second.
        assertEquals(0, first.getSessionNumber());
        assertEquals(1, prefs.getInt(FirstStartDetectorImpl.START_COUNTER, 0));

        FirstStartDetector second = new FirstStartDetectorImpl(prefs);
        assertEquals(1, second.getSessionNumber());
        // The answer comes from the counter as this instance found it, so repeated calls on one
        // instance agree.
        assertFalse(second.isFirstStart());
        assertEquals(2, prefs.getInt(FirstStartDetectorImpl.START_COUNTER, 0));
    }

    @Test
    public void laterStartsKeepTheEarlierFirstStartDate() {
        String key = PgApplication.getAppComponent().getSettingsFields().FIRST_START;
        SharedPreferences prefs = PgApplication.getAppComponent().getSharedPreferences();
        // Stores a first-start date before the settings service is created; getting the service
        // must leave that date as it is.
        prefs.edit().putString(key, "2019-03-01").commit();
        PgApplication.getAppComponent().getSettingsService();
        assertEquals("2019-03-01", prefs.getString(key, null));
    }
}
