/*
 * Sets HoroscopeFragment's two injected fields from providers. injectMembers asks the service
 * provider and then the event bus provider for one value each, and writes them straight into the
 * package-visible fields. The static inject methods each write a single field and need no instance
 * of this class; create is a factory with the same effect as the constructor.
 */
package ru.garrania.general.ui.fragments.horoscope;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.service.horoscope.HoroscopeService;

public final class HoroscopeFragment_MembersInjector implements MembersInjector<HoroscopeFragment> {
  private final Provider<HoroscopeService> horoscopeServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public HoroscopeFragment_MembersInjector(Provider<HoroscopeService> horoscopeServiceProvider, Provider<EventBus> eventBusProvider) {
    this.horoscopeServiceProvider = horoscopeServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HoroscopeFragment> create(Provider<HoroscopeService> horoscopeServiceProvider, Provider<EventBus> eventBusProvider) {
    return new HoroscopeFragment_MembersInjector(horoscopeServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(HoroscopeFragment instance) {
    // get is called again for every injection, so whether fragments share the same instances
    // depends on how the providers are scoped.
    injectHoroscopeService(instance, horoscopeServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHoroscopeService(HoroscopeFragment instance, HoroscopeService horoscopeService) {
    instance.horoscopeService = horoscopeService;
  }

  public static void injectEventBus(HoroscopeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
