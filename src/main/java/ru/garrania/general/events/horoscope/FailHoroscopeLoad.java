package ru.garrania.general.events.horoscope;

/**
 * Эвент, уведомляющий о ошибке загрузки дневного пакета гороскопов
 */
public class FailHoroscopeLoad {
}
