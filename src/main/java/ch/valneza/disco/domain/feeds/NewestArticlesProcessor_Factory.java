/*
 * Provides NewestArticlesProcessor objects to Dagger using remote config values, time utilities,
 * strings and preference utilities. The four providers are kept as passed in. get() resolves them
 * in declaration order and passes the values to newInstance(), which calls the processor
 * constructor. It shares the remote config, strings and preference inputs with
 * NewestArticlesLightProcessor_Factory, but takes DiscoTimeUtils in place of the item parameters
 * provider and the article use case.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewestArticlesProcessor_Factory implements Factory<NewestArticlesProcessor> {
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public NewestArticlesProcessor_Factory(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<StringProvider> stringsProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public NewestArticlesProcessor get() {
    // Returns a new processor on every call. The four dependencies come from the providers each
    // time, and whether they are shared follows their own bindings.
    return newInstance(remoteConfigValuesProvider.get(), timeUtilsProvider.get(), stringsProvider.get(), preferenceUtilsProvider.get());
  }

  public static NewestArticlesProcessor_Factory create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<StringProvider> stringsProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new NewestArticlesProcessor_Factory(remoteConfigValuesProvider, timeUtilsProvider, stringsProvider, preferenceUtilsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies. The argument order
   * matches the constructor.
   */
  public static NewestArticlesProcessor newInstance(
      UnityFBConfigValuesProvider remoteConfigValuesProvider, DiscoTimeUtils timeUtils,
      StringProvider strings, UnityPreferenceUtils preferenceUtils) {
    return new NewestArticlesProcessor(remoteConfigValuesProvider, timeUtils, strings, preferenceUtils);
  }
}
