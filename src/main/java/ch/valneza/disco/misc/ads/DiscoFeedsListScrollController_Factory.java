/*
 * Supplies DiscoFeedsListScrollController objects that need remote config values and an
 * AppDispatchers instance. Both are stored as Providers and resolved afresh on every get, config
 * first, then handed to newInstance, which calls the constructor. create is a plain alternative to
 * the constructor and returns a new factory each time.
 */
package ch.valneza.disco.misc.ads;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
    "rawtypes"
})
public final class DiscoFeedsListScrollController_Factory implements Factory<DiscoFeedsListScrollController> {
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public DiscoFeedsListScrollController_Factory(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public DiscoFeedsListScrollController get() {
    return newInstance(unityFBConfigValuesProvider.get(), appDispatchersProvider.get());
  }

  public static DiscoFeedsListScrollController_Factory create(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new DiscoFeedsListScrollController_Factory(unityFBConfigValuesProvider, appDispatchersProvider);
  }

  public static DiscoFeedsListScrollController newInstance(
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers appDispatchers) {
    // Callers that already hold both dependencies can use this method directly and bypass the
    // providers entirely.
    return new DiscoFeedsListScrollController(unityFBConfigValuesProvider, appDispatchers);
  }
}
