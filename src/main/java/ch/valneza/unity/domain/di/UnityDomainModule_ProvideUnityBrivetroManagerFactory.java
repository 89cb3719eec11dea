/*
 * Supplies the UnityBrivetroManager from an Android Context, the domain config, a multilingual
 * header provider and preference utilities through UnityDomainModule's
 * provideUnityBrivetroManager. The factory stores the four providers and draws from each of them
 * on every get(). It then hands the values to the static method, which adds a null check on the
 * module's result.
 */
package ch.valneza.unity.domain.di;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is noted as metadata only, so repeated get() calls build repeated managers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideUnityBrivetroManagerFactory implements Factory<UnityBrivetroManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<MultilingualHeaderProvider> headersProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Providers are stored unresolved, so constructing the factory needs no Context or config to
   * exist yet.
   */
  public UnityDomainModule_ProvideUnityBrivetroManagerFactory(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<MultilingualHeaderProvider> headersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.headersProvider = headersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UnityBrivetroManager get() {
    // The Context is resolved first, then the config, the header provider and the preference
    // utilities, mirroring the module's parameters.
    return provideUnityBrivetroManager(contextProvider.get(), unityDomainConfigProvider.get(), headersProvider.get(), preferenceUtilsProvider.get());
  }

  public static UnityDomainModule_ProvideUnityBrivetroManagerFactory create(
      Provider<Context> contextProvider, Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<MultilingualHeaderProvider> headersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UnityDomainModule_ProvideUnityBrivetroManagerFactory(contextProvider, unityDomainConfigProvider, headersProvider, preferenceUtilsProvider);
  }

  public static UnityBrivetroManager provideUnityBrivetroManager(Context context,
      UnityDomainConfig unityDomainConfig, MultilingualHeaderProvider headersProvider,
      UnityPreferenceUtils preferenceUtils) {
    // If the module gives back null, this line throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityBrivetroManager(context, unityDomainConfig, headersProvider, preferenceUtils));
  }
}
