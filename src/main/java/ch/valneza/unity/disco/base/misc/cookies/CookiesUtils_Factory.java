package ch.valneza.unity.disco.base.misc.cookies;

import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookiesUtils_Factory implements Factory<CookiesUtils> {
  private final Provider<EndpointConfigUtils> configProvider;

  private final Provider<CustomCookiesManager> customCookiesManagerProvider;

  public CookiesUtils_Factory(Provider<EndpointConfigUtils> configProvider,
      Provider<CustomCookiesManager> customCookiesManagerProvider) {
    this.configProvider = configProvider;
    this.customCookiesManagerProvider = customCookiesManagerProvider;
  }

  @Override
  public CookiesUtils get() {
    return newInstance(configProvider.get(), customCookiesManagerProvider.get());
  }

  public static CookiesUtils_Factory create(Provider<EndpointConfigUtils> configProvider,
      Provider<CustomCookiesManager> customCookiesManagerProvider) {
    return new CookiesUtils_Factory(configProvider, customCookiesManagerProvider);
  }

  public static CookiesUtils newInstance(EndpointConfigUtils config,
      CustomCookiesManager customCookiesManager) {
    return new CookiesUtils(config, customCookiesManager);
  }
}
