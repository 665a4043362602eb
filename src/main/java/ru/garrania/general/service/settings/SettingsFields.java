/*
 * Holds the SharedPreferences key names, read from string resources, that SettingsServiceImpl uses
 * to store each setting.
 */
package ru.garrania.general.service.settings;

import android.content.Context;

import ru.garrania.general.R;

public class SettingsFields {
    public final String FIRST_START;
    public final String TRAFFIC_SAVING;
    public final String MORNING_NOTIFICATION;
    public final String MORNING_NOTIFICATION_TIME;
    public final String ADS_ENABLED;

    /**
     * Each key is resolved once here through the given Context and stays fixed for the object's
     * life.
     */
    public SettingsFields(Context context) {
        FIRST_START = context.getString(R.string.first_start);
        TRAFFIC_SAVING = context.getString(R.string.traffic_saving);
        MORNING_NOTIFICATION = context.getString(R.string.morning_notification);
        MORNING_NOTIFICATION_TIME = context.getString(R.string.morning_notification_time);
        ADS_ENABLED = context.getString(R.string.ads_enabled);
    }
}
