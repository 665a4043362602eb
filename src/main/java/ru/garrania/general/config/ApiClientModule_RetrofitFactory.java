/*
 * Provider for ApiClientModule.retrofit. get fetches the Jackson converter and the OkHttp client
 * from their providers, in that order, and passes both to the module. create builds the factory
 * the component wires in, and proxyRetrofit calls the module with instances that are already
 * built. A null result fails with a NullPointerException on either path.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiClientModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiClientModule module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiClientModule_RetrofitFactory(ApiClientModule module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit; whether the converter and the client inside it are shared
    // depends on how their providers are scoped.
    return Preconditions.checkNotNull(
        module.retrofit(jacksonConverterFactoryProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_RetrofitFactory create(ApiClientModule module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiClientModule_RetrofitFactory(module, jacksonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit proxyRetrofit(ApiClientModule instance,
      JacksonConverterFactory jacksonConverterFactory, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(
        instance.retrofit(jacksonConverterFactory, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
