/*
 * Four integer scores for a horoscope, with a factory that fills each with a random value from 0
 * to 99.
 */
package ru.garrania.general.domain;

import java.util.Random;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Metrics {
    /**
     * One generator shared by all random() calls.
     */
    private static final Random RANDOM = new Random();
    private Integer danger;
    private Integer feelings;
    private Integer luck;
    private Integer problems;

    public static Metrics random() {
        Metrics m = new Metrics();
        m.danger = RANDOM.nextInt(100);
        m.feelings = RANDOM.nextInt(100);
        m.luck = RANDOM.nextInt(100);
        m.problems = RANDOM.nextInt(100);
        return m;
    }
}
