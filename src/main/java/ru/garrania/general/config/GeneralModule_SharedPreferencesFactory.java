/*
 * Turns GeneralModule.sharedPreferences() into a provider whose get() repeats the module call each
 * time and fails with a NullPointerException on null. Through the component's DoubleCheck wrapper,
 * the settings, first-start and rating code share one preferences object.
 */
package ru.garrania.general.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final GeneralModule module;

  public GeneralModule_SharedPreferencesFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.sharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralModule_SharedPreferencesFactory create(GeneralModule module) {
    return new GeneralModule_SharedPreferencesFactory(module);
  }

  /**
   * Same call and null check, on a module instance passed in directly.
   */
  public static SharedPreferences proxySharedPreferences(GeneralModule instance) {
    return Preconditions.checkNotNull(
        instance.sharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
