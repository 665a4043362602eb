/*
 * Wraps GeneralModule.settingsFields() as a provider; every get() calls the module again and a
 * null result throws a NullPointerException with a fixed message. Only the DoubleCheck wrapper in
 * the component makes the result a single shared instance.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.garrania.general.service.settings.SettingsFields;

public final class GeneralModule_SettingsFieldsFactory implements Factory<SettingsFields> {
  private final GeneralModule module;

  public GeneralModule_SettingsFieldsFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public SettingsFields get() {
    return Preconditions.checkNotNull(
        module.settingsFields(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GeneralModule_SettingsFieldsFactory create(GeneralModule module) {
    return new GeneralModule_SettingsFieldsFactory(module);
  }

  /**
   * Same call and null check, on a module instance passed in directly.
   */
  public static SettingsFields proxySettingsFields(GeneralModule instance) {
    return Preconditions.checkNotNull(
        instance.settingsFields(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
