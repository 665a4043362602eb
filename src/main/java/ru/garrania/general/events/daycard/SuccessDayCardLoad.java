package ru.garrania.general.events.daycard;

import lombok.Data;

import ru.garrania.general.domain.TarotDailyCard;

/**
 * Эвент, уведомляющий об успешной загрузке карты дня
 */
@Data
public final class SuccessDayCardLoad {

  /**
   * Дневная карта таро
   */
  private final TarotDailyCard card;
}
