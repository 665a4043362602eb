package ru.garrania.general.events.daycard;

/**
 * Эвент, уведомляющий об ошибке загрузки дневной карты
 */
public class FailDayCardLoad {
}
