package ru.garrania.general.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.utils.firststart.FirstStartDetector;
import ru.garrania.general.utils.firststart.FirstStartDetectorImpl;

/**
 * App-wide basics built from the application context: the context itself, the one scheduled pool
 * for every service's delayed work, the preference keys and the default shared preferences.
 */
@dagger.Module
public class GeneralModule {

    private final Context context;

    public GeneralModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public ScheduledExecutorService scheduledExecutorService() {
        return Executors.newScheduledThreadPool(2);
    }

    @Provides
    @Singleton
    public SettingsFields settingsFields() {
        return new SettingsFields(context);
    }

    /**
     * The same file the settings screen's preferences write, so SettingsServiceImpl reads what the
     * screen stores.
     */
    @Provides
    @Singleton
    public SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    public FirstStartDetector firstStartDetector(SharedPreferences sharedPreferences) {
        return new FirstStartDetectorImpl(sharedPreferences);
    }
}
