package ru.garrania.general.utils.firststart;

/**
 * Детектор первого запуска приложения.
 * Основан на подсчете количества запусков приложения.
 *
 * Статистика собирается в момент запуска приложения, то есть вызова метода {@link FirstStartDetector#isFirstStart()}
 *
 */
public interface FirstStartDetector {

    /**
     * @return false, если приложение уже запускалось, true при первом запуске.
     */
    boolean isFirstStart();

    /**
     *
     * @return количество сохраненных сессий
     */
    int getSessionNumber();
}
