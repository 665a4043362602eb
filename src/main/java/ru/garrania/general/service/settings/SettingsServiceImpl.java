/*
 * Stores the app's settings in SharedPreferences under the keys from SettingsFields and keeps
 * AlarmService in step with them. Construction records the first-start date if none is stored yet
 * and then passes the current alarm settings to AlarmService. Each alarm setter commits its value
 * and then calls alarmConfigUpdate, so the alarm is rescheduled from what was just written.
 * Missing values fall back to alarms on at 09:00, ads on and traffic saving off.
 */
package ru.garrania.general.service.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import ru.garrania.general.service.alarm.AlarmService;

@SuppressLint("ApplySharedPref")
public class SettingsServiceImpl implements SettingsService {
    private SharedPreferences preferences;
    private SettingsFields settingsFields;
    private AlarmService alarmService;

    public SettingsServiceImpl(SharedPreferences preferences,
                               AlarmService alarmService,
                               SettingsFields settingsFields) {
        this.settingsFields = settingsFields;
        this.preferences = preferences;
        this.alarmService = alarmService;
        // All three fields are assigned above before these calls, because both methods read
        // preferences and the keys, and the second one also reaches AlarmService.
        firstStartDetect();
        allStartConfig();
    }

    /**
     * A missing FIRST_START value marks the first launch. The date stored there, as ISO
     * yyyy-MM-dd, keeps later launches from taking this path.
     */
    private void firstStartDetect() {
        // читаем параметр
        if (preferences.getString(settingsFields.FIRST_START, null) == null) {

            // получаем текущую дату
            String mDate = LocalDate.now().toString();

            // сохраняем дату
            preferences.edit().putString(settingsFields.FIRST_START, mDate).commit();

            firstStartConfig();
        }
    }

    /**
     * Настройки для первого запуска
     */
    private void firstStartConfig() {

    }

    /**
     * Настройки при любом пуске
     */
    private void allStartConfig() {
        getAlarmsTime();
        alarmConfigUpdate();
    }


    @Override
    public void alarmConfigUpdate() {
        // Both values are read from preferences on each call, so callers must commit a change
        // before calling this.
        alarmService.setAlarmEnabled(getAlarmsEnabled(), getAlarmsTime());
    }
    @Override
    public void setAlarmsTime(LocalTime time) {
        // LocalTime prints 09:00 when seconds and nanos are zero and 09:00:30 otherwise, and
        // LocalTime.parse reads both forms back. A null time throws here before anything is
        // stored.
        String timeString = time.toString();
        preferences.edit().putString(settingsFields.MORNING_NOTIFICATION_TIME, timeString).commit();

        alarmConfigUpdate();
    }
    @Override
    public LocalTime getAlarmsTime() {
        // With no stored value the alarm time is 9:00.
        String timeString = preferences.getString(settingsFields.MORNING_NOTIFICATION_TIME, "09:00");
        return LocalTime.parse(timeString);
    }

    @Override
    public boolean getTrafficSaving() {
        return preferences.getBoolean(settingsFields.TRAFFIC_SAVING, false);
    }

    @Override
    public void setTrafficSaving(boolean enabled) {
        preferences.edit().putBoolean(settingsFields.TRAFFIC_SAVING, enabled).commit();
    }

    @Override
    public void setAlarmsEnabled(boolean enabled) {
        preferences.edit().putBoolean(settingsFields.MORNING_NOTIFICATION, enabled).commit();
        alarmConfigUpdate();
    }

    @Override
    public boolean getAlarmsEnabled() {
        // Alarms count as enabled until the user turns them off.
        return preferences.getBoolean(settingsFields.MORNING_NOTIFICATION, true);
    }

    @Override
    public boolean getAdsEnabled() {
        // Ads count as enabled until this key is set to false.
        return preferences.getBoolean(settingsFields.ADS_ENABLED, true);
    }

    @Override
    public void setAdsEnabled(boolean enabled) {
        preferences.edit().putBoolean(settingsFields.ADS_ENABLED, enabled).commit();
    }
}
