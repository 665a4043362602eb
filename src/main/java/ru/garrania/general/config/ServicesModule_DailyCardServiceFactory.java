/*
 * Builds a DailyCardService on demand by taking a daily-card API client, an EventBus, a Sign and a
 * ScheduledExecutorService from four providers and passing them to
 * ServicesModule.dailyCardService. The factory is made through create or the constructor with the
 * module and providers, and nothing is resolved until get runs. Each get call asks every provider
 * again and calls the module method anew, so this class keeps no instance; any sharing comes from
 * how the providers behave. proxyDailyCardService skips the providers and takes ready dependencies
 * directly.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.daycard.DailyCardService;
import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;

public final class ServicesModule_DailyCardServiceFactory implements Factory<DailyCardService> {
  private final ServicesModule module;

  private final Provider<GarraNiaDailyCardApiClient> garraNiaDailyCardApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Sign> signProvider;

  private final Provider<ScheduledExecutorService> executorServiceProvider;

  /**
   * Only records the module and providers; none of them is called until get, so no dependency is
   * created while the factory is built.
   */
  public ServicesModule_DailyCardServiceFactory(ServicesModule module,
      Provider<GarraNiaDailyCardApiClient> garraNiaDailyCardApiClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Sign> signProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    this.module = module;
    this.garraNiaDailyCardApiClientProvider = garraNiaDailyCardApiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.signProvider = signProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public DailyCardService get() {
    // Providers are called in the module method's parameter order: client, bus, sign, executor. A
    // null result raises a NullPointerException carrying the message below instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.dailyCardService(
            garraNiaDailyCardApiClientProvider.get(),
            eventBusProvider.get(),
            signProvider.get(),
            executorServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_DailyCardServiceFactory create(ServicesModule module,
      Provider<GarraNiaDailyCardApiClient> garraNiaDailyCardApiClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Sign> signProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    return new ServicesModule_DailyCardServiceFactory(
        module,
        garraNiaDailyCardApiClientProvider,
        eventBusProvider,
        signProvider,
        executorServiceProvider);
  }

  /** Proxies {@link ServicesModule#dailyCardService(GarraNiaDailyCardApiClient, EventBus, Sign, ScheduledExecutorService)}. */
  public static DailyCardService proxyDailyCardService(ServicesModule instance,
      GarraNiaDailyCardApiClient garraNiaDailyCardApiClient,
      EventBus eventBus,
      Sign sign,
      ScheduledExecutorService scheduledExecutorService) {
    return Preconditions.checkNotNull(instance.dailyCardService(
        garraNiaDailyCardApiClient, eventBus, sign, scheduledExecutorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
