/*
 * Lists the five kinds that Horoscope's title switch and HoroscopePackage's fields cover.
 */
package ru.garrania.general.domain;

public enum HoroscopeType {
    DAILY, WEEKLY, MONTHLY, BUSINESS, LOVE
}
