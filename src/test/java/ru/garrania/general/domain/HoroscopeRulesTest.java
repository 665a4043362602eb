/*
 * Checks rules on Horoscope and HoroscopePackage using demo SCORPIO horoscopes dated relative to
 * today. It covers which types get a relative-day title, the order that asList returns, and how
 * the today luck and danger figures behave before and after a daily horoscope is set.
 */
package ru.garrania.general.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import ru.garrania.general.AppTestBase;

public class HoroscopeRulesTest extends AppTestBase {

    /**
     * Dates are relative to LocalDate.now(), so the relative-day titles do not depend on when the
     * test runs.
     */
    private static Horoscope horoscope(HoroscopeType type, int daysFromToday) {
        Horoscope horoscope = Horoscope.demo(LocalDate.now().plusDays(daysFromToday), Sign.SCORPIO);
        horoscope.setType(type);
        return horoscope;
    }

    @Test
    public void titleNamesTheRelativeDayOnlyForDailyBusinessAndLove() {
        assertEquals("Ежедневный на вчера", horoscope(HoroscopeType.DAILY, -1).getHumanActualTitle());
        assertEquals("Ежедневный на сегодня", horoscope(HoroscopeType.DAILY, 0).getHumanActualTitle());
        assertEquals("Карьерный на завтра", horoscope(HoroscopeType.BUSINESS, 1).getHumanActualTitle());
        // Two days ahead is none of yesterday, today or tomorrow, and the love title then comes
        // out as a bold HTML fragment without a day.
        assertEquals("<b>любовный</b>", horoscope(HoroscopeType.LOVE, 2).getHumanActualTitle());
        assertEquals("На неделю", horoscope(HoroscopeType.WEEKLY, 0).getHumanActualTitle());
        assertEquals("На месяц", horoscope(HoroscopeType.MONTHLY, -1).getHumanActualTitle());
    }

    @Test
    public void packageListsPresentHoroscopesInOrderAndTodayFiguresFallBackToZero() {
        HoroscopePackage pack = new HoroscopePackage();
        Horoscope weekly = horoscope(HoroscopeType.WEEKLY, 0);
        Horoscope love = horoscope(HoroscopeType.LOVE, 0);
        pack.setLove(love);
        pack.setWeekly(weekly);
        // Love is set before weekly, yet asList gives weekly first, so the order is fixed by type,
        // not by when each was set.
        assertEquals(Arrays.asList(weekly, love), pack.asList());
        // With no daily horoscope, both today figures are 0.
        assertEquals(0, pack.getTodayLucky());
        assertEquals(0, pack.getTodayDanger());

        Horoscope daily = horoscope(HoroscopeType.DAILY, 0);
        pack.setDaily(daily);
        assertEquals(Arrays.asList(daily, weekly, love), pack.asList());
        // Once a daily horoscope is set, the figures are its metrics cast to int.
        assertEquals((int) daily.getMetrics().getLuck(), pack.getTodayLucky());
        assertEquals((int) daily.getMetrics().getDanger(), pack.getTodayDanger());
    }
}
