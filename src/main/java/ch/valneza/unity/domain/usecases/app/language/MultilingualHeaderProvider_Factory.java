/*
 * Produces MultilingualHeaderProvider objects from a UnityUserSessionInfo and a UnityDomainConfig.
 * The constructor holds the two Providers. get() asks each for a value at call time and passes the
 * values to newInstance(), which invokes the MultilingualHeaderProvider constructor with the
 * session info first and the config second.
 */
package ch.valneza.unity.domain.usecases.app.language;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultilingualHeaderProvider_Factory implements Factory<MultilingualHeaderProvider> {
  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MultilingualHeaderProvider_Factory(Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MultilingualHeaderProvider get() {
    // The session info is read when get() runs, not when the factory is constructed. Each call
    // builds a fresh MultilingualHeaderProvider from whatever the providers return at that moment.
    return newInstance(userSessionInfoProvider.get(), unityDomainConfigProvider.get());
  }

  public static MultilingualHeaderProvider_Factory create(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MultilingualHeaderProvider_Factory(userSessionInfoProvider, unityDomainConfigProvider);
  }

  public static MultilingualHeaderProvider newInstance(UnityUserSessionInfo userSessionInfo,
      UnityDomainConfig unityDomainConfig) {
    return new MultilingualHeaderProvider(userSessionInfo, unityDomainConfig);
  }
}
