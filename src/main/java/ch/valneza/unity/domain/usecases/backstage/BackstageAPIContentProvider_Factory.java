/*
 * Builds BackstageAPIContentProvider objects for Dagger dependency injection from six injected
 * providers. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and hands them to newInstance, which calls
 * the BackstageAPIContentProvider constructor. Every get() call constructs a fresh object, so the
 * singleton scope recorded on the class is applied by the component that wraps this factory, not
 * by the factory itself.
 */
package ch.valneza.unity.domain.usecases.backstage;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata for the component; no field or branch in this class
 * caches a built instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackstageAPIContentProvider_Factory implements Factory<BackstageAPIContentProvider> {
  /**
   * Fields hold providers rather than values, so each dependency is obtained lazily and again on
   * every get() call.
   */
  private final Provider<ArticlesBackstageService> articlesBackstageServiceProvider;

  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<UnityService> unityServiceProvider;

  public BackstageAPIContentProvider_Factory(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityService> unityServiceProvider) {
    this.articlesBackstageServiceProvider = articlesBackstageServiceProvider;
    this.userStatusProvider = userStatusProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.unityServiceProvider = unityServiceProvider;
  }

  /**
   * Providers are resolved left to right in constructor order; if any provider's get() throws, no
   * BackstageAPIContentProvider is built and the exception propagates to the caller.
   */
  @Override
  public BackstageAPIContentProvider get() {
    return newInstance(articlesBackstageServiceProvider.get(), userStatusProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get(), unityDataConfigProvider.get(), unityServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it checks nothing, so a null provider only surfaces as
   * a NullPointerException when get() dereferences it.
   */
  public static BackstageAPIContentProvider_Factory create(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityService> unityServiceProvider) {
    return new BackstageAPIContentProvider_Factory(articlesBackstageServiceProvider, userStatusProvider, unityFBConfigValuesProvider, dispatchersProvider, unityDataConfigProvider, unityServiceProvider);
  }

  /**
   * Takes ready-made values instead of providers and forwards them positionally, so their order
   * must keep matching the BackstageAPIContentProvider constructor.
   */
  public static BackstageAPIContentProvider newInstance(
      ArticlesBackstageService articlesBackstageService, UnityUserStatusProvider userStatusProvider,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers,
      UnityDataConfig unityDataConfig, UnityService unityService) {
    return new BackstageAPIContentProvider(articlesBackstageService, userStatusProvider, unityFBConfigValuesProvider, dispatchers, unityDataConfig, unityService);
  }
}
