/*
 * Builds BrowserDeepLinkHandler for Dagger, feeding it the UnityTargetConfig that the stored
 * provider returns. create() only keeps the provider. The config is first resolved when get()
 * runs, and it is resolved again on each later call.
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
public final class BrowserDeepLinkHandler_Factory implements Factory<BrowserDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BrowserDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public BrowserDeepLinkHandler get() {
    // The config is resolved at construction time, so each new handler gets whatever the provider
    // returns at that moment.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static BrowserDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    // Wrapping the provider without calling it means building the factory triggers no config
    // lookup.
    return new BrowserDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static BrowserDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new BrowserDeepLinkHandler(unityTargetConfig);
  }
}
