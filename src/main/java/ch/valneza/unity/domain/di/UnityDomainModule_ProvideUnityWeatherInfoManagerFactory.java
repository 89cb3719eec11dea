/*
 * Builds a UnityWeatherInfoManager for injection. It takes five dependencies from their providers
 * and passes them to provideUnityWeatherInfoManager on the UnityDomainModule singleton object.
 * get() only resolves the dependencies and delegates to the static provideUnityWeatherInfoManager,
 * which callers holding already-resolved values can also call directly. The factory keeps no state
 * besides the five providers and caches no built instance, so every get() call runs the module
 * method again.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as an annotation string, and nothing in this class acts on
 * it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityDomainModule_ProvideUnityWeatherInfoManagerFactory implements Factory<UnityWeatherInfoManager> {
  // The providers are stored unresolved, so each dependency is fetched only when get() runs, and
  // again on every call.
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityWeatherInfoRepository> repositoryProvider;

  private final Provider<UnityLocationInfo> locationProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityDomainModule_ProvideUnityWeatherInfoManagerFactory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityWeatherInfoRepository> repositoryProvider,
      Provider<UnityLocationInfo> locationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UnityWeatherInfoManager get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // one of them throws, the later ones are never asked and no manager is built.
    return provideUnityWeatherInfoManager(applicationStateManagerProvider.get(), appDispatchersProvider.get(), repositoryProvider.get(), locationProvider.get(), unityDomainConfigProvider.get());
  }

  // Static equivalent of the constructor. It does not check the providers, so a null provider only
  // fails when get() dereferences it.
  public static UnityDomainModule_ProvideUnityWeatherInfoManagerFactory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityWeatherInfoRepository> repositoryProvider,
      Provider<UnityLocationInfo> locationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityDomainModule_ProvideUnityWeatherInfoManagerFactory(applicationStateManagerProvider, appDispatchersProvider, repositoryProvider, locationProvider, unityDomainConfigProvider);
  }

  // The module is reached through UnityDomainModule.INSTANCE rather than a held module reference.
  // The parameter named locationProvider is an already-resolved UnityLocationInfo, not a Provider.
  public static UnityWeatherInfoManager provideUnityWeatherInfoManager(
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers,
      UnityWeatherInfoRepository repository, UnityLocationInfo locationProvider,
      UnityDomainConfig unityDomainConfig) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityWeatherInfoManager(applicationStateManager, appDispatchers, repository, locationProvider, unityDomainConfig));
  }
}
