/*
 * Builds UnityAdTrackingManager objects for Dagger from the app dispatchers and an
 * AdTrackingRepository. get() resolves both providers in that order and passes them through
 * newInstance to the manager constructor. The AppScope metadata labels the binding, but this
 * factory itself creates a new manager on every call.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class UnityAdTrackingManager_Factory implements Factory<UnityAdTrackingManager> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Holds a Provider of AdTrackingRepository despite its shorter name; its value becomes the
   * adTrackingRepository constructor argument.
   */
  private final Provider<AdTrackingRepository> adTrackingProvider;

  public UnityAdTrackingManager_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdTrackingRepository> adTrackingProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.adTrackingProvider = adTrackingProvider;
  }

  @Override
  public UnityAdTrackingManager get() {
    // Dispatchers are resolved before the repository, matching the constructor's parameter order.
    return newInstance(appDispatchersProvider.get(), adTrackingProvider.get());
  }

  public static UnityAdTrackingManager_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdTrackingRepository> adTrackingProvider) {
    return new UnityAdTrackingManager_Factory(appDispatchersProvider, adTrackingProvider);
  }

  /**
   * Lets callers build a manager from dependencies they already hold, bypassing the providers.
   */
  public static UnityAdTrackingManager newInstance(AppDispatchers appDispatchers,
      AdTrackingRepository adTrackingRepository) {
    return new UnityAdTrackingManager(appDispatchers, adTrackingRepository);
  }
}
