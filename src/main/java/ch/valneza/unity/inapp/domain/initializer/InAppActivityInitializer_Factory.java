/*
 * Creates InAppActivityInitializer objects for Dagger from three providers, for the
 * AboProductsManager, the InAppManager and the InAppProductsTrackManager. get() pulls one value
 * from each provider in that order and hands them to newInstance, which calls the initializer's
 * constructor. create() builds the factory from the providers, and newInstance builds an
 * initializer from objects already in hand.
 */
package ch.valneza.unity.inapp.domain.initializer;

import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and the class caches nothing, so each get() returns a new initializer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class InAppActivityInitializer_Factory implements Factory<InAppActivityInitializer> {
  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider;

  public InAppActivityInitializer_Factory(Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider) {
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.inAppProductsTrackManagerProvider = inAppProductsTrackManagerProvider;
  }

  @Override
  public InAppActivityInitializer get() {
    // Dependencies are fetched on every call; whether two initializers share them depends on how
    // those providers are bound.
    return newInstance(aboProductsManagerProvider.get(), inAppManagerProvider.get(), inAppProductsTrackManagerProvider.get());
  }

  public static InAppActivityInitializer_Factory create(
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider) {
    return new InAppActivityInitializer_Factory(aboProductsManagerProvider, inAppManagerProvider, inAppProductsTrackManagerProvider);
  }

  public static InAppActivityInitializer newInstance(AboProductsManager aboProductsManager,
      InAppManager inAppManager, InAppProductsTrackManager inAppProductsTrackManager) {
    return new InAppActivityInitializer(aboProductsManager, inAppManager, inAppProductsTrackManager);
  }
}
