/*
 * Enumerates the twelve zodiac signs, each tied to its Russian name and a mipmap icon resource id.
 */
package ru.garrania.general.domain;

import android.support.annotation.DrawableRes;

import ru.garrania.general.R;

public enum Sign {
    ARIES("Овен", R.mipmap.ic_aries),
    TAURUS("Телец", R.mipmap.ic_taurus),
    GEMINI("Близнецы", R.mipmap.ic_gemeni),
    CANCER("Рак", R.mipmap.ic_cancer),
    LEO("Лев", R.mipmap.ic_leo),
    VIRGO("Дева", R.mipmap.ic_virgo),
    LIBRA("Весы", R.mipmap.ic_libra),
    SCORPIO("Скорпион", R.mipmap.ic_scorpio),
    SAGITTARIUS("Стрелец", R.mipmap.ic_sagittarius),
    CAPRICORN("Козерог", R.mipmap.ic_capricorn),
    AQUARIUS("Водолей", R.mipmap.ic_aquarius),
    PISCES("Рыбы", R.mipmap.ic_pisces);


    /**
     * The name of ARIES as a string, so Sign.valueOf on it returns ARIES.
     */
    public static final String DEFAULT_STRING = "ARIES";
    private String russian;
    /**
     * Marks the int as a drawable resource id so Android lint can check how it is used.
     */
    @DrawableRes
    private int icon;

    Sign(String russian, @DrawableRes int icon) {
        this.russian = russian;
        this.icon = icon;
    }

    public String getRussian() {
        return russian;
    }

    /**
     * Lowercased constant name, e.g. SAGITTARIUS becomes "sagittarius"; toLowerCase without a
     * Locale follows the default locale.
     */
    public String toLower() {
        return this.toString().toLowerCase();
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

}
