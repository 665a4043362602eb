/*
 * Declares the singleton Dagger graph built from the six listed modules. The inject methods fill
 * the @Inject members of the given activity or fragment. The accessor methods let code that Dagger
 * does not construct, such as the broadcast receivers going through PgApplication.getAppComponent,
 * fetch shared objects directly.
 */
package ru.garrania.general.config;

import android.content.SharedPreferences;

import dagger.Component;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;
import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;
import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.ui.MainActivity;
import ru.garrania.general.ui.SplashScreenActivity;
import ru.garrania.general.ui.fragments.SettingsFragment;
import ru.garrania.general.ui.fragments.dailycard.DayCardFragment;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment;

/**
 * PgApplication's builder does not pass SignModule or AdsModule, so Dagger has to be able to
 * create those two modules itself.
 */
@Singleton
@Component(modules = {SignModule.class, GeneralModule.class, ApiClientModule.class,
        EventBusModule.class, ServicesModule.class, AdsModule.class})
public interface AppComponent {

    void inject(MainActivity mainActivity);

    void inject(HoroscopeFragment horoscopeFragment);

    void inject(DayCardFragment dayCardFragment);

    void inject(OtherFragment fragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SplashScreenActivity splashScreenActivity);

    // Each accessor returns whatever its module binding provides, with that binding's scope; a
    // @Singleton binding returns the same instance on every call for the life of the component.
    EventBus eventBus();

    GarraNiaHoroscopesApiClient horoscopesApiClient();

    GarraNiaDailyCardApiClient dailyCardApiClient();

    SharedPreferences getSharedPreferences();

    SettingsService getSettingsService();

    SettingsFields getSettingsFields();

    NotificationService getNotificationService();

    RatingService getRatingService();

    AdsService getAdsService();

    Sign getCurrentSign();
}
