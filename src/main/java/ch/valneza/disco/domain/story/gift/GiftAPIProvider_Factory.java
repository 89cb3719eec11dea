/*
 * Builds GiftAPIProvider objects by holding three Providers and resolving them only when get() is
 * called, so wiring up the factory creates none of the dependencies. get() passes the three
 * resolved values to newInstance, which calls the GiftAPIProvider constructor in the same order.
 * create is a static entry point to the constructor. The GiftAPIProvider built here is the type
 * that the gift entitlement and story manager factories take as a Provider.
 */
package ch.valneza.disco.domain.story.gift;

import ch.valneza.disco.data.api.GiftService;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallCredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the AppScope name as metadata only. get() below still builds a new object on every call,
 * so any single-instance behavior comes from whatever wraps this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftAPIProvider_Factory implements Factory<GiftAPIProvider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<GiftService> giftAPIServiceProvider;

  private final Provider<PaywallCredentialsProvider> paywallCredentialsProvider;

  public GiftAPIProvider_Factory(Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftService> giftAPIServiceProvider,
      Provider<PaywallCredentialsProvider> paywallCredentialsProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.giftAPIServiceProvider = giftAPIServiceProvider;
    this.paywallCredentialsProvider = paywallCredentialsProvider;
  }

  @Override
  public GiftAPIProvider get() {
    return newInstance(firebaseConfigValuesProvider.get(), giftAPIServiceProvider.get(), paywallCredentialsProvider.get());
  }

  public static GiftAPIProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftService> giftAPIServiceProvider,
      Provider<PaywallCredentialsProvider> paywallCredentialsProvider) {
    return new GiftAPIProvider_Factory(firebaseConfigValuesProvider, giftAPIServiceProvider, paywallCredentialsProvider);
  }

  public static GiftAPIProvider newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      GiftService giftAPIService, PaywallCredentialsProvider paywallCredentialsProvider) {
    return new GiftAPIProvider(firebaseConfigValuesProvider, giftAPIService, paywallCredentialsProvider);
  }
}
