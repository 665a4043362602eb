/*
 * Tests the settings screen opened inside MainActivity. Values stored through SettingsService
 * appear on the preferences, and toggling traffic saving or ads writes SharedPreferences and shows
 * a toast. Turning ads off restarts MainActivity without the banner. The reminder checkbox sets or
 * cancels the daily alarm and shows a test notification, and a new reminder time reschedules the
 * alarm. open fills the activity and settings fields that the tests use afterwards.
 */
package ru.garrania.general.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.ListPreference;
import android.view.View;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalTime;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.ui.fragments.SettingsFragment;

public class SettingsFragmentTest extends AppTestBase {

    private MainActivity activity;
    private SettingsFragment settings;

    /**
     * The settings fragment arrives through a transaction as MAIN_FRAGMENT, so the looper is idled
     * before it is fetched.
     */
    private SettingsFragment open() {
        activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(SettingsFragment.class, app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("MAIN_FRAGMENT");
        return settings;
    }

    private SharedPreferences prefs() {
        return PgApplication.getAppComponent().getSharedPreferences();
    }

    /**
     * This gives the expected trigger at hour:00: today if that time is still ahead, otherwise
     * tomorrow. At 10:30, nextAt(9) is 09:00 tomorrow and nextAt(11) is 11:00 today.
     */
    private static long nextAt(int hour) {
        ZonedDateTime at = LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault());
        return (at.isBefore(ZonedDateTime.now()) ? at.plusDays(1) : at).toInstant().toEpochMilli();
    }

    @Test
    public void settingsAreSeededAndStoredAndAdsOffRestartsMainWithoutBanner() {
        SettingsService service = PgApplication.getAppComponent().getSettingsService();
        // The values are written before the screen opens, so the checkboxes and the list must show
        // them when the screen is created.
        service.setTrafficSaving(true);
        service.setAlarmsTime(LocalTime.of(8, 0));
        open();
        // The adapter holds four rows, and the developers entry is hidden.
        assertEquals(4, settings.getListView().getAdapter().getItemCount());
        assertFalse(settings.findPreference("for_developers").isVisible());
        CheckBoxPreference traffic = (CheckBoxPreference) settings.findPreference("traffic_saving");
        CheckBoxPreference ads = (CheckBoxPreference) settings.findPreference("ads_enabled");
        assertTrue(traffic.isChecked());
        assertTrue(ads.isChecked());
        assertTrue(((CheckBoxPreference) settings.findPreference("morning_notification")).isChecked());
        assertEquals("08:00", ((ListPreference) settings.findPreference("morning_notification_time")).getValue());

        // Each click flips the checkbox and stores the new value; both switches show the same
        // toast text when turned off.
        traffic.performClick();
        assertEquals("Выключена", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("traffic_saving", true));

        // Turning ads off starts MainActivity again; an activity built from that intent must keep
        // the ad frame gone.
        ads.performClick();
        assertEquals("Выключена", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("ads_enabled", true));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.bottom_ads).getVisibility());
    }

    @Test
    public void reminderShowsTestNotificationAndSetsOrCancelsTheAlarm() {
        ShadowNotificationManager notifications = notifications();
        CheckBoxPreference reminder = (CheckBoxPreference) open().findPreference("morning_notification");
        // With default settings, the next alarm is at 09:00.
        assertEquals(nextAt(9), alarms().peekNextScheduledAlarm().triggerAtTime);

        // Clicks alternate off and on. Off clears the stored flag and cancels the alarm.
        reminder.performClick();
        assertFalse(prefs().getBoolean("morning_notification", true));
        assertNull(alarms().peekNextScheduledAlarm());

        // Turning the reminder on reschedules 09:00 and posts a test notification; turning it off
        // again removes both the notification and the alarm.
        reminder.performClick();
        assertTrue(prefs().getBoolean("morning_notification", false));
        assertEquals(nextAt(9), alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals(1, notifications.size());
        reminder.performClick();
        assertEquals(0, notifications.size());
        assertNull(alarms().peekNextScheduledAlarm());

        // The test notification from this click disappears later without any further call, so the
        // test waits while the looper and the scheduled pool run.
        reminder.performClick();
        assertEquals(1, notifications.size());
        waitFor("test notification gone", () -> notifications.size() == 0);
    }

    @Test
    public void newReminderTimeIsStoredAndReschedulesTheAlarm() {
        ListPreference time = (ListPreference) open().findPreference("morning_notification_time");
        // callChangeListener runs the same listener a user's pick would and must accept the value;
        // setValue then stores it, because the listener call alone does not write the preference.
        assertTrue(time.callChangeListener("07:00"));
        time.setValue("07:00");
        assertEquals("07:00", prefs().getString("morning_notification_time", null));
        assertEquals("07:00", ShadowToast.getTextOfLatestToast());
        // The listener shows the new time as a toast and moves the alarm to the next 07:00.
        assertEquals(nextAt(7), alarms().peekNextScheduledAlarm().triggerAtTime);
    }
}
