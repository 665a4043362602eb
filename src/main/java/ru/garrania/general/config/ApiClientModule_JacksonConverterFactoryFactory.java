/*
 * Turns ApiClientModule.jacksonConverterFactory into a Provider. get fetches the ObjectMapper from
 * its provider and has the module wrap it in a Retrofit converter. The component uses create.
 * proxyJacksonConverterFactory takes an existing mapper instead. Either path rejects a null result
 * with a NullPointerException.
 */
package ru.garrania.general.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiClientModule_JacksonConverterFactoryFactory implements Factory<JacksonConverterFactory> {
  private final ApiClientModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApiClientModule_JacksonConverterFactoryFactory(ApiClientModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {
    // The converter produced here uses whichever mapper the provider returns, so the mapper's
    // settings, such as tolerance of unknown properties, carry over to it.
    return Preconditions.checkNotNull(
        module.jacksonConverterFactory(objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_JacksonConverterFactoryFactory create(ApiClientModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApiClientModule_JacksonConverterFactoryFactory(module, objectMapperProvider);
  }

  public static JacksonConverterFactory proxyJacksonConverterFactory(ApiClientModule instance,
      ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.jacksonConverterFactory(objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
