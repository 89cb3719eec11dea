/*
 * A Dagger factory for InAppLinksManager. It keeps one provider for the InAppManager and one for
 * the AboProductsManager. On each get() it pulls a value from both providers and hands them to
 * newInstance, which calls the constructor directly. The factory itself caches nothing.
 */
package ch.valneza.unity.inapp.domain.inapp;

import ch.valneza.unity.inapp.domain.AboProductsManager;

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
public final class InAppLinksManager_Factory implements Factory<InAppLinksManager> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  public InAppLinksManager_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
  }

  @Override
  public InAppLinksManager get() {
    // The providers are read in constructor order, InAppManager first and AboProductsManager
    // second. This order must stay in line with the InAppLinksManager constructor. Each call
    // builds a new manager from whatever the providers return at that moment.
    return newInstance(inAppManagerProvider.get(), aboProductsManagerProvider.get());
  }

  public static InAppLinksManager_Factory create(Provider<InAppManager> inAppManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider) {
    return new InAppLinksManager_Factory(inAppManagerProvider, aboProductsManagerProvider);
  }

  // This path lets callers build the links manager from dependencies they already hold, without
  // going through providers.
  public static InAppLinksManager newInstance(InAppManager inAppManager,
      AboProductsManager aboProductsManager) {
    return new InAppLinksManager(inAppManager, aboProductsManager);
  }
}
