/*
 * Creates UnityMultiLanguageApi objects for Dagger from three injected providers: an auto-update
 * cycle handler, a FirebaseFilePrefs store and AppDispatchers. The factory keeps only the
 * providers; each get() call resolves all three and passes them to the constructor through
 * newInstance, which callers can also use directly when the dependencies are already in hand.
 */
package ch.valneza.unitysdk.language;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler;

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
public final class UnityMultiLanguageApi_Factory implements Factory<UnityMultiLanguageApi> {
  private final Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider;

  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public UnityMultiLanguageApi_Factory(
      Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public UnityMultiLanguageApi get() {
    // The three providers are read in constructor-argument order on every call, so a new
    // UnityMultiLanguageApi results each time; any AppScope reuse has to come from the code
    // wrapping this factory.
    return newInstance(lifecycleHandlerProvider.get(), localDataRepositoryProvider.get(), appDispatchersProvider.get());
  }

  public static UnityMultiLanguageApi_Factory create(
      Provider<MultiLanguageAutoUpdateCycleHandler> lifecycleHandlerProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new UnityMultiLanguageApi_Factory(lifecycleHandlerProvider, localDataRepositoryProvider, appDispatchersProvider);
  }

  // Takes already-resolved dependencies, for callers that build the API without going through
  // providers.
  public static UnityMultiLanguageApi newInstance(
      MultiLanguageAutoUpdateCycleHandler lifecycleHandler, FirebaseFilePrefs localDataRepository,
      AppDispatchers appDispatchers) {
    return new UnityMultiLanguageApi(lifecycleHandler, localDataRepository, appDispatchers);
  }
}
