/*
 * Supplies an AdSizeRepository, despite the Ads name of its methods, by taking an AdSizeService
 * from the held provider and passing it to the module's provideAdsRepository. The result is
 * null-checked before it is returned, and this class stores no repository of its own.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdSizeService;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdSizeRepository> {
  private final Provider<AdSizeService> adSizeServiceProvider;

  public UnityRepositoryModule_ProvideAdsRepositoryFactory(
      Provider<AdSizeService> adSizeServiceProvider) {
    this.adSizeServiceProvider = adSizeServiceProvider;
  }

  @Override
  public AdSizeRepository get() {
    // The service is fetched fresh from the provider on each call, so any scoping of AdSizeService
    // is up to that provider.
    return provideAdsRepository(adSizeServiceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdsRepositoryFactory create(
      Provider<AdSizeService> adSizeServiceProvider) {
    return new UnityRepositoryModule_ProvideAdsRepositoryFactory(adSizeServiceProvider);
  }

  public static AdSizeRepository provideAdsRepository(AdSizeService adSizeService) {
    // Throws a NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideAdsRepository(adSizeService));
  }
}
