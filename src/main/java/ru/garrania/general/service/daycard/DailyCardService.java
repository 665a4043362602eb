package ru.garrania.general.service.daycard;

/**
 * Сервис получения дневной карты Таро
 */
public interface DailyCardService {

  /**
   * Загрузить карту Таро дня с сервера
   */
  void loadTodayCard();
}
