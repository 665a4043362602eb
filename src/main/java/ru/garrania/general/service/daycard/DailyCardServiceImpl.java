/*
 * Loads today's tarot card from the server and reports progress only as events on the bus, never
 * through a return value. loadTodayCard posts a start event at once and schedules the request one
 * second later on the background executor. The outcome arrives either as a success event that
 * carries the response body or as a failure event.
 */
package ru.garrania.general.service.daycard;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.domain.TarotDailyCard;
import ru.garrania.general.events.daycard.FailDayCardLoad;
import ru.garrania.general.events.daycard.StartDayCardLoading;
import ru.garrania.general.events.daycard.SuccessDayCardLoad;

/**
 * {@inheritDoc}
 */
public class DailyCardServiceImpl implements DailyCardService {

  private final GarraNiaDailyCardApiClient apiClient;
  private final EventBus eventBus;
  private final Sign sign;
  private final ScheduledExecutorService scheduledExecutorService;

  /**
   * Создание сервиса получения дневной карты Таро
   *
   * @param apiClient api client to garrania server
   * @param eventBus шина для отправки эвентов о начале, успешном завершении и провале в загрузке
   * карты
   * @param sign знак зеодиака
   * @param scheduledExecutorService сервис фоновых задач
   */
  public DailyCardServiceImpl(
      GarraNiaDailyCardApiClient apiClient,
      EventBus eventBus, Sign sign,
      ScheduledExecutorService scheduledExecutorService) {
    this.apiClient = apiClient;
    this.eventBus = eventBus;
    this.sign = sign;
    this.scheduledExecutorService = scheduledExecutorService;
  }

  @Override
  public void loadTodayCard() {
    eventBus.post(new StartDayCardLoading());

    // Returns immediately after scheduling, so listeners see the start event before the success or
    // failure of that load.
    scheduledExecutorService.schedule(
        this::todayCardLoad,
        1,
        TimeUnit.SECONDS);
  }

  private void todayCardLoad() {
    // Catches exceptions thrown while the call is created or enqueued and reports them as a failed
    // load. Network errors arrive later through the callback instead.
    try {
      dayCardLoad(LocalDate.now());
    } catch (Exception e) {
      eventBus.post(new FailDayCardLoad());
    }
  }

  private void dayCardLoad(LocalDate date) {
    apiClient.getTarotCard(date).enqueue(new Callback<TarotDailyCard>() {
      @Override
      public void onResponse(Call<TarotDailyCard> call, Response<TarotDailyCard> response) {
        // A non-2xx status is passed to onFailure with a null throwable. This means HTTP errors
        // and network errors produce the same failure event.
        if (response.isSuccessful()) {
          eventBus.post(new SuccessDayCardLoad(response.body()));
        } else {
          onFailure(call, null);
        }
      }

      @Override
      public void onFailure(Call<TarotDailyCard> call, Throwable t) {
        eventBus.post(new FailDayCardLoad());
      }
    });
  }
}
