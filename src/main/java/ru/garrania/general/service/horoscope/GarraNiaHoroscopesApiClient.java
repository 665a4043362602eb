package ru.garrania.general.service.horoscope;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.garrania.general.domain.HoroscopePackage;
import ru.garrania.general.domain.Sign;

/**
 * garrania horoscopes api client retrofit
 *
 * Retrofit сервис для получения ежедневных гороскопов с сервера
 */
public interface GarraNiaHoroscopesApiClient {

  /**
   * Получение пакета гороскопов на дату
   *
   * @param sign знак зодиака
   * @param date местная дата
   * @return Возобновляемый запрос на получение ежедневного пакета гороскопов
   */
  @GET("/api/horoscopes/{sign}/{date}/")
  Call<HoroscopePackage> getHoroscopePackage(@Path("sign") Sign sign, @Path("date") LocalDate date);
}
