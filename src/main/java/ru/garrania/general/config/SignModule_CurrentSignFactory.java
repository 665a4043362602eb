/*
 * Supplies the Sign by calling SignModule.currentSign, either through get on a factory made by
 * create or through the static proxy; both throw a NullPointerException if the module returns
 * null.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.garrania.general.domain.Sign;

public final class SignModule_CurrentSignFactory implements Factory<Sign> {
  private final SignModule module;

  public SignModule_CurrentSignFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public Sign get() {
    // No providers are needed because currentSign takes no arguments.
    return Preconditions.checkNotNull(
        module.currentSign(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignModule_CurrentSignFactory create(SignModule module) {
    return new SignModule_CurrentSignFactory(module);
  }

  /** Proxies {@link SignModule#currentSign()}. */
  public static Sign proxyCurrentSign(SignModule instance) {
    return Preconditions.checkNotNull(
        instance.currentSign(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
