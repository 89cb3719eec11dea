/*
 * Dagger-generated factory that builds a UnityAdsManager from five dependencies, each held behind
 * its own Provider. get() resolves all five and passes them to the static provideAdsManager, which
 * calls UnityAdsModule.INSTANCE and rejects a null result. @ScopeMetadata marks the binding as
 * Singleton, yet this class itself calls the module on every get(). Any sharing of one manager has
 * to come from whatever wraps the factory.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideAdsManagerFactory implements Factory<UnityAdsManager> {
  /**
   * Providers are stored instead of values, so no dependency is created until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityAdConfigUseCase> adConfigUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public UnityAdsModule_ProvideAdsManagerFactory(Provider<Application> applicationProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdConfigUseCase> adConfigUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adConfigUseCaseProvider = adConfigUseCaseProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public UnityAdsManager get() {
    // Arguments are resolved left to right and must stay in the same order as provideAdsManager's
    // parameters. An exception from any provider stops the call before the module is reached.
    return provideAdsManager(applicationProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get(), adConfigUseCaseProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static UnityAdsModule_ProvideAdsManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdConfigUseCase> adConfigUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityAdsModule_ProvideAdsManagerFactory(applicationProvider, applicationStateManagerProvider, appDispatchersProvider, adConfigUseCaseProvider, unityFBConfigValuesProvider);
  }

  /**
   * Static, so callers that already hold the five instances can skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static UnityAdsManager provideAdsManager(Application application,
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers,
      UnityAdConfigUseCase adConfigUseCase, UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideAdsManager(application, applicationStateManager, appDispatchers, adConfigUseCase, unityFBConfigValuesProvider));
  }
}
