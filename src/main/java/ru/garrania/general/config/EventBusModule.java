/*
 * Binds the event bus to EventBus.getDefault(), the library's single process-wide default
 * instance.
 */
package ru.garrania.general.config;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class EventBusModule {

  @Provides
  @Singleton
  public EventBus eventBus() {
    return EventBus.getDefault();
  }
}
