/*
 * Creates ApnsSettingsRepository objects from three providers: a GetRequestRepository passed as
 * api, a PushPreferenceUtils passed as config, and a URLReplacer. The providers are captured by
 * create or the constructor and are resolved only when get runs. get then forwards the three
 * resolved values to newInstance in that fixed order.
 */
package ch.valneza.unity.push.data.repository;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.utils.URLReplacer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApnsSettingsRepository_Factory implements Factory<ApnsSettingsRepository> {
  private final Provider<GetRequestRepository> apiProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<URLReplacer> urlReplacerProvider;

  public ApnsSettingsRepository_Factory(Provider<GetRequestRepository> apiProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<URLReplacer> urlReplacerProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.urlReplacerProvider = urlReplacerProvider;
  }

  @Override
  public ApnsSettingsRepository get() {
    // The argument order must match the ApnsSettingsRepository constructor. Because api, config
    // and urlReplacer have distinct types, a mismatched order fails to compile instead of silently
    // swapping values.
    return newInstance(apiProvider.get(), configProvider.get(), urlReplacerProvider.get());
  }

  public static ApnsSettingsRepository_Factory create(
      Provider<GetRequestRepository> apiProvider, Provider<PushPreferenceUtils> configProvider,
      Provider<URLReplacer> urlReplacerProvider) {
    return new ApnsSettingsRepository_Factory(apiProvider, configProvider, urlReplacerProvider);
  }

  public static ApnsSettingsRepository newInstance(GetRequestRepository api,
      PushPreferenceUtils config, URLReplacer urlReplacer) {
    return new ApnsSettingsRepository(api, config, urlReplacer);
  }
}
