/*
 * Adapts AdsModule.ads to Dagger's Provider contract. get pulls a Context and an executor from
 * their providers and forwards both to the module. The component builds this factory through
 * create. proxyAds calls the module directly with arguments that are already built. On both paths
 * a null result becomes a NullPointerException with a fixed message.
 */
package ru.garrania.general.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import ru.garrania.general.service.ads.AdsService;

public final class AdsModule_AdsFactory implements Factory<AdsService> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  public AdsModule_AdsFactory(AdsModule module,
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  @Override
  public AdsService get() {
    // Nothing is cached here; every call runs module.ads again and builds a new AdsServiceImpl.
    return Preconditions.checkNotNull(
        module.ads(contextProvider.get(), scheduledExecutorServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdsModule_AdsFactory create(AdsModule module,
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    return new AdsModule_AdsFactory(module, contextProvider, scheduledExecutorServiceProvider);
  }

  public static AdsService proxyAds(AdsModule instance, Context context,
      ScheduledExecutorService scheduledExecutorService) {
    return Preconditions.checkNotNull(
        instance.ads(context, scheduledExecutorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
