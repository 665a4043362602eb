/*
 * Builds the application-wide Dagger component once per process in onCreate and keeps it in a
 * static field that receivers, activities and fragments read through getAppComponent. Fresco and
 * the ThreeTen time-zone data are initialized before the component is built. Yandex Metrica is
 * activated last, with an API key read from string resources, and then tracks activities
 * automatically.
 */
package ru.garrania.general;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import ru.garrania.general.config.ApiClientModule;
import ru.garrania.general.config.AppComponent;
import ru.garrania.general.config.DaggerAppComponent;
import ru.garrania.general.config.EventBusModule;
import ru.garrania.general.config.GeneralModule;
import ru.garrania.general.config.ServicesModule;

public class PgApplication extends Application {

    /**
     * Null until onCreate has run, so any getAppComponent call made before that returns null.
     */
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        AndroidThreeTen.init(this);
        appComponent = DaggerAppComponent.builder()
                .generalModule(new GeneralModule(this))
                .apiClientModule(new ApiClientModule("https://horoscope-api.example"))
                .eventBusModule(new EventBusModule())
                .servicesModule(new ServicesModule())
                .build();

        //YandexMetrica
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrika_api_key));
        YandexMetrica.activate(getApplicationContext(), builder.build());
        YandexMetrica.enableActivityAutoTracking(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Overwrites the shared component; every later getAppComponent call sees the new one,
     * including calls from AlarmReceiver and BootReceiver.
     */
    public static void setAppComponent(AppComponent appComponent) {
        PgApplication.appComponent = appComponent;
    }
}
