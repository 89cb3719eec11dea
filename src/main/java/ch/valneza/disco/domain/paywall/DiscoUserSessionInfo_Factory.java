/*
 * Builds DiscoUserSessionInfo from TagiPreferences plus two dependencies that are handed over as
 * Provider objects rather than values. get() resolves only the preferences. The
 * OIDCLoginController and PianoRemoteConfigParametersProvider providers are passed through
 * unresolved, so DiscoUserSessionInfo controls when, and how often, those are fetched. create()
 * and the constructor just store the three providers.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoUserSessionInfo_Factory implements Factory<DiscoUserSessionInfo> {
  private final Provider<TagiPreferences> tagiPreferencesProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider;

  public DiscoUserSessionInfo_Factory(Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    this.tagiPreferencesProvider = tagiPreferencesProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoRemoteConfigParametersProvider = pianoRemoteConfigParametersProvider;
  }

  @Override
  public DiscoUserSessionInfo get() {
    // The second and third arguments are the stored Provider fields themselves, not .get()
    // results. Resolving them here would create those dependencies with every session info and
    // would no longer match newInstance()'s parameter types.
    return newInstance(tagiPreferencesProvider.get(), oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }

  public static DiscoUserSessionInfo_Factory create(
      Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    return new DiscoUserSessionInfo_Factory(tagiPreferencesProvider, oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }

  /**
   * Callers outside the graph must supply Provider objects, not plain instances, for the last two
   * parameters.
   */
  public static DiscoUserSessionInfo newInstance(TagiPreferences tagiPreferences,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    return new DiscoUserSessionInfo(tagiPreferences, oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }
}
