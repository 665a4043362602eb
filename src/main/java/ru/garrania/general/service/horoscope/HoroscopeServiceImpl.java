/*
 * Loads today's horoscope package for the configured zodiac sign and reports progress as events on
 * the bus. loadHoroscopes posts a start event at once and schedules the request one second later
 * on the background executor. On that thread, the sign and the current local date fill the request
 * path. The response ends in either a success event that holds the package or a failure event.
 */
package ru.garrania.general.service.horoscope;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.garrania.general.domain.HoroscopePackage;
import ru.garrania.general.domain.Sign;
import ru.garrania.general.events.horoscope.FailHoroscopeLoad;
import ru.garrania.general.events.horoscope.StartHoroscopeLoading;
import ru.garrania.general.events.horoscope.SuccessHoroscopeLoad;

/**
 * {@inheritDoc}
 */
public class HoroscopeServiceImpl implements HoroscopeService {

  private final GarraNiaHoroscopesApiClient apiClient;
  private final EventBus eventBus;
  /**
   * Sent as the sign path segment of each request, together with the current local date.
   */
  private final Sign sign;
  private final ScheduledExecutorService scheduledExecutorService;

  /**
   * Создание сервиса получения гороскопа
   * @param apiClient api client to garrania server
   * @param scheduledExecutorService сервис фоновых задач
   * @param eventBus шина для отправки эвентов о начале, успешном завершении и провале в загрузке
   *     пакета
   * @param sign знак зеодиака
   */
  public HoroscopeServiceImpl(
      GarraNiaHoroscopesApiClient apiClient,
      ScheduledExecutorService scheduledExecutorService,
      EventBus eventBus,
      Sign sign) {
    this.apiClient = apiClient;
    this.scheduledExecutorService = scheduledExecutorService;
    this.eventBus = eventBus;
    this.sign = sign;
  }

  @Override
  public void loadHoroscopes() {
    eventBus.post(new StartHoroscopeLoading());

    // Returns at once after scheduling, so listeners always see the start event before the outcome
    // of that load.
    scheduledExecutorService.schedule(
        this::loadTodayHoroscopesPackage,
        1,
        TimeUnit.SECONDS);
  }

  private void loadTodayHoroscopesPackage() {
    // Only exceptions thrown synchronously while the call is created or enqueued land here.
    // Asynchronous network errors go through the callback's onFailure.
    try {
      loadHoroscopesPackage(LocalDate.now());
    } catch (Exception e) {
      eventBus.post(new FailHoroscopeLoad());
    }
  }

  private void loadHoroscopesPackage(LocalDate date) {
    apiClient
        .getHoroscopePackage(sign, date)
        .enqueue(new Callback<HoroscopePackage>() {
          @Override
          public void onResponse(Call<HoroscopePackage> call, Response<HoroscopePackage> response) {
            // A non-successful HTTP status calls onFailure with a null throwable. The throwable is
            // ignored there, so an HTTP error posts the same failure event as a network error.
            if (response.isSuccessful()) {
              eventBus.post(new SuccessHoroscopeLoad(response.body()));
            } else {
              onFailure(call, null);
            }
          }

          @Override
          public void onFailure(Call<HoroscopePackage> call, Throwable t) {
            eventBus.post(new FailHoroscopeLoad());
          }
        });
  }
}
