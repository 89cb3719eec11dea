/*
 * Supplies PaywallSystemManager objects to Dagger from two providers: one for Piano remote config
 * parameters and one for OIDC parameters. get() asks both, in that order, and passes them to
 * newInstance, which calls the constructor.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallSystemManager_Factory implements Factory<PaywallSystemManager> {
  /**
   * The field names end in Provider like the types they hold, but each field is a javax.inject
   * Provider. Calling get() on it returns the parameter-provider object itself.
   */
  private final Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider;

  private final Provider<OIDCParametersProvider> oidcParametersProvider;

  public PaywallSystemManager_Factory(
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider) {
    this.pianoRemoteConfigParametersProvider = pianoRemoteConfigParametersProvider;
    this.oidcParametersProvider = oidcParametersProvider;
  }

  @Override
  public PaywallSystemManager get() {
    // Every call builds a new PaywallSystemManager. Nothing is cached here, despite the activity
    // scope named in the metadata.
    return newInstance(pianoRemoteConfigParametersProvider.get(), oidcParametersProvider.get());
  }

  public static PaywallSystemManager_Factory create(
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider) {
    return new PaywallSystemManager_Factory(pianoRemoteConfigParametersProvider, oidcParametersProvider);
  }

  public static PaywallSystemManager newInstance(
      PianoRemoteConfigParametersProvider pianoRemoteConfigParametersProvider,
      OIDCParametersProvider oidcParametersProvider) {
    return new PaywallSystemManager(pianoRemoteConfigParametersProvider, oidcParametersProvider);
  }
}
