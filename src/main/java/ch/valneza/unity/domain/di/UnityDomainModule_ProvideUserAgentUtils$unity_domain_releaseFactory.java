/*
 * Supplies UserAgentUtils. It resolves the Application, DeviceConfiguration and UnityDomainConfig
 * providers and passes the values to provideUserAgentUtils$disco_release on the UnityDomainModule
 * singleton object. get() only resolves the dependencies, and the static method calls the module
 * and rejects a null result. Nothing is cached, so each get() call builds through the module
 * again.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory implements Factory<UserAgentUtils> {
  // Typed to Application rather than Context, so whoever constructs this factory must supply a
  // provider of that exact type.
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UserAgentUtils get() {
    // Arguments are resolved in declaration order: application first, then device configuration,
    // then domain config.
    return provideUserAgentUtils$disco_release(applicationProvider.get(), deviceConfigurationProvider.get(), unityDomainConfigProvider.get());
  }

  public static UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory(applicationProvider, deviceConfigurationProvider, unityDomainConfigProvider);
  }

  // Can be called directly with already-resolved values, which bypasses the providers entirely.
  public static UserAgentUtils provideUserAgentUtils$disco_release(
      Application application, DeviceConfiguration deviceConfiguration,
      UnityDomainConfig unityDomainConfig) {
    // NullPointerException is thrown if the module returns null, so the UserAgentUtils returned
    // from here is never null.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUserAgentUtils$disco_release(application, deviceConfiguration, unityDomainConfig));
  }
}
