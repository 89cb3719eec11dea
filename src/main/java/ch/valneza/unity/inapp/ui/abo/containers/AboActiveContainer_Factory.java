/*
 * Builds AboActiveContainer objects for Dagger injection. The factory holds one Provider per
 * constructor dependency. get() asks each provider for a value in declaration order and passes the
 * results to the static newInstance, which calls the constructor. create() is a static shortcut
 * for the constructor, and newInstance serves callers that already hold every dependency. The
 * scope annotation carries no value and the factory stores no instance, so every get() makes a new
 * container.
 */
package ch.valneza.unity.inapp.ui.abo.containers;

import android.app.Activity;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.ui.base.navigation.AppNavigator;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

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
public final class AboActiveContainer_Factory implements Factory<AboActiveContainer> {
  // Each provider is asked again on every get(), so the container receives whatever instance the
  // provider hands out at that moment, shared or fresh depending on how that provider is bound.
  private final Provider<StringProvider> stringProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  // Supplies the UserStatusProvider that becomes the constructor's userStatusController argument.
  private final Provider<UserStatusProvider> userStatusControllerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  // Last dependency, and also the last argument in get(), create() and newInstance, which all keep
  // one shared order.
  private final Provider<AppNavigator> navigatorProvider;

  // Only stores the eleven providers. Nothing is resolved here, so no dependency is created until
  // get() runs.
  public AboActiveContainer_Factory(Provider<StringProvider> stringProvider,
      Provider<Activity> activityProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusControllerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<AppNavigator> navigatorProvider) {
    this.stringProvider = stringProvider;
    this.activityProvider = activityProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.userStatusControllerProvider = userStatusControllerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.cartBlancheLinksHandlerProvider = cartBlancheLinksHandlerProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboActiveContainer get() {
    // Resolves all eleven providers, one call each, then delegates construction. A failing
    // provider aborts the build before the constructor is reached, after the earlier providers
    // have already been asked.
    return newInstance(stringProvider.get(), activityProvider.get(), aboProductsManagerProvider.get(), userStatusControllerProvider.get(), unityDomainConfigProvider.get(), endpointConfigUtilsProvider.get(), cartBlancheLinksHandlerProvider.get(), userProfileTargetConfigProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get(), navigatorProvider.get());
  }

  // Returns a new factory on every call; no factory instance is cached or reused.
  public static AboActiveContainer_Factory create(Provider<StringProvider> stringProvider,
      Provider<Activity> activityProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusControllerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<AppNavigator> navigatorProvider) {
    return new AboActiveContainer_Factory(stringProvider, activityProvider, aboProductsManagerProvider, userStatusControllerProvider, unityDomainConfigProvider, endpointConfigUtilsProvider, cartBlancheLinksHandlerProvider, userProfileTargetConfigProvider, paywallSystemManagerProvider, userAccountConfigProvider, navigatorProvider);
  }

  // Plain construction without providers: the arguments go to the constructor unchanged and in the
  // same order.
  public static AboActiveContainer newInstance(StringProvider stringProvider, Activity activity,
      AboProductsManager aboProductsManager, UserStatusProvider userStatusController,
      UnityDomainConfig unityDomainConfig, EndpointConfigUtils endpointConfigUtils,
      CartBlancheLinksHandler cartBlancheLinksHandler,
      UserProfileTargetConfig userProfileTargetConfig, PaywallSystemManager paywallSystemManager,
      UserAccountConfigProvider userAccountConfigProvider, AppNavigator navigator) {
    return new AboActiveContainer(stringProvider, activity, aboProductsManager, userStatusController, unityDomainConfig, endpointConfigUtils, cartBlancheLinksHandler, userProfileTargetConfig, paywallSystemManager, userAccountConfigProvider, navigator);
  }
}
