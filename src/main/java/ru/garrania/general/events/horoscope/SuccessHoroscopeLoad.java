package ru.garrania.general.events.horoscope;

import lombok.Data;

import ru.garrania.general.domain.HoroscopePackage;

/**
 * Эвент, уведомляющий об успешной загрузке дневного пакета гороскопов
 */
@Data
public final class SuccessHoroscopeLoad {

  /**
   * Дневной пакет гороскопов
   */
  private final HoroscopePackage horoscopePackage;
}
