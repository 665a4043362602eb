/*
 * Sets SplashScreenActivity's adsService field from a provider. injectMembers takes one instance
 * per call and assigns it through the static setter, which can also be used on its own.
 */
package ru.garrania.general.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.garrania.general.service.ads.AdsService;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AdsService> adsServiceProvider;

  public SplashScreenActivity_MembersInjector(Provider<AdsService> adsServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<AdsService> adsServiceProvider) {
    return new SplashScreenActivity_MembersInjector(adsServiceProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Each call asks the provider again, and what it returns decides whether instances are shared.
    injectAdsService(instance, adsServiceProvider.get());
  }

  public static void injectAdsService(SplashScreenActivity instance, AdsService adsService) {
    // Assigns the package-private field directly, null included.
    instance.adsService = adsService;
  }
}
