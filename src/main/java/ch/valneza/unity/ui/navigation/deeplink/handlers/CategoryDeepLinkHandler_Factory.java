/*
 * Builds CategoryDeepLinkHandler for Dagger, passing in the UnityTargetConfig taken from the
 * stored provider. The factory holds only that provider, and every get() produces a fresh handler.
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
public final class CategoryDeepLinkHandler_Factory implements Factory<CategoryDeepLinkHandler> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public CategoryDeepLinkHandler_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public CategoryDeepLinkHandler get() {
    // The provider is called once per handler, not once per factory, so the config instance
    // depends on how UnityTargetConfig itself is bound.
    return newInstance(unityTargetConfigProvider.get());
  }

  public static CategoryDeepLinkHandler_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    // Stores the provider as given; no config is requested until get().
    return new CategoryDeepLinkHandler_Factory(unityTargetConfigProvider);
  }

  public static CategoryDeepLinkHandler newInstance(UnityTargetConfig unityTargetConfig) {
    return new CategoryDeepLinkHandler(unityTargetConfig);
  }
}
