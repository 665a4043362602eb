/*
 * Fills MainActivity's three @Inject fields from the providers given at construction.
 * injectMembers takes one instance from each provider on every call, in the order settings, ads,
 * rating, and hands each to a static setter. The setters assign the package-private fields
 * directly, so one field can also be set alone.
 */
package ru.garrania.general.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.service.settings.SettingsService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<RatingService> ratingServiceProvider;

  /**
   * Keeps the providers rather than instances, so each injection asks them again for what to
   * assign.
   */
  public MainActivity_MembersInjector(
      Provider<SettingsService> settingsServiceProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<RatingService> ratingServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<RatingService> ratingServiceProvider) {
    return new MainActivity_MembersInjector(
        settingsServiceProvider, adsServiceProvider, ratingServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether repeated calls get the same service objects depends on the providers, not on this
    // class.
    injectSettingsService(instance, settingsServiceProvider.get());
    injectAdsService(instance, adsServiceProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
  }

  /**
   * Overwrites the field with the given value, null included.
   */
  public static void injectSettingsService(
      MainActivity instance, SettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  public static void injectAdsService(MainActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  public static void injectRatingService(
      MainActivity instance, RatingService ratingService) {
    instance.ratingService = ratingService;
  }
}
