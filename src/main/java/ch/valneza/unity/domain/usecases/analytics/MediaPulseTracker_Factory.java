/*
 * Dagger factory that builds MediaPulseTracker from AppDispatchers and the domain config. create()
 * stores both providers, get() resolves them, and newInstance() calls the constructor;
 * MediaPulseUseCase_Factory depends on a provider of this tracker.
 */
package ch.valneza.unity.domain.usecases.analytics;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope recorded here is metadata only: get() holds no instance and constructs a tracker on
 * every call, so whether one tracker is shared depends on how this factory's provider is wrapped.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaPulseTracker_Factory implements Factory<MediaPulseTracker> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MediaPulseTracker_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MediaPulseTracker get() {
    return newInstance(appDispatchersProvider.get(), unityDomainConfigProvider.get());
  }

  public static MediaPulseTracker_Factory create(Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MediaPulseTracker_Factory(appDispatchersProvider, unityDomainConfigProvider);
  }

  public static MediaPulseTracker newInstance(AppDispatchers appDispatchers,
      UnityDomainConfig unityDomainConfig) {
    return new MediaPulseTracker(appDispatchers, unityDomainConfig);
  }
}
