/*
 * Fills the four @Inject fields of a SettingsFragment from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers then asks each provider for an instance
 * in a fixed order (notification service, settings fields, context, settings service) and hands it
 * to a static setter. Each setter assigns the package-private field directly and can also be
 * called alone to set one field.
 */
package ru.garrania.general.ui.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SettingsFields> settingsFieldsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public SettingsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsFields> settingsFieldsProvider,
      Provider<Context> contextProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.settingsFieldsProvider = settingsFieldsProvider;
    this.contextProvider = contextProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * create is equivalent to the constructor and checks nothing, so a null provider fails only when
   * injectMembers calls get().
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsFields> settingsFieldsProvider,
      Provider<Context> contextProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new SettingsFragment_MembersInjector(
        notificationServiceProvider,
        settingsFieldsProvider,
        contextProvider,
        settingsServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get() is called once per provider on each injectMembers call, so whether instances are
    // shared depends on how the providers were built.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectSettingsFields(instance, settingsFieldsProvider.get());
    injectContext(instance, contextProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
  }

  public static void injectNotificationService(
      SettingsFragment instance, NotificationService notificationService) {
    // Direct assignment works because the fragment's fields are package-private and this class is
    // in the same package.
    instance.notificationService = notificationService;
  }

  public static void injectSettingsFields(
      SettingsFragment instance, SettingsFields settingsFields) {
    instance.settingsFields = settingsFields;
  }

  public static void injectContext(SettingsFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsService(
      SettingsFragment instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }
}
