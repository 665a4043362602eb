/*
 * Supplies the alarm service: get() reads the notification service and context from their
 * providers and passes them to ServicesModule.alarmService(), which builds the service around the
 * system AlarmManager. A null result throws a NullPointerException with a fixed message. In the
 * component both providers are cached, so the notification service passed here is the same one
 * given to SettingsFragment and returned by getNotificationService().
 */
package ru.garrania.general.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.garrania.general.service.alarm.AlarmService;
import ru.garrania.general.service.notification.NotificationService;

public final class ServicesModule_AlarmServiceFactory implements Factory<AlarmService> {
  private final ServicesModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Context> contextProvider;

  public ServicesModule_AlarmServiceFactory(
      ServicesModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmService get() {
    return Preconditions.checkNotNull(
        module.alarmService(notificationServiceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_AlarmServiceFactory create(
      ServicesModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Context> contextProvider) {
    return new ServicesModule_AlarmServiceFactory(
        module, notificationServiceProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the service without providers, with
   * the same null check.
   */
  public static AlarmService proxyAlarmService(
      ServicesModule instance, NotificationService notificationService, Context context) {
    return Preconditions.checkNotNull(
        instance.alarmService(notificationService, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
