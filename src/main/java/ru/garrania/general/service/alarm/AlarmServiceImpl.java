package ru.garrania.general.service.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import ru.garrania.general.broadcast.AlarmReceiver;
import ru.garrania.general.service.notification.NotificationService;

/**
 * {@inheritDoc}
 */
public class AlarmServiceImpl implements AlarmService {

  private final NotificationService notificationService;
  private final AlarmManager alarmManager;
  private final Context context;

  /**
   * Создает сервис управления будильником
   * @param notificationService сервис уведомлений
   * @param alarmManager аларм менеджер
   * @param context контекст
   */
  public AlarmServiceImpl(NotificationService notificationService,
      AlarmManager alarmManager, Context context) {
    this.notificationService = notificationService;
    this.alarmManager = alarmManager;
    this.context = context;
  }

  @Override
  public void setAlarmEnabled(boolean isEnable, LocalTime time) {
    // Both branches use the same intent built by AlarmReceiver, for setting and for cancelling.
    PendingIntent pendingIntent = AlarmReceiver.morningAlarmPendingIntent(context);

    if (isEnable) {
      enable(pendingIntent, time);
    } else {
      disable(pendingIntent);
    }
  }

  private void enable(PendingIntent pendingIntent, LocalTime time) {
    ZoneId defaultZoneId = ZoneId.systemDefault();
    // Combines today's date with the given time in the system zone, or tomorrow's once that time
    // has passed. For example, 08:00 gives today's 08:00 as epoch millis before 08:00.
    ZonedDateTime todayAtTime = ZonedDateTime.of(LocalDate.now(), time, defaultZoneId);
    if (todayAtTime.isBefore(ZonedDateTime.now(defaultZoneId))) {
      todayAtTime = todayAtTime.plusDays(1);
    }
    long startTime = todayAtTime.toInstant().toEpochMilli();
    // Wakes the device at that wall-clock moment, then repeats every 24 hours.
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, pendingIntent);
  }

  private void disable(PendingIntent pendingIntent) {
    alarmManager.cancel(pendingIntent);
  }
}
