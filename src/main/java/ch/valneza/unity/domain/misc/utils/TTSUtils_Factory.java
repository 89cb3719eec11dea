/*
 * Dagger factory that builds TTSUtils from preference utilities, the domain config and the
 * Application. create() keeps the three providers, get() resolves them in constructor order, and
 * newInstance() runs the constructor, so each get() produces a new TTSUtils.
 */
package ch.valneza.unity.domain.misc.utils;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TTSUtils_Factory implements Factory<TTSUtils> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Typed as Application, so the constructor receives the Application object itself rather than
   * some other Context.
   */
  private final Provider<Application> contextProvider;

  public TTSUtils_Factory(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSUtils get() {
    return newInstance(unityPreferenceUtilsProvider.get(), unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static TTSUtils_Factory create(
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    return new TTSUtils_Factory(unityPreferenceUtilsProvider, unityDomainConfigProvider, contextProvider);
  }

  /**
   * Usable without providers when all three values are already at hand; the parameter order of
   * preferences, config, then application must be kept.
   */
  public static TTSUtils newInstance(UnityPreferenceUtils unityPreferenceUtils,
      UnityDomainConfig unityDomainConfig, Application context) {
    return new TTSUtils(unityPreferenceUtils, unityDomainConfig, context);
  }
}
