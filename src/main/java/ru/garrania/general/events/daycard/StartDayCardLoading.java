package ru.garrania.general.events.daycard;

/**
 * Эвент, уведомляющий о начале загрузки дневной карты таро
 */
public class StartDayCardLoading {
}
