/*
 * Robolectric tests of the morning reminder. Getting the settings service schedules a repeating
 * daily RTC_WAKEUP alarm. AlarmReceiver ignores a fresh alarm broadcast but shows the daily
 * notification for one stamped 61 seconds earlier. Hiding the test notification leaves the daily
 * one. BootReceiver re-creates or cancels the alarm from the stored settings. Alarms and
 * notifications are read through the shadows that AppTestBase exposes.
 */
package ru.garrania.general.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Intent;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.config.AppComponent;
import ru.garrania.general.service.alarm.AlarmService;
import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.ui.SplashScreenActivity;

public class ReminderTest extends AppTestBase {

    @Test
    public void startSetsTheDailyAlarmAndAnOldBroadcastShowsTheReminder() {
        ZonedDateTime before = ZonedDateTime.now();
        // Fetching the service is the only step before the alarm is read, so creating it must
        // schedule the default reminder.
        PgApplication.getAppComponent().getSettingsService();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ZonedDateTime at = Instant.ofEpochMilli(alarm.getTriggerAtMs()).atZone(ZoneId.systemDefault());
        // The default trigger is 09:00 local time, the next one after now, so it falls within one
        // day after before.
        assertEquals(LocalTime.of(9, 0), at.toLocalTime());
        assertTrue(at.isAfter(before) && at.isBefore(before.plusDays(1)));

        // The scheduled intent is delivered right away. Its stored init timestamp is still fresh,
        // so no notification may appear.
        Intent fresh = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiver().onReceive(app, fresh);
        assertEquals(0, notifications().size());
        // Setting the timestamp to 61 000 ms ago makes the same broadcast count as a real morning
        // alarm. The daily notification is then posted and must open SplashScreenActivity.
        new AlarmReceiver().onReceive(app, new Intent(fresh).putExtra(
                AlarmService.MORNING_ACTION_INIT_TIMESTAMP, System.currentTimeMillis() - 61_000));
        Notification daily = notifications().getNotification(NotificationService.NOTIFY_DAILY);
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(daily.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void hidingTheTestNotificationKeepsTheDailyReminder() {
        NotificationService service = PgApplication.getAppComponent().getNotificationService();
        // Both notifications go through one manager; hiding the test one by its id must leave the
        // daily one posted.
        service.showDailyNotification();
        service.showTestNotification();
        service.hideTestNotification();
        assertNull(notifications().getNotification(NotificationService.NOTIFY_EXAMPLE));
        assertNotNull(notifications().getNotification(NotificationService.NOTIFY_DAILY));
    }

    @Test
    public void bootSetsTheAlarmAgainFromTheSettingsOrCancelsIt() {
        AppComponent graph = PgApplication.getAppComponent();
        graph.getSettingsService();
        // This cancels with the receiver's own PendingIntent, which matches the scheduled one, so
        // no alarm is left before the boot.
        app.getSystemService(AlarmManager.class).cancel(AlarmReceiver.morningAlarmPendingIntent(app));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // The time is one minute ago, truncated to whole minutes, e.g. 14:36 when it is now
        // 14:37:20, and is stored as text such as 14:36.
        LocalTime passed = LocalTime.now().minusMinutes(1).withSecond(0).withNano(0);
        graph.getSharedPreferences().edit()
                .putString(graph.getSettingsFields().MORNING_NOTIFICATION_TIME, passed.toString()).commit();

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ZonedDateTime at = Instant.ofEpochMilli(alarm.getTriggerAtMs()).atZone(ZoneId.systemDefault());
        // Boot reads the stored time. Since that time has passed today, the trigger must be
        // tomorrow at that time.
        assertEquals(passed, at.toLocalTime());
        assertTrue("a time passed today starts tomorrow", at.isAfter(ZonedDateTime.now()));

        // With the reminder switched off, the same boot broadcast must remove the alarm it set
        // before and leave none.
        graph.getSharedPreferences().edit()
                .putBoolean(graph.getSettingsFields().MORNING_NOTIFICATION, false).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }
}
