/*
 * Turns a FirstStartDetector, SharedPreferences and a ScheduledExecutorService into a
 * RatingService through ServicesModule.ratingService. Callers get an instance either from create
 * followed by get, which resolves the three providers at that moment, or from proxyRatingService,
 * which takes the three values already made. Both routes run the module method once per call and
 * reject a null result.
 */
package ru.garrania.general.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.utils.firststart.FirstStartDetector;

/**
 * Supplies RatingService via ServicesModule.ratingService. The three providers are read only when
 * get() runs, so constructing this factory creates no dependency.
 */
public final class ServicesModule_RatingServiceFactory implements Factory<RatingService> {
  /**
   * Module whose ratingService method does the actual construction; it is called again on every
   * get.
   */
  private final ServicesModule module;

  private final Provider<FirstStartDetector> firstStartDetectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  public ServicesModule_RatingServiceFactory(
      ServicesModule module,
      Provider<FirstStartDetector> firstStartDetectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    this.module = module;
    this.firstStartDetectorProvider = firstStartDetectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  @Override
  public RatingService get() {
    // Arguments go in ratingService's order: detector, preferences, executor. If the module
    // returns null, Preconditions.checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.ratingService(
            firstStartDetectorProvider.get(),
            sharedPreferencesProvider.get(),
            scheduledExecutorServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicesModule_RatingServiceFactory create(
      ServicesModule module,
      Provider<FirstStartDetector> firstStartDetectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    return new ServicesModule_RatingServiceFactory(
        module,
        firstStartDetectorProvider,
        sharedPreferencesProvider,
        scheduledExecutorServiceProvider);
  }

  /** Proxies {@link ServicesModule#ratingService(FirstStartDetector, SharedPreferences, ScheduledExecutorService)}. */
  public static RatingService proxyRatingService(
      ServicesModule instance,
      FirstStartDetector firstStartDetector,
      SharedPreferences sharedPreferences,
      ScheduledExecutorService scheduledExecutorService) {
    // No providers are involved here, so the caller must supply all three values; the null check
    // matches get.
    return Preconditions.checkNotNull(
        instance.ratingService(firstStartDetector, sharedPreferences, scheduledExecutorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
