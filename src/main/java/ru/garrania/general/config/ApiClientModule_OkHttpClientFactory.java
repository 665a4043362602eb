/*
 * Lets Dagger obtain the OkHttpClient from ApiClientModule in two ways: create() wraps the module
 * in a Provider whose get() calls it, and the static proxy calls the module with no wrapper. Both
 * paths throw a NullPointerException with the given message if the module returns null.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ApiClientModule.okHttpClient. Without component caching, each get() builds a
 * new client.
 */
public final class ApiClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiClientModule module;

  public ApiClientModule_OkHttpClientFactory(ApiClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientModule_OkHttpClientFactory create(ApiClientModule module) {
    return new ApiClientModule_OkHttpClientFactory(module);
  }

  /**
   * This is the path used where no Provider object is needed. It applies the same null check as
   * get().
   */
  public static OkHttpClient proxyOkHttpClient(ApiClientModule instance) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
