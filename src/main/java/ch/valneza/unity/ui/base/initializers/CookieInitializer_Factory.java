/*
 * Builds CookieInitializer objects for Dagger from three dependencies: Firebase config values, the
 * app dispatchers and the data config. The constructor keeps one Provider for each. get() resolves
 * all three and passes them on in a fixed order through newInstance to the CookieInitializer
 * constructor. No scope is given, so each get() call makes a new initializer and asks each
 * provider again.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CookieInitializer_Factory implements Factory<CookieInitializer> {
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public CookieInitializer_Factory(Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public CookieInitializer get() {
    // The providers are resolved left to right in the constructor's parameter order: config values
    // first, then dispatchers, then data config. Reordering either list would hand an argument to
    // the wrong parameter or fail to compile.
    return newInstance(fbConfigValuesProvider.get(), dispatchersProvider.get(), unityDataConfigProvider.get());
  }

  public static CookieInitializer_Factory create(
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new CookieInitializer_Factory(fbConfigValuesProvider, dispatchersProvider, unityDataConfigProvider);
  }

  /**
   * Direct build path for callers that already hold the three dependencies. It is also the only
   * place the argument order meets the constructor.
   */
  public static CookieInitializer newInstance(UnityFBConfigValuesProvider fbConfigValuesProvider,
      AppDispatchers dispatchers, UnityDataConfig unityDataConfig) {
    return new CookieInitializer(fbConfigValuesProvider, dispatchers, unityDataConfig);
  }
}
