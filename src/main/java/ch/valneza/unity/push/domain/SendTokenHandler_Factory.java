/*
 * Creates SendTokenHandler from a PushTokenHandler, the push preferences and a TokenProvider, each
 * taken from its injected provider when get() runs. The binding carries LibraryScope metadata, yet
 * get() itself caches nothing and constructs a new SendTokenHandler every time it is called.
 */
package ch.valneza.unity.push.domain;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class SendTokenHandler_Factory implements Factory<SendTokenHandler> {
  /**
   * PushTokenHandler's own binding has no scope, so each read of this provider may yield a
   * different handler; get() reads it once per SendTokenHandler.
   */
  private final Provider<PushTokenHandler> tokenHandlerProvider;

  private final Provider<PushPreferenceUtils> appPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  public SendTokenHandler_Factory(Provider<PushTokenHandler> tokenHandlerProvider,
      Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SendTokenHandler get() {
    // The three providers are asked in constructor order: token handler, preferences, then token
    // provider.
    return newInstance(tokenHandlerProvider.get(), appPreferencesProvider.get(), tokenProvider.get());
  }

  public static SendTokenHandler_Factory create(Provider<PushTokenHandler> tokenHandlerProvider,
      Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    return new SendTokenHandler_Factory(tokenHandlerProvider, appPreferencesProvider, tokenProvider);
  }

  /**
   * Same argument order as the SendTokenHandler constructor, and usable without providers.
   */
  public static SendTokenHandler newInstance(PushTokenHandler tokenHandler,
      PushPreferenceUtils appPreferences, TokenProvider tokenProvider) {
    return new SendTokenHandler(tokenHandler, appPreferences, tokenProvider);
  }
}
