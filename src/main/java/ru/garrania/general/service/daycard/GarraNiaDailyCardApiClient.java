package ru.garrania.general.service.daycard;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.garrania.general.domain.TarotDailyCard;

/**
 * garrania daily card api client retrofit
 *
 * Retrofit сервис для получения карты Таро с сервера
 */
public interface GarraNiaDailyCardApiClient {

  /**
   * Получение карты Таро
   *
   * @param date местная дата
   * @return Возобновляемый запрос на получение ежедневной карты Таро
   */
  @GET("/api/cards/tarot/daily/{date}/")
  Call<TarotDailyCard> getTarotCard(@Path("date") LocalDate date);
}
