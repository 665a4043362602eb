package ru.garrania.general.events.horoscope;

/**
 * Эвент, уведомляющий о начале загрузки дневного пакета гороскопов
 */
public class StartHoroscopeLoading {
}
