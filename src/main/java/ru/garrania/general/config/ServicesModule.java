/*
 * Declares how the app's services are built from their dependencies. Each method is scoped
 * @Singleton and is called through its factory at most once per component, because the component
 * wraps every factory in DoubleCheck. The methods only construct implementation classes from the
 * arguments Dagger resolves from other modules, except the alarm service, which also looks up the
 * system AlarmManager.
 */
package ru.garrania.general.config;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.alarm.AlarmService;
import ru.garrania.general.service.alarm.AlarmServiceImpl;
import ru.garrania.general.service.daycard.DailyCardService;
import ru.garrania.general.service.daycard.DailyCardServiceImpl;
import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;
import ru.garrania.general.service.horoscope.HoroscopeService;
import ru.garrania.general.service.horoscope.HoroscopeServiceImpl;
import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;
import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.service.notification.NotificationServiceImpl;
import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.service.rating.RatingServiceImpl;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.service.settings.SettingsServiceImpl;
import ru.garrania.general.utils.firststart.FirstStartDetector;

@dagger.Module
public class ServicesModule {

  @Provides
  @Singleton
  public SettingsService settingsService(SharedPreferences sharedPreferences, AlarmService alarmService, SettingsFields settingsFields) {
    return new SettingsServiceImpl(sharedPreferences, alarmService, settingsFields);
  }

  @Provides
  @Singleton
  public NotificationService notificationService(Context context, ScheduledExecutorService scheduledExecutorService, Sign sign) {
    return new NotificationServiceImpl(context, scheduledExecutorService, sign);
  }

  @Provides
  @Singleton
  public AlarmService alarmService(NotificationService notificationService, Context context) {
    // The cast relies on the Android API returning an AlarmManager for the Context.ALARM_SERVICE
    // key.
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    return new AlarmServiceImpl(notificationService, alarmManager, context);
  }

  @Provides
  @Singleton
  public HoroscopeService horoscopeService(GarraNiaHoroscopesApiClient horoscopesApiClient,
                                           EventBus eventBus,
                                           ScheduledExecutorService scheduledExecutorService,
                                           Sign sign) {
    return new HoroscopeServiceImpl(horoscopesApiClient, scheduledExecutorService, eventBus, sign);
  }

  @Provides
  @Singleton
  public DailyCardService dailyCardService(GarraNiaDailyCardApiClient dailyCardApiClient,
                                           EventBus eventBus,
                                           Sign sign,
                                           ScheduledExecutorService scheduledExecutorService) {
    return new DailyCardServiceImpl(dailyCardApiClient, eventBus, sign, scheduledExecutorService);
  }

  @Provides
  @Singleton
  public RatingService ratingService(FirstStartDetector firstStartDetector, SharedPreferences sharedPreferences, ScheduledExecutorService executorService) {
    return new RatingServiceImpl(firstStartDetector, sharedPreferences, executorService);
  }
}
