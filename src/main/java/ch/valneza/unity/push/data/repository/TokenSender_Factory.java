/*
 * Builds TokenSender objects from the same three dependency types that
 * ApnsSettingsRepository_Factory uses: a GetRequestRepository passed as api, a PushPreferenceUtils
 * passed as config, and a URLReplacer. create keeps the providers, and get resolves all three on
 * each call. newInstance then constructs a new TokenSender from them.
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
public final class TokenSender_Factory implements Factory<TokenSender> {
  private final Provider<GetRequestRepository> apiProvider;

  private final Provider<PushPreferenceUtils> configProvider;

  private final Provider<URLReplacer> urlReplacerProvider;

  public TokenSender_Factory(Provider<GetRequestRepository> apiProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<URLReplacer> urlReplacerProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.urlReplacerProvider = urlReplacerProvider;
  }

  @Override
  public TokenSender get() {
    // Any null a provider returns is passed straight to the constructor, because this factory adds
    // no checks. How a missing dependency is handled therefore rests entirely with TokenSender.
    return newInstance(apiProvider.get(), configProvider.get(), urlReplacerProvider.get());
  }

  public static TokenSender_Factory create(Provider<GetRequestRepository> apiProvider,
      Provider<PushPreferenceUtils> configProvider, Provider<URLReplacer> urlReplacerProvider) {
    return new TokenSender_Factory(apiProvider, configProvider, urlReplacerProvider);
  }

  public static TokenSender newInstance(GetRequestRepository api, PushPreferenceUtils config,
      URLReplacer urlReplacer) {
    return new TokenSender(api, config, urlReplacer);
  }
}
