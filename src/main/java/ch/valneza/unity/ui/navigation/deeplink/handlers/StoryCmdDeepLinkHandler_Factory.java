/*
 * Builds StoryCmdDeepLinkHandler for Dagger from the UnityTargetConfig held behind the stored
 * provider. The factory adds nothing else, and every get() creates a separate handler.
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
public final class StoryCmdDeepLinkHandler_Factory implements Factory<StoryCmdDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public StoryCmdDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public StoryCmdDeepLinkHandler get() {
    // The provider is consulted on each call, so handlers built at different times may see
    // different config objects if the binding is unscoped.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static StoryCmdDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    // Keeps the provider without calling it.
    return new StoryCmdDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static StoryCmdDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new StoryCmdDeepLinkHandler(unityTargetConfig);
  }
}
