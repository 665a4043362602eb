/*
 * Builds and holds the application's object graph: the nested builder collects module instances,
 * initialization wires one caching provider per dependency, and the inject methods and getters
 * hand those objects to activities, fragments and other callers. Every provider is wrapped in
 * DoubleCheck, so each object is created lazily on its first get() and the same instance is
 * returned afterwards for the life of this component. Providers are chained, so the first request
 * for a service also creates whatever it depends on. Several services share one executor, one
 * shared preferences object, one event bus and one sign.
 */
package ru.garrania.general.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.garrania.general.domain.Sign;
import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.service.alarm.AlarmService;
import ru.garrania.general.service.daycard.DailyCardService;
import ru.garrania.general.service.daycard.GarraNiaDailyCardApiClient;
import ru.garrania.general.service.horoscope.HoroscopeService;
import ru.garrania.general.service.horoscope.GarraNiaHoroscopesApiClient;
import ru.garrania.general.service.notification.NotificationService;
import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.service.settings.SettingsFields;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.ui.MainActivity;
import ru.garrania.general.ui.MainActivity_MembersInjector;
import ru.garrania.general.ui.SplashScreenActivity;
import ru.garrania.general.ui.SplashScreenActivity_MembersInjector;
import ru.garrania.general.ui.fragments.SettingsFragment;
import ru.garrania.general.ui.fragments.SettingsFragment_MembersInjector;
import ru.garrania.general.ui.fragments.dailycard.DayCardFragment;
import ru.garrania.general.ui.fragments.dailycard.DayCardFragment_MembersInjector;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment_MembersInjector;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment_MembersInjector;
import ru.garrania.general.utils.firststart.FirstStartDetector;

/**
 * Only the nested Builder can create this component, through builder().build(), after the required
 * modules have been checked.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Built from the Jackson converter factory and the OkHttp client; both API clients are created
   * from this one Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<GarraNiaHoroscopesApiClient> garraNiaHoroscopesApiClientProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * One executor is shared by the horoscope, daily card, notification, ads and rating services, so
   * all their scheduled work goes to the same executor.
   */
  private Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  /**
   * The one cached sign passed to the horoscope, daily card and notification services.
   */
  private Provider<Sign> currentSignProvider;

  private Provider<HoroscopeService> horoscopeServiceProvider;

  private Provider<GarraNiaDailyCardApiClient> garraNiaDailyCardApiClientProvider;

  private Provider<DailyCardService> dailyCardServiceProvider;

  /**
   * Context from GeneralModule, used by the notification, alarm and ads services and injected into
   * SettingsFragment.
   */
  private Provider<Context> provideContextProvider;

  private Provider<NotificationService> notificationServiceProvider;

  /**
   * One preferences object shared by the settings service, the first-start detector and the rating
   * service.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SettingsFields> settingsFieldsProvider;

  private Provider<AlarmService> alarmServiceProvider;

  private Provider<SettingsService> settingsServiceProvider;

  private Provider<AdsService> adsProvider;

  private Provider<FirstStartDetector> firstStartDetectorProvider;

  private Provider<RatingService> ratingServiceProvider;

  /**
   * The builder has already checked the required modules and filled in defaults for the rest, so
   * initialization can read every module field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each factory keeps the Provider references it is
   * given when created, so a provider must be assigned before any line that passes it on. Moving a
   * line above one of its dependencies would hand a null provider to a factory and fail with a
   * NullPointerException on the first get(). No service is built here; only the provider chain is
   * set up.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value the factory returns, which gives one instance of each
    // binding per component.
    this.objectMapperProvider =
        DoubleCheck.provider(
            ApiClientModule_ObjectMapperFactory.create(builder.apiClientModule));
    this.jacksonConverterFactoryProvider =
        DoubleCheck.provider(
            ApiClientModule_JacksonConverterFactoryFactory.create(
                builder.apiClientModule, objectMapperProvider));
    this.okHttpClientProvider =
        DoubleCheck.provider(ApiClientModule_OkHttpClientFactory.create(builder.apiClientModule));
    // Retrofit needs both the converter factory and the HTTP client, so those two providers are
    // set up first.
    this.retrofitProvider =
        DoubleCheck.provider(
            ApiClientModule_RetrofitFactory.create(
                builder.apiClientModule, jacksonConverterFactoryProvider, okHttpClientProvider));
    // The horoscope and daily card API clients both take the same cached Retrofit provider.
    this.garraNiaHoroscopesApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_GarraNiaHoroscopesApiClientFactory.create(
                builder.apiClientModule, retrofitProvider));
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_EventBusFactory.create(builder.eventBusModule));
    this.scheduledExecutorServiceProvider =
        DoubleCheck.provider(
            GeneralModule_ScheduledExecutorServiceFactory.create(builder.generalModule));
    this.currentSignProvider =
        DoubleCheck.provider(SignModule_CurrentSignFactory.create(builder.signModule));
    // All four dependencies of the horoscope service are assigned above this point.
    this.horoscopeServiceProvider =
        DoubleCheck.provider(
            ServicesModule_HoroscopeServiceFactory.create(
                builder.servicesModule,
                garraNiaHoroscopesApiClientProvider,
                eventBusProvider,
                scheduledExecutorServiceProvider,
                currentSignProvider));
    this.garraNiaDailyCardApiClientProvider =
        DoubleCheck.provider(
            ApiClientModule_GarraNiaDailyCardApiClientFactory.create(
                builder.apiClientModule, retrofitProvider));
    this.dailyCardServiceProvider =
        DoubleCheck.provider(
            ServicesModule_DailyCardServiceFactory.create(
                builder.servicesModule,
                garraNiaDailyCardApiClientProvider,
                eventBusProvider,
                currentSignProvider,
                scheduledExecutorServiceProvider));
    // Assigned before the notification, alarm and ads services, which all take it.
    this.provideContextProvider =
        DoubleCheck.provider(GeneralModule_ProvideContextFactory.create(builder.generalModule));
    this.notificationServiceProvider =
        DoubleCheck.provider(
            ServicesModule_NotificationServiceFactory.create(
                builder.servicesModule,
                provideContextProvider,
                scheduledExecutorServiceProvider,
                currentSignProvider));
    // Settings fields and shared preferences depend only on GeneralModule, so their order relative
    // to each other is free, but both must come before the settings service provider.
    this.settingsFieldsProvider =
        DoubleCheck.provider(GeneralModule_SettingsFieldsFactory.create(builder.generalModule));
    this.sharedPreferencesProvider =
        DoubleCheck.provider(GeneralModule_SharedPreferencesFactory.create(builder.generalModule));
    // The alarm service takes the notification service, so the first request for alarms also
    // creates the notification service with its context, executor and sign.
    this.alarmServiceProvider =
        DoubleCheck.provider(
            ServicesModule_AlarmServiceFactory.create(
                builder.servicesModule, notificationServiceProvider, provideContextProvider));
    this.settingsServiceProvider =
        DoubleCheck.provider(
            ServicesModule_SettingsServiceFactory.create(
                builder.servicesModule,
                sharedPreferencesProvider,
                alarmServiceProvider,
                settingsFieldsProvider));
    this.adsProvider =
        DoubleCheck.provider(
            AdsModule_AdsFactory.create(
                builder.adsModule, provideContextProvider, scheduledExecutorServiceProvider));
    // The first-start detector reads the same preferences object used by the settings and rating
    // services.
    this.firstStartDetectorProvider =
        DoubleCheck.provider(
            GeneralModule_FirstStartDetectorFactory.create(
                builder.generalModule, sharedPreferencesProvider));
    // The rating service needs the first-start detector, so that provider is set up just above.
    this.ratingServiceProvider =
        DoubleCheck.provider(
            ServicesModule_RatingServiceFactory.create(builder.servicesModule,
                firstStartDetectorProvider, sharedPreferencesProvider,scheduledExecutorServiceProvider));
  }

  /**
   * Each inject overload delegates to a private helper that passes the cached services into the
   * fragment's or activity's injected members; injecting again passes the same instances.
   */
  @Override
  public void inject(HoroscopeFragment fragment) {
    injectHoroscopeFragment(fragment);
  }

  @Override
  public void inject(DayCardFragment fragment) {
    injectDayCardFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public NotificationService getNotificationService() {
    // The first call to this getter, or to any injection that needs the service, builds it; later
    // calls return that same object.
    return notificationServiceProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(OtherFragment fragment) {
    injectOtherFragment(fragment);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  @Override
  public EventBus eventBus() {
    // With the default EventBusModule this is the library's process-wide default bus.
    return eventBusProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public GarraNiaDailyCardApiClient dailyCardApiClient() {
    return garraNiaDailyCardApiClientProvider.get();
  }

  @Override
  public GarraNiaHoroscopesApiClient horoscopesApiClient() {
    return garraNiaHoroscopesApiClientProvider.get();
  }

  @Override
  public SettingsFields getSettingsFields() {
    return settingsFieldsProvider.get();
  }

  @Override
  public SettingsService getSettingsService() {
    // On a fresh component the first call builds shared preferences, the alarm service together
    // with the notification service, context, executor and sign, and the settings fields before
    // the settings service itself; later calls return the cached object.
    return settingsServiceProvider.get();
  }

  @Override
  public Sign getCurrentSign() {
    return currentSignProvider.get();
  }

  @Override
  public AdsService getAdsService() {
    return adsProvider.get();
  }

  @Override
  public RatingService getRatingService() {
    return ratingServiceProvider.get();
  }

  /**
   * Getting the horoscope service here can create it on the first injection, and with it the
   * horoscope API client, Retrofit, the HTTP client, the object mapper, the event bus, the
   * executor and the sign.
   */
  private HoroscopeFragment injectHoroscopeFragment(HoroscopeFragment instance) {
    HoroscopeFragment_MembersInjector.injectHoroscopeService(
        instance, horoscopeServiceProvider.get());
    HoroscopeFragment_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    return instance;
  }

  /**
   * On the first injection this can create the daily card API client and service; the event bus is
   * the same one the horoscope fragment receives.
   */
  private DayCardFragment injectDayCardFragment(DayCardFragment instance) {
    DayCardFragment_MembersInjector.injectEventBus(
        instance, eventBusProvider.get());
    DayCardFragment_MembersInjector.injectDailyCardService(
        instance, dailyCardServiceProvider.get());
    return instance;
  }

  /**
   * The settings fragment receives the same notification service that getNotificationService()
   * returns, plus the GeneralModule context.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectNotificationService(
        instance, notificationServiceProvider.get());
    SettingsFragment_MembersInjector.injectSettingsFields(
        instance, settingsFieldsProvider.get());
    SettingsFragment_MembersInjector.injectContext(instance, provideContextProvider.get());
    SettingsFragment_MembersInjector.injectSettingsService(
        instance, settingsServiceProvider.get());
    return instance;
  }

  /**
   * Creating the rating service here also creates the first-start detector and shared preferences
   * if they do not exist yet.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSettingsService(
        instance, settingsServiceProvider.get());
    MainActivity_MembersInjector.injectAdsService(
        instance, adsProvider.get());
    MainActivity_MembersInjector.injectRatingService(instance, ratingServiceProvider.get());
    return instance;
  }

  /**
   * MainActivity, OtherFragment and SplashScreenActivity all receive the same cached ads service.
   */
  private OtherFragment injectOtherFragment(OtherFragment instance) {
    OtherFragment_MembersInjector.injectAdsService(
        instance, adsProvider.get());
    return instance;
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectAdsService(
        instance, adsProvider.get());
    return instance;
  }

  /**
   * Collects module instances; apiClientModule and generalModule have no default and must be set,
   * while the other four are created with their no-argument constructors when left unset.
   */
  public static final class Builder {
    private AdsModule adsModule;

    private SignModule signModule;

    private ApiClientModule apiClientModule;

    private GeneralModule generalModule;

    private EventBusModule eventBusModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    /**
     * The checks run in a fixed order, so with both required modules missing the exception names
     * ApiClientModule. The component reads the module fields only while it initializes its
     * providers.
     */
    public AppComponent build() {
      if (apiClientModule == null) {
        throw new IllegalStateException(ApiClientModule.class.getCanonicalName() + " must be set");
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (generalModule == null) {
        throw new IllegalStateException(GeneralModule.class.getCanonicalName() + " must be set");
      }
      if (signModule == null) {
        this.signModule = new SignModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a null module fails
     * here rather than in build(); calling a setter twice keeps the last module.
     */
    public Builder signModule(SignModule signModule) {
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder apiClientModule(ApiClientModule apiClientModule) {
      this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }
  }
}
