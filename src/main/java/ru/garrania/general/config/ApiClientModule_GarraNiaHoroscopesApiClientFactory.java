/*
 * Wraps ApiClientModule.garraNiaHoroscopesApiClient as a Dagger Factory for the horoscope API
 * client. get obtains Retrofit from its provider and lets the module create the interface proxy.
 * create supplies the instance the component wires in, and proxyGarraNiaHoroscopesApiClient calls
 * the module with a caller-supplied Retrofit. On either path a null return becomes a
 * NullPointerException.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;

/**
 * Dagger factory for ApiClientModule.garraNiaHoroscopesApiClient. Each get() calls
 * retrofit.create again, which yields a new proxy.
 */
public final class ApiClientModule_GarraNiaHoroscopesApiClientFactory implements Factory<GarraNiaHoroscopesApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_GarraNiaHoroscopesApiClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarraNiaHoroscopesApiClient get() {
    // Holds no state apart from the module and the provider, so concurrent calls only share
    // whatever those two objects share.
    return Preconditions.checkNotNull(
        module.garraNiaHoroscopesApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_GarraNiaHoroscopesApiClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_GarraNiaHoroscopesApiClientFactory(module, retrofitProvider);
  }

  public static GarraNiaHoroscopesApiClient proxyGarraNiaHoroscopesApiClient(
      ApiClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.garraNiaHoroscopesApiClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
