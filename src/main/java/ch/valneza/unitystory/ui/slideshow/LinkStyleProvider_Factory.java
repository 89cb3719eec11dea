/*
 * Builds LinkStyleProvider instances from a UnityTargetConfig that it pulls from a provider on
 * each request.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkStyleProvider_Factory implements Factory<LinkStyleProvider> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public LinkStyleProvider_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  /**
   * Each call reads the config and constructs a new LinkStyleProvider, so two calls give two
   * distinct objects.
   */
  @Override
  public LinkStyleProvider get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static LinkStyleProvider_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new LinkStyleProvider_Factory(unityTargetConfigProvider);
  }

  /**
   * get() also uses this helper, so a caller that already holds a config can build a
   * LinkStyleProvider without a provider.
   */
  public static LinkStyleProvider newInstance(UnityTargetConfig unityTargetConfig) {
    return new LinkStyleProvider(unityTargetConfig);
  }
}
