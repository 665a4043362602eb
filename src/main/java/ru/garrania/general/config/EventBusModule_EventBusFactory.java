/*
 * Adapts EventBusModule.eventBus() to a Provider: get() calls the module method on every request
 * and throws a NullPointerException with a fixed message if it returns null. Caching is left to
 * the DoubleCheck wrapper in the component.
 */
package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule_EventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_EventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.eventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusModule_EventBusFactory create(EventBusModule module) {
    return new EventBusModule_EventBusFactory(module);
  }

  /**
   * Calls the module directly, without a factory object, with the same null check.
   */
  public static EventBus proxyEventBus(EventBusModule instance) {
    return Preconditions.checkNotNull(
        instance.eventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
