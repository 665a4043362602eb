/*
 * Groups the five horoscope kinds for one sign and date, with equality and hashCode on date and
 * sign only, so packages with the same key but different horoscopes are equal. It builds demo
 * sets, flattens the present horoscopes into a list and reads today's luck and danger from the
 * daily one.
 */
package ru.garrania.general.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.garrania.general.utils.date.LocalDateDeserializer;

@Data
@EqualsAndHashCode(of = {"localDate", "sign"})
public class HoroscopePackage {

    @JsonDeserialize(using = LocalDateDeserializer.class)
    private LocalDate localDate;
    private Sign sign;
    private Horoscope daily;
    private Horoscope weekly;
    private Horoscope monthly;
    private Horoscope business;
    private Horoscope love;

    public static HoroscopePackage demo(Sign sign, String date) {
        HoroscopePackage hp = new HoroscopePackage();
        // Each field gets its own demo with separate random metrics; the date string must be ISO
        // yyyy-mm-dd or parse throws.
        hp.setLove(Horoscope.demo(LocalDate.parse(date), sign));
        hp.setBusiness(Horoscope.demo(LocalDate.parse(date), sign));
        hp.setWeekly(Horoscope.demo(LocalDate.parse(date), sign));
        hp.setDaily(Horoscope.demo(LocalDate.parse(date), sign));
        hp.setMonthly(Horoscope.demo(LocalDate.parse(date), sign));
        return hp;
    }

    public List<Horoscope> asList() {
        List<Horoscope> horoscopes = new ArrayList<>(Arrays.asList(getDaily(), getWeekly(), getMonthly(), getBusiness(), getLove()));
        // Drops every null, so unset kinds are left out; order stays daily, weekly, monthly,
        // business, love.
        horoscopes.removeAll(Collections.singleton(null));
        return horoscopes;
    }

    public int getTodayLucky() {
        if (daily != null) {
            // Returns 0 without a daily horoscope; the Integer is unboxed, so null metrics or luck
            // throws.
            return daily.getMetrics().getLuck();
        }
        return 0;
    }

    public int getTodayDanger() {
        if (daily != null) {
            return daily.getMetrics().getDanger();
        }
        return 0;
    }
}
