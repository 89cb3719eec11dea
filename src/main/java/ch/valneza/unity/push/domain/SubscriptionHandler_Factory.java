/*
 * Creates SubscriptionHandler from a PushSubscriptionsRepository and the push preferences, both
 * read from injected providers each time get() runs. The empty scope metadata makes the binding
 * unscoped, so each get() returns a new handler. PushTokenHandler_Factory reads a
 * SubscriptionHandler provider once per handler it builds.
 */
package ch.valneza.unity.push.domain;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionHandler_Factory implements Factory<SubscriptionHandler> {
  private final Provider<PushSubscriptionsRepository> subscriptionsRepositoryProvider;

  /**
   * Named config, but it supplies PushPreferenceUtils, the same preference type the other handlers
   * receive as appPreferences.
   */
  private final Provider<PushPreferenceUtils> configProvider;

  public SubscriptionHandler_Factory(
      Provider<PushSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PushPreferenceUtils> configProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SubscriptionHandler get() {
    return newInstance(subscriptionsRepositoryProvider.get(), configProvider.get());
  }

  public static SubscriptionHandler_Factory create(
      Provider<PushSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PushPreferenceUtils> configProvider) {
    return new SubscriptionHandler_Factory(subscriptionsRepositoryProvider, configProvider);
  }

  /**
   * Builds a handler directly from instances, in constructor order: repository first, then
   * preferences.
   */
  public static SubscriptionHandler newInstance(
      PushSubscriptionsRepository subscriptionsRepository, PushPreferenceUtils config) {
    return new SubscriptionHandler(subscriptionsRepository, config);
  }
}
