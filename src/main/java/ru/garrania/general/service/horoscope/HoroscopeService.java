package ru.garrania.general.service.horoscope;

/**
 * Сервис получения ежедневных гороскопов
 */
public interface HoroscopeService {

  /**
   * Загрузить пакет гороскопов на сегодня
   */
  void loadHoroscopes();
}
