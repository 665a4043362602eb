/*
 * Sets the fragment's injected field from a Provider: injectMembers fetches one AdsService per
 * call and hands it to the static setter, which writes the package-visible field directly.
 */
package ru.garrania.general.ui.fragments.otherapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.garrania.general.service.ads.AdsService;

public final class OtherFragment_MembersInjector implements MembersInjector<OtherFragment> {
  private final Provider<AdsService> adsServiceProvider;

  public OtherFragment_MembersInjector(Provider<AdsService> adsServiceProvider) {
    this.adsServiceProvider = adsServiceProvider;
  }

  public static MembersInjector<OtherFragment> create(Provider<AdsService> adsServiceProvider) {
    return new OtherFragment_MembersInjector(adsServiceProvider);
  }

  @Override
  public void injectMembers(OtherFragment instance) {
    // A new get happens on each injection, so whether instances are shared depends on the
    // provider.
    injectAdsService(instance, adsServiceProvider.get());
  }

  public static void injectAdsService(OtherFragment instance, AdsService adsService) {
    instance.adsService = adsService;
  }
}
