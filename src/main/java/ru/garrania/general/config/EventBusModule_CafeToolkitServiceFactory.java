package ru.garrania.general.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Calls the module on every get(); caching comes only from the DoubleCheck wrapper in the
 * component.
 */
public final class EventBusModule_CafeToolkitServiceFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_CafeToolkitServiceFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // A null from the module fails right here with NullPointerException.
    return Preconditions.checkNotNull(
        module.cafeToolkitService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusModule_CafeToolkitServiceFactory create(EventBusModule module) {
    return new EventBusModule_CafeToolkitServiceFactory(module);
  }

  /**
   * Same null check, for callers that hold a module instance without a factory.
   */
  public static EventBus proxyCafeToolkitService(EventBusModule instance) {
    return Preconditions.checkNotNull(
        instance.cafeToolkitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
