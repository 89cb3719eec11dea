/*
 * Builds PushSettingsDeepLinkHandler for Dagger with the UnityTargetConfig returned by the stored
 * provider. Building the factory resolves nothing. Each get() asks the provider once and then
 * calls the constructor, producing a separate handler per call.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushSettingsDeepLinkHandler_Factory implements Factory<PushSettingsDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public PushSettingsDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public PushSettingsDeepLinkHandler get() {
    // Resolving the config inside get() keeps it current with the provider at the moment each
    // handler is made.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static PushSettingsDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    // Static entry point Dagger uses to wrap the provider; it stays unresolved until get().
    return new PushSettingsDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static PushSettingsDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new PushSettingsDeepLinkHandler(unityTargetConfig);
  }
}
