/*
 * Supplies FirstStartDetector instances by passing the preferences from its provider to
 * GeneralModule.firstStartDetector(). get() fetches the preferences again on every call, so in the
 * component, where that provider is cached, every detector sees the same preferences object. A
 * null result from the module throws a NullPointerException with a fixed message.
 */
package ru.garrania.general.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.garrania.general.utils.firststart.FirstStartDetector;

public final class GeneralModule_FirstStartDetectorFactory implements Factory<FirstStartDetector> {
  private final GeneralModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GeneralModule_FirstStartDetectorFactory(
      GeneralModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirstStartDetector get() {
    return Preconditions.checkNotNull(
        module.firstStartDetector(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralModule_FirstStartDetectorFactory create(
      GeneralModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GeneralModule_FirstStartDetectorFactory(module, sharedPreferencesProvider);
  }

  /**
   * For callers that already hold the preferences; applies the same null check without going
   * through a provider.
   */
  public static FirstStartDetector proxyFirstStartDetector(
      GeneralModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.firstStartDetector(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
