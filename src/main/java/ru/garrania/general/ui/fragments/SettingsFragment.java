/*
 * Builds the settings screen from the preferences XML, then syncs each checkbox and the time list
 * with the values held by SettingsService. Each preference gets a change listener that writes the
 * user's edit back to that service. Toggling the morning notification also shows or hides a test
 * notification through NotificationService, and toggling ads starts MainActivity.
 */
package ru.garrania.general.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.widget.Toast;

import javax.inject.Inject;

import org.threeten.bp.LocalTime;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.ui.MainActivity;

public class SettingsFragment extends PreferenceFragmentCompat implements TitledFragment {

    private static final int NOTIFY_ID = 0;
    private ListPreference mListPreference;

    @Inject
    NotificationService notificationService;
    @Inject
    SettingsFields settingsFields;
    @Inject
    Context context;
    @Inject
    SettingsService settingsService;

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, String rootKey) {
        // The XML must be loaded first so that findPreference in the config methods can find the
        // keys.
        setPreferencesFromResource(R.xml.preferences, rootKey);

        // Injection must come before the config calls below, since they dereference settingsFields
        // and settingsService.
        PgApplication.getAppComponent().inject(this);

        configTrafficSaving();
        configAds();
        configNotifications();
        developersConfig();
    }

    private void developersConfig() {
        // The category is emptied and hidden each time the screen is built, so whatever entries
        // the XML places in it never reach the user.
        PreferenceCategory forDevelopersCategory = (PreferenceCategory) findPreference("for_developers");
        forDevelopersCategory.removeAll();
        forDevelopersCategory.setVisible(false);
    }



    private void configTrafficSaving() {
        CheckBoxPreference trafficPreference = (CheckBoxPreference) findPreference(settingsFields.TRAFFIC_SAVING);

        trafficPreference.setChecked(settingsService.getTrafficSaving());
        // Returning true lets the preference library accept the new checked state; the service is
        // also updated so both agree.
        trafficPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean currentValue = (boolean) newValue;
            String toastMessage = currentValue ? "Включена" : "Выключена";
            Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show();
            settingsService.setTrafficSaving(currentValue);
            return true;
        });
    }

    private void configAds() {
        CheckBoxPreference adsPreference = (CheckBoxPreference) findPreference(settingsFields.ADS_ENABLED);
        adsPreference.setChecked(settingsService.getAdsEnabled());
        adsPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean currentValue = (boolean) newValue;
            String toastMessage = currentValue ? "Включена" : "Выключена";
            Toast.makeText(getContext(), toastMessage, Toast.LENGTH_LONG).show();
            settingsService.setAdsEnabled(currentValue);
            // The flag is stored before MainActivity is started, so the service already holds the
            // new value when the activity launches.
            startActivity(new Intent(context, MainActivity.class));
            return true;
        });
    }

    private void configNotifications() {
        CheckBoxPreference morningNotification = (CheckBoxPreference) findPreference(settingsFields.MORNING_NOTIFICATION);
        morningNotification.setChecked(settingsService.getAlarmsEnabled());
        morningNotification.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean currentValue = (boolean) newValue;
            // Enabling shows a test notification at once, and disabling removes it.
            if (currentValue) showTestNotification();
            else hideTestNotification();
            settingsService.setAlarmsEnabled(currentValue);
            return true;
        });

        ListPreference morningNotificationTime = (ListPreference) findPreference(settingsFields.MORNING_NOTIFICATION_TIME);
        // The list value is the stored LocalTime's toString form, so list entry values must be
        // written the same way, e.g. "08:30".
        morningNotificationTime.setValue(settingsService.getAlarmsTime().toString());
        morningNotificationTime.setOnPreferenceChangeListener((preference, currentValue) -> {

            Toast.makeText(getContext(), currentValue.toString(), Toast.LENGTH_LONG).show();
            // LocalTime.parse accepts only ISO time text such as "07:00"; any other value throws
            // before the service is updated.
            LocalTime preferenceTime = LocalTime.parse(currentValue.toString());
            settingsService.setAlarmsTime(preferenceTime);
            return true;
        });

    }


    private void hideTestNotification() {
        notificationService.hideTestNotification();
    }

    private void showTestNotification() {
        notificationService.showTestNotification();
    }

    @Override
    public int getFragmentTitle() {
        return R.string.sttings_fragment_title;
    }
}
