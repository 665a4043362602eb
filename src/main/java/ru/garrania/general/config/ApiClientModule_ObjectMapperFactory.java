/*
 * Dagger factory for ApiClientModule.objectMapper, which has no dependencies, so only the module
 * is held. get and proxyObjectMapper both call the module and turn a null result into a
 * NullPointerException.
 */
package ru.garrania.general.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientModule_ObjectMapperFactory implements Factory<ObjectMapper> {
  private final ApiClientModule module;

  public ApiClientModule_ObjectMapperFactory(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Every call builds and configures a new ObjectMapper; no caching happens at this level.
    return Preconditions.checkNotNull(
        module.objectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_ObjectMapperFactory create(ApiClientModule module) {
    return new ApiClientModule_ObjectMapperFactory(module);
  }

  public static ObjectMapper proxyObjectMapper(ApiClientModule instance) {
    return Preconditions.checkNotNull(
        instance.objectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
