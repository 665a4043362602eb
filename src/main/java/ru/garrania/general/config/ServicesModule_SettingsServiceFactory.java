/*
 * Creates a SettingsService by passing SharedPreferences, an AlarmService and SettingsFields to
 * ServicesModule.settingsService, each fetched from its provider at get time. create and the
 * constructor only hold the module and providers, so none of the three is built before get. The
 * static proxy performs the same call with values the caller already has.
 */
package ru.garrania.general.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.garrania.general.service.alarm.AlarmService;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;

public final class ServicesModule_SettingsServiceFactory implements Factory<SettingsService> {
  private final ServicesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provider of the AlarmService that becomes the second argument of settingsService.
   */
  private final Provider<AlarmService> alarmManagerProvider;

  private final Provider<SettingsFields> settingFieldsProvider;

  public ServicesModule_SettingsServiceFactory(
      ServicesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlarmService> alarmManagerProvider,
      Provider<SettingsFields> settingFieldsProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.settingFieldsProvider = settingFieldsProvider;
  }

  @Override
  public SettingsService get() {
    // Order matches settingsService: preferences, alarm service, fields. Every get repeats the
    // module call, and a null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.settingsService(
            sharedPreferencesProvider.get(), alarmManagerProvider.get(), settingFieldsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_SettingsServiceFactory create(
      ServicesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AlarmService> alarmManagerProvider,
      Provider<SettingsFields> settingFieldsProvider) {
    return new ServicesModule_SettingsServiceFactory(
        module, sharedPreferencesProvider, alarmManagerProvider, settingFieldsProvider);
  }

  /** Proxies {@link ServicesModule#settingsService(SharedPreferences, AlarmService, SettingsFields)}. */
  public static SettingsService proxySettingsService(
      ServicesModule instance,
      SharedPreferences sharedPreferences,
      AlarmService alarmManager,
      SettingsFields settingFields) {
    // Applies the same rule as get, so a null from settingsService fails here rather than later.
    return Preconditions.checkNotNull(
        instance.settingsService(sharedPreferences, alarmManager, settingFields),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
