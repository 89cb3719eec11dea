/*
 * Builds PushSubscriptionsRepository objects, which take the most dependencies of the factories
 * here: a PushApi, a PushPreferenceUtils passed as config, a URLReplacer, a RawXmlParser and a
 * PushGroupPreferenceUtils. create stores the five providers, and get resolves them left to right.
 * get hands the values to newInstance, which calls the constructor in the same order. Nothing is
 * cached, so every get yields a separate repository object.
 */
package ch.valneza.unity.push.data.repository;

import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.api.PushApi;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.data.utils.xml.RawXmlParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSubscriptionsRepository_Factory implements Factory<PushSubscriptionsRepository> {
  private final Provider<PushApi> apiProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<URLReplacer> urlReplacerProvider;

  private final Provider<RawXmlParser> parserProvider;

  private final Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider;

  public PushSubscriptionsRepository_Factory(Provider<PushApi> apiProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<URLReplacer> urlReplacerProvider,
      Provider<RawXmlParser> parserProvider,
      Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.urlReplacerProvider = urlReplacerProvider;
    this.parserProvider = parserProvider;
    this.pushGroupPreferencesProvider = pushGroupPreferencesProvider;
  }

  @Override
  public PushSubscriptionsRepository get() {
    // Arguments are evaluated left to right. If a provider fails, for example the parser at the
    // fourth position, construction aborts after the first three providers have already been
    // resolved and before the group preferences provider is touched.
    return newInstance(apiProvider.get(), configProvider.get(), urlReplacerProvider.get(), parserProvider.get(), pushGroupPreferencesProvider.get());
  }

  public static PushSubscriptionsRepository_Factory create(Provider<PushApi> apiProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<URLReplacer> urlReplacerProvider,
      Provider<RawXmlParser> parserProvider,
      Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider) {
    return new PushSubscriptionsRepository_Factory(apiProvider, configProvider, urlReplacerProvider, parserProvider, pushGroupPreferencesProvider);
  }

  /**
   * The parameter is called rawXmlParser here while the matching field is parserProvider. Only its
   * position matters when it is passed on to the constructor.
   */
  public static PushSubscriptionsRepository newInstance(PushApi api,
      PushPreferenceUtils config, URLReplacer urlReplacer, RawXmlParser rawXmlParser,
      PushGroupPreferenceUtils pushGroupPreferences) {
    return new PushSubscriptionsRepository(api, config, urlReplacer, rawXmlParser, pushGroupPreferences);
  }
}
