/*
 * Creates PushTokenHandler objects by pulling seven dependencies from injected providers and
 * passing them to the PushTokenHandler constructor. create() and the constructor only store
 * providers, and nothing is resolved until get() runs. The empty scope metadata marks the binding
 * as unscoped, and get() keeps no reference to what it builds, so every call constructs a new
 * handler and asks every provider again.
 */
package ch.valneza.unity.push.domain;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository;
import ch.valneza.unity.push.data.repository.TokenSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name here, unlike the LibraryScope factories nearby, so this binding gives a new
 * handler per request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTokenHandler_Factory implements Factory<PushTokenHandler> {
  private final Provider<PushPreferenceUtils> appPreferencesProvider;

  private final Provider<TokenSender> tokenSenderProvider;

  private final Provider<SubscriptionHandler> subscriptionHandlerProvider;

  private final Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider;

  /**
   * Supplies a TokenProvider object, which is passed as the tokenProvider constructor argument;
   * unlike the other fields, its name lacks the Provider suffix.
   */
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Its value becomes the apnsSettingsRepository constructor argument.
   */
  private final Provider<ApnsSettingsRepository> apnsSettingsProvider;

  private final Provider<PushDispatchers> pushDispatchersProvider;

  public PushTokenHandler_Factory(Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<TokenSender> tokenSenderProvider,
      Provider<SubscriptionHandler> subscriptionHandlerProvider,
      Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<ApnsSettingsRepository> apnsSettingsProvider,
      Provider<PushDispatchers> pushDispatchersProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.tokenSenderProvider = tokenSenderProvider;
    this.subscriptionHandlerProvider = subscriptionHandlerProvider;
    this.pushGroupPreferencesProvider = pushGroupPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.apnsSettingsProvider = apnsSettingsProvider;
    this.pushDispatchersProvider = pushDispatchersProvider;
  }

  @Override
  public PushTokenHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one throws, no handler is built and the later providers are
    // not called.
    return newInstance(appPreferencesProvider.get(), tokenSenderProvider.get(), subscriptionHandlerProvider.get(), pushGroupPreferencesProvider.get(), tokenProvider.get(), apnsSettingsProvider.get(), pushDispatchersProvider.get());
  }

  public static PushTokenHandler_Factory create(
      Provider<PushPreferenceUtils> appPreferencesProvider,
      Provider<TokenSender> tokenSenderProvider,
      Provider<SubscriptionHandler> subscriptionHandlerProvider,
      Provider<PushGroupPreferenceUtils> pushGroupPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<ApnsSettingsRepository> apnsSettingsProvider,
      Provider<PushDispatchers> pushDispatchersProvider) {
    return new PushTokenHandler_Factory(appPreferencesProvider, tokenSenderProvider, subscriptionHandlerProvider, pushGroupPreferencesProvider, tokenProvider, apnsSettingsProvider, pushDispatchersProvider);
  }

  /**
   * Lets callers build a handler from ready instances without providers. All seven parameter types
   * differ, so passing them in the wrong order fails to compile.
   */
  public static PushTokenHandler newInstance(PushPreferenceUtils appPreferences,
      TokenSender tokenSender, SubscriptionHandler subscriptionHandler,
      PushGroupPreferenceUtils pushGroupPreferences, TokenProvider tokenProvider,
      ApnsSettingsRepository apnsSettingsRepository, PushDispatchers pushDispatchers) {
    return new PushTokenHandler(appPreferences, tokenSender, subscriptionHandler, pushGroupPreferences, tokenProvider, apnsSettingsRepository, pushDispatchers);
  }
}
