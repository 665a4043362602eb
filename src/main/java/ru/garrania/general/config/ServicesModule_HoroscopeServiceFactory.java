/*
 * Supplies a HoroscopeService by calling ServicesModule.horoscopeService with a horoscopes API
 * client, EventBus, ScheduledExecutorService and Sign taken from providers when get runs. Building
 * the factory through create or the constructor only records the module and providers. Every get
 * makes a fresh module call. The static proxy lets callers pass the four dependencies themselves
 * while keeping the same null check.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.horoscope.HoroscopeService;
import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;

public final class ServicesModule_HoroscopeServiceFactory implements Factory<HoroscopeService> {
  private final ServicesModule module;

  private final Provider<GarraNiaHoroscopesApiClient> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScheduledExecutorService> executorProvider;

  private final Provider<Sign> signProvider;

  public ServicesModule_HoroscopeServiceFactory(
      ServicesModule module,
      Provider<GarraNiaHoroscopesApiClient> apiClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScheduledExecutorService> executorProvider,
      Provider<Sign> signProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.signProvider = signProvider;
  }

  @Override
  public HoroscopeService get() {
    // Unlike the daily-card factory, the executor comes before the sign here because that is
    // horoscopeService's parameter order; the two cannot be swapped because their types differ.
    return Preconditions.checkNotNull(
        module.horoscopeService(
            apiClientProvider.get(),
            eventBusProvider.get(),
            executorProvider.get(),
            signProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_HoroscopeServiceFactory create(
      ServicesModule module,
      Provider<GarraNiaHoroscopesApiClient> apiClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScheduledExecutorService> executorProvider,
      Provider<Sign> signProvider) {
    return new ServicesModule_HoroscopeServiceFactory(
        module, apiClientProvider, eventBusProvider, executorProvider, signProvider);
  }

  /** Proxies {@link ServicesModule#horoscopeService(GarraNiaHoroscopesApiClient, EventBus, ScheduledExecutorService, Sign)}. */
  public static HoroscopeService proxyHoroscopeService(
      ServicesModule instance,
      GarraNiaHoroscopesApiClient apiClient,
      EventBus eventBus,
      ScheduledExecutorService executor,
      Sign sign) {
    // Same non-null rule as get: a null from the module becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.horoscopeService(apiClient, eventBus, executor, sign),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
