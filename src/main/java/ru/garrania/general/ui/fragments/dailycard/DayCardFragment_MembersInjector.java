/*
 * Fills a DayCardFragment's EventBus and DailyCardService fields from two Dagger providers. Each
 * injectMembers call takes one instance from each provider and assigns it through static setters
 * that write the package-private fields directly.
 */
package ru.garrania.general.ui.fragments.dailycard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.service.daycard.DailyCardService;

public final class DayCardFragment_MembersInjector implements MembersInjector<DayCardFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DailyCardService> dailyCardServiceProvider;

  public DayCardFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DailyCardService> dailyCardServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dailyCardServiceProvider = dailyCardServiceProvider;
  }

  public static MembersInjector<DayCardFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<DailyCardService> dailyCardServiceProvider) {
    return new DayCardFragment_MembersInjector(eventBusProvider, dailyCardServiceProvider);
  }

  @Override
  public void injectMembers(DayCardFragment instance) {
    // Both fields must be set before the fragment's onStart, which uses both.
    injectEventBus(instance, eventBusProvider.get());
    injectDailyCardService(instance, dailyCardServiceProvider.get());
  }

  public static void injectEventBus(DayCardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDailyCardService(
      DayCardFragment instance, DailyCardService dailyCardService) {
    instance.dailyCardService = dailyCardService;
  }
}
