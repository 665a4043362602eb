/*
 * Supplies the context held by GeneralModule to Dagger in two ways: create() wraps the module in a
 * Provider, and proxyProvideContext calls the module with no wrapper. Both paths throw a
 * NullPointerException with the given message if the module returns null.
 */
package ru.garrania.general.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls the module again; the component's DoubleCheck keeps the one application
 * context.
 */
public final class GeneralModule_ProvideContextFactory implements Factory<Context> {
  private final GeneralModule module;

  public GeneralModule_ProvideContextFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // GeneralModule.provideContext returns the context its constructor received, so this check
    // fails only when the module was built with null.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralModule_ProvideContextFactory create(GeneralModule module) {
    return new GeneralModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(GeneralModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
