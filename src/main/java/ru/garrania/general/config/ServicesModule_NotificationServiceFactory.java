/*
 * Produces a NotificationService from an Android Context, a ScheduledExecutorService and a Sign,
 * each read from its provider only inside get and handed to ServicesModule.notificationService.
 * create and the constructor just store the module and the three providers, while the static proxy
 * takes the same three values directly. Both paths reject a null result.
 */
package ru.garrania.general.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.notification.NotificationService;

public final class ServicesModule_NotificationServiceFactory
    implements Factory<NotificationService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  private final Provider<Sign> signProvider;

  /**
   * Keeps the providers unresolved so the Context and executor are looked up only when a service
   * is requested.
   */
  public ServicesModule_NotificationServiceFactory(
      ServicesModule module,
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<Sign> signProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.signProvider = signProvider;
  }

  @Override
  public NotificationService get() {
    // Each get runs a new module call; a null return turns into a NullPointerException with the
    // message below rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.notificationService(
            contextProvider.get(), scheduledExecutorServiceProvider.get(), signProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_NotificationServiceFactory create(
      ServicesModule module,
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider,
      Provider<Sign> signProvider) {
    return new ServicesModule_NotificationServiceFactory(
        module, contextProvider, scheduledExecutorServiceProvider, signProvider);
  }

  /** Proxies {@link ServicesModule#notificationService(Context, ScheduledExecutorService, Sign)}. */
  public static NotificationService proxyNotificationService(
      ServicesModule instance,
      Context context,
      ScheduledExecutorService scheduledExecutorService,
      Sign sign) {
    // The Context is passed through unchanged, so the caller decides which Context instance the
    // service receives.
    return Preconditions.checkNotNull(
        instance.notificationService(context, scheduledExecutorService, sign),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
