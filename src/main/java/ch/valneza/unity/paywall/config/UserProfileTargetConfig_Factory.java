/*
 * Builds UserProfileTargetConfig objects from six javax.inject providers, one for each constructor
 * argument. The constructor or create stores the providers. get then asks each provider for a
 * value and hands all six to newInstance, which calls the UserProfileTargetConfig constructor with
 * the arguments in the same order. Nothing is cached here, so every get call fetches current
 * values from the providers and builds a new object.
 */
package ch.valneza.unity.paywall.config;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileTargetConfig_Factory implements Factory<UserProfileTargetConfig> {
  // Providers are held instead of their values, so the dependencies are resolved only when get
  // runs, and again on each call.
  private final Provider<FirebaseConfigValuesProvider> firebaseValuesProvider;

  private final Provider<TargetConfig> targetConfigProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<EndpointConfigUtils> endPointConfigProvider;

  public UserProfileTargetConfig_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<EndpointConfigUtils> endPointConfigProvider) {
    this.firebaseValuesProvider = firebaseValuesProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.endPointConfigProvider = endPointConfigProvider;
  }

  // The providers are read left to right in constructor order: Firebase values, target config,
  // OIDC login controller, paywall system manager, user account config, endpoint config. An
  // exception from any provider stops the build before the constructor runs.
  @Override
  public UserProfileTargetConfig get() {
    return newInstance(firebaseValuesProvider.get(), targetConfigProvider.get(), oidcLoginControllerProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get(), endPointConfigProvider.get());
  }

  // Static entry point that does the same as the public constructor. It keeps no registry, so two
  // calls give two separate factories that share the same provider references.
  public static UserProfileTargetConfig_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<EndpointConfigUtils> endPointConfigProvider) {
    return new UserProfileTargetConfig_Factory(firebaseValuesProvider, targetConfigProvider, oidcLoginControllerProvider, paywallSystemManagerProvider, userAccountConfigProvider, endPointConfigProvider);
  }

  // Lets callers that already hold the six values build the object without providers. The
  // arguments go straight to the UserProfileTargetConfig constructor, so their order must match
  // it.
  public static UserProfileTargetConfig newInstance(
      FirebaseConfigValuesProvider firebaseValuesProvider, TargetConfig targetConfig,
      OIDCLoginController oidcLoginController, PaywallSystemManager paywallSystemManager,
      UserAccountConfigProvider userAccountConfigProvider, EndpointConfigUtils endPointConfig) {
    return new UserProfileTargetConfig(firebaseValuesProvider, targetConfig, oidcLoginController, paywallSystemManager, userAccountConfigProvider, endPointConfig);
  }
}
