/*
 * Supplies GiftEntitlementProvider instances by resolving a GiftAPIProvider, an
 * ObjectToStringConverter and AppDispatchers through stored Providers at each get() call. It
 * passes them to newInstance, which forwards them unchanged to the constructor. create and the
 * public constructor do the same wiring. newInstance alone can build the object from values that
 * are already resolved, without any Provider.
 */
package ch.valneza.disco.domain.story.gift;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftEntitlementProvider_Factory implements Factory<GiftEntitlementProvider> {
  private final Provider<GiftAPIProvider> giftAPIProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public GiftEntitlementProvider_Factory(Provider<GiftAPIProvider> giftAPIProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.giftAPIProvider = giftAPIProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  // Providers are resolved left to right in argument order, so if one throws, the ones after it
  // are never asked. Each call yields a new GiftEntitlementProvider.
  @Override
  public GiftEntitlementProvider get() {
    return newInstance(giftAPIProvider.get(), objectToStringConverterProvider.get(), appDispatchersProvider.get());
  }

  public static GiftEntitlementProvider_Factory create(
      Provider<GiftAPIProvider> giftAPIProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new GiftEntitlementProvider_Factory(giftAPIProvider, objectToStringConverterProvider, appDispatchersProvider);
  }

  // Values are passed positionally, so the parameter order here must match the
  // GiftEntitlementProvider constructor.
  public static GiftEntitlementProvider newInstance(GiftAPIProvider giftAPIProvider,
      ObjectToStringConverter objectToStringConverter, AppDispatchers appDispatchers) {
    return new GiftEntitlementProvider(giftAPIProvider, objectToStringConverter, appDispatchers);
  }
}
