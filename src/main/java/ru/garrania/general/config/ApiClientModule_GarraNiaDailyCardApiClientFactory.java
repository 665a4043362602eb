/*
 * Adapts ApiClientModule.garraNiaDailyCardApiClient to Dagger's Provider contract. get asks the
 * Retrofit provider for an instance and passes it to the module. The component builds the factory
 * through create, while the static proxy method calls the module with a Retrofit that is already
 * built. Both paths throw a NullPointerException with a fixed message if the module returns null.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;

/**
 * Dagger factory for ApiClientModule.garraNiaDailyCardApiClient. Each get() calls
 * retrofit.create again, which yields a new proxy.
 */
public final class ApiClientModule_GarraNiaDailyCardApiClientFactory implements Factory<GarraNiaDailyCardApiClient> {
  private final ApiClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_GarraNiaDailyCardApiClientFactory(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarraNiaDailyCardApiClient get() {
    // The Retrofit instance is fetched from its provider on every call, so whether it is shared
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.garraNiaDailyCardApiClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_GarraNiaDailyCardApiClientFactory create(ApiClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_GarraNiaDailyCardApiClientFactory(module, retrofitProvider);
  }

  public static GarraNiaDailyCardApiClient proxyGarraNiaDailyCardApiClient(
      ApiClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.garraNiaDailyCardApiClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
