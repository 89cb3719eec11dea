/*
 * Builds the FirebaseConfigManager from the application state manager and the Firebase
 * remote-config repository by calling UnityDomainModule's provideFirebaseConfigManager. The
 * repository comes from its own binding over FirebaseRemoteConfig, so this factory sits on top of
 * that chain. get() resolves both inputs each time and keeps no state beyond the two providers.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata; this class itself does not limit creation to
 * one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideFirebaseConfigManagerFactory implements Factory<FirebaseConfigManager> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<UnityFBConfigRepository> fbConfigRepositoryProvider;

  public UnityDomainModule_ProvideFirebaseConfigManagerFactory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityFBConfigRepository> fbConfigRepositoryProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.fbConfigRepositoryProvider = fbConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigManager get() {
    // The state manager is resolved first and then the repository, matching the module method's
    // parameter order.
    return provideFirebaseConfigManager(applicationStateManagerProvider.get(), fbConfigRepositoryProvider.get());
  }

  public static UnityDomainModule_ProvideFirebaseConfigManagerFactory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityFBConfigRepository> fbConfigRepositoryProvider) {
    return new UnityDomainModule_ProvideFirebaseConfigManagerFactory(applicationStateManagerProvider, fbConfigRepositoryProvider);
  }

  public static FirebaseConfigManager provideFirebaseConfigManager(
      ApplicationStateManager applicationStateManager, UnityFBConfigRepository fbConfigRepository) {
    // A null from the module is turned into an exception at this point.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideFirebaseConfigManager(applicationStateManager, fbConfigRepository));
  }
}
