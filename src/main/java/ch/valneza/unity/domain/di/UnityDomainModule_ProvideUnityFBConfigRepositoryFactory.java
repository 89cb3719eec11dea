/*
 * Wraps a FirebaseRemoteConfig into the UnityFBConfigRepository binding by calling
 * UnityDomainModule's provideUnityFBConfigRepository. get() pulls the remote config from its
 * provider on each call and passes it to the static method, which rejects a null result.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideUnityFBConfigRepositoryFactory implements Factory<UnityFBConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UnityDomainModule_ProvideUnityFBConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public UnityFBConfigRepository get() {
    // The remote config is fetched per call; this factory keeps neither it nor the repository
    // built from it.
    return provideUnityFBConfigRepository(remoteConfigProvider.get());
  }

  public static UnityDomainModule_ProvideUnityFBConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UnityDomainModule_ProvideUnityFBConfigRepositoryFactory(remoteConfigProvider);
  }

  public static UnityFBConfigRepository provideUnityFBConfigRepository(
      FirebaseRemoteConfig remoteConfig) {
    // A failure to produce a repository shows up as an exception from this check.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityFBConfigRepository(remoteConfig));
  }
}
