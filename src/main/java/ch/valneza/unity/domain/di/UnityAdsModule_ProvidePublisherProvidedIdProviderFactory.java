/*
 * Dagger-generated factory that builds PublisherProvidedIdProvider from a UnityBrivetroManager.
 * The manager is resolved through tdaManagerProvider on each get() and passed to
 * UnityAdsModule.INSTANCE.providePublisherProvidedIdProvider.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidePublisherProvidedIdProviderFactory implements Factory<PublisherProvidedIdProvider> {
  private final Provider<UnityBrivetroManager> tdaManagerProvider;

  public UnityAdsModule_ProvidePublisherProvidedIdProviderFactory(
      Provider<UnityBrivetroManager> tdaManagerProvider) {
    this.tdaManagerProvider = tdaManagerProvider;
  }

  @Override
  public PublisherProvidedIdProvider get() {
    // The manager is fetched on every call, so repeated get() calls may receive different managers
    // unless the provider is scoped.
    return providePublisherProvidedIdProvider(tdaManagerProvider.get());
  }

  public static UnityAdsModule_ProvidePublisherProvidedIdProviderFactory create(
      Provider<UnityBrivetroManager> tdaManagerProvider) {
    return new UnityAdsModule_ProvidePublisherProvidedIdProviderFactory(tdaManagerProvider);
  }

  public static PublisherProvidedIdProvider providePublisherProvidedIdProvider(
      UnityBrivetroManager tdaManager) {
    // Null results throw a NullPointerException here instead of reaching the injection sites.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providePublisherProvidedIdProvider(tdaManager));
  }
}
