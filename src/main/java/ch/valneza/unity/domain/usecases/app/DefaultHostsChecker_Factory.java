/*
 * Builds DefaultHostsChecker objects for Dagger. The constructor or create() stores two Providers,
 * one for UnityDomainConfig and one for UnityFBConfigValuesProvider. Each get() takes a value from
 * both and passes them to newInstance(), which calls the DefaultHostsChecker constructor. Nothing
 * is cached here, so every get() returns a new object.
 */
package ch.valneza.unity.domain.usecases.app;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class DefaultHostsChecker_Factory implements Factory<DefaultHostsChecker> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public DefaultHostsChecker_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public DefaultHostsChecker get() {
    // Both providers are queried only now, not at construction, with the config first. If either
    // throws, the exception leaves get() and no checker is built.
    return newInstance(unityDomainConfigProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static DefaultHostsChecker_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new DefaultHostsChecker_Factory(unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  // Takes already resolved values, so a caller that holds both dependencies can build a checker
  // without wrapping them in Providers.
  public static DefaultHostsChecker newInstance(UnityDomainConfig unityDomainConfig,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new DefaultHostsChecker(unityDomainConfig, unityFBConfigValuesProvider);
  }
}
