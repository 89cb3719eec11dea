/*
 * Dagger factory that builds LocationInfoInitializer from a DiscoLocationInfoProvider and a
 * DiscoLocationInfo. create stores the two providers, and get resolves both and passes them to
 * newInstance, which calls the constructor, so each call gives a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.location.DiscoLocationInfo;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationInfoInitializer_Factory implements Factory<LocationInfoInitializer> {
  // Supplies the first constructor argument, while the next field, despite its similar name,
  // supplies a DiscoLocationInfo.
  private final Provider<DiscoLocationInfoProvider> discoLocationInfoProvider;

  private final Provider<DiscoLocationInfo> discoLocationInfoProvider2;

  public LocationInfoInitializer_Factory(
      Provider<DiscoLocationInfoProvider> discoLocationInfoProvider,
      Provider<DiscoLocationInfo> discoLocationInfoProvider2) {
    this.discoLocationInfoProvider = discoLocationInfoProvider;
    this.discoLocationInfoProvider2 = discoLocationInfoProvider2;
  }

  @Override
  public LocationInfoInitializer get() {
    // The DiscoLocationInfoProvider is resolved before the DiscoLocationInfo, which matches the
    // constructor's order.
    return newInstance(discoLocationInfoProvider.get(), discoLocationInfoProvider2.get());
  }

  public static LocationInfoInitializer_Factory create(
      Provider<DiscoLocationInfoProvider> discoLocationInfoProvider,
      Provider<DiscoLocationInfo> discoLocationInfoProvider2) {
    return new LocationInfoInitializer_Factory(discoLocationInfoProvider, discoLocationInfoProvider2);
  }

  // Takes ready values and skips both providers.
  public static LocationInfoInitializer newInstance(
      DiscoLocationInfoProvider discoLocationInfoProvider, DiscoLocationInfo discoLocationInfo) {
    return new LocationInfoInitializer(discoLocationInfoProvider, discoLocationInfo);
  }
}
