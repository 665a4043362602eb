/*
 * Wraps GeneralModule.scheduledExecutorService() as a provider whose get() calls the module on
 * every request and rejects a null result with a NullPointerException. The component wraps it in
 * DoubleCheck, so the executor is created once and shared.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class GeneralModule_ScheduledExecutorServiceFactory
    implements Factory<ScheduledExecutorService> {
  private final GeneralModule module;

  public GeneralModule_ScheduledExecutorServiceFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    return Preconditions.checkNotNull(
        module.scheduledExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralModule_ScheduledExecutorServiceFactory create(GeneralModule module) {
    return new GeneralModule_ScheduledExecutorServiceFactory(module);
  }

  /**
   * Applies the same check to a module instance passed in directly.
   */
  public static ScheduledExecutorService proxyScheduledExecutorService(GeneralModule instance) {
    return Preconditions.checkNotNull(
        instance.scheduledExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
