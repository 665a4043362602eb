/*
 * Holds one horoscope's date, text, sign, metrics and type, builds demo instances with random
 * metrics and placeholder text, and makes a display title from the type and how many days the date
 * lies from today. The two-argument demo starts from the no-argument one and then overrides the
 * sign, date and text.
 */
package ru.garrania.general.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import lombok.Data;
import ru.garrania.general.utils.date.LocalDateDeserializer;

@Data
public class Horoscope {
    /**
     * JSON dates are read by the LocalDateDeserializer class rather than Jackson's default
     * handling.
     */
    @JsonDeserialize(using = LocalDateDeserializer.class)
    private LocalDate date;
    private String text;
    private Sign sign;
    private Metrics metrics;
    private HoroscopeType type;

    public static Horoscope demo() {
        Horoscope horoscope = new Horoscope();
        horoscope.setDate(LocalDate.now());
        horoscope.setType(HoroscopeType.DAILY);
        Metrics.random();
        horoscope.setMetrics(Metrics.random());
        horoscope.setText("Это демо текст демо гороскопа Это демо текст демо гороскопаЭто демо текст демо гороскопаЭто демо текст демо гороскопаЭто демо текст демо гороскопаЭто демо текст демо гороскопа ");
        return horoscope;
    }

    public static Horoscope demo(LocalDate date, Sign sign) {
        Horoscope horoscope = demo();
        horoscope.setSign(sign);
        horoscope.setDate(date);
        // Puts the sign and ISO date in front of the placeholder, e.g. LEO gives text starting
        // "LEO " followed by the date.
        horoscope.setText(sign + " " + date + horoscope.getText());
        return horoscope;
    }

    public String getHumanActualTitle() {
        LocalDate now = LocalDate.now();
        // Days from today to the horoscope date, so yesterday gives -1 and tomorrow 1; the type
        // and date must be set, as a null type makes the switch throw NullPointerException.
        int dateDiff = (int) ChronoUnit.DAYS.between(now, date);
        switch (this.type) {
            case DAILY:
                return daily("Ежедневный", dateDiff);
            case BUSINESS:
                return daily("Карьерный", dateDiff);
            case LOVE:
                return daily("<b>любовный</b>", dateDiff);
            // Monthly and weekly titles ignore the day difference.
            case MONTHLY:
                return "На месяц";
            case WEEKLY:
                return "На неделю";
            default:
                return "Гороскоп";
        }
    }

    /**
     * Adds a suffix only for -1, 0 and 1; any other difference, such as 2 days ahead, returns the
     * bare title.
     */
    private String daily(String title, int dateDiff) {
        switch (dateDiff) {
            case -1:
                return title + " на вчера";
            case 0:
                return title + " на сегодня";
            case 1:
                return title + " на завтра";
            default:
                return title;
        }
    }

}
