/*
 * Contract for the ads, traffic saving and morning alarm settings.
 */
package ru.garrania.general.service.settings;

import org.threeten.bp.LocalTime;

public interface SettingsService {
    /**
     * Passes the stored alarm state and time on to the alarm scheduler.
     */
    void alarmConfigUpdate();

    boolean getAdsEnabled();
    void setAdsEnabled(boolean enabled);

    boolean getAlarmsEnabled();
    void setAlarmsEnabled(boolean enabled);

    boolean getTrafficSaving();
    void setTrafficSaving(boolean enabled);

    LocalTime getAlarmsTime();
    void setAlarmsTime(LocalTime alarmsTime);

}
