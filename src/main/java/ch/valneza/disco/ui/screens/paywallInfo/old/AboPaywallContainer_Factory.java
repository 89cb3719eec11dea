/*
 * Dagger factory for AboPaywallContainer that keeps seven dependency providers, one per
 * constructor parameter, and resolves them each time an instance is requested. create only wraps
 * the providers, and get resolves all seven and passes them to newInstance. newInstance is the
 * single place the constructor is invoked, so a change to the constructor's parameters must be
 * carried through the fields, both static methods and the get call together.
 */
package ch.valneza.disco.ui.screens.paywallInfo.old;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboPaywallContainer_Factory implements Factory<AboPaywallContainer> {
  /**
   * The Activity also comes from a provider, so the container receives whichever Activity the
   * binding supplies when get runs, not when the factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallViewModel> paywallViewModelProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public AboPaywallContainer_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallViewModelProvider = paywallViewModelProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.cartBlancheLinksHandlerProvider = cartBlancheLinksHandlerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  @Override
  public AboPaywallContainer get() {
    // Each call resolves every provider anew and builds a fresh container, and nothing is cached
    // here. Two get calls therefore yield two AboPaywallContainer objects, even when some of their
    // dependencies are shared instances.
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get(), paywallViewModelProvider.get(), userProfileTargetConfigProvider.get(), cartBlancheLinksHandlerProvider.get(), oIDCLoginControllerProvider.get(), userAccountConfigProvider.get());
  }

  public static AboPaywallContainer_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    return new AboPaywallContainer_Factory(activityProvider, topNavigatorControllerProvider, paywallViewModelProvider, userProfileTargetConfigProvider, cartBlancheLinksHandlerProvider, oIDCLoginControllerProvider, userAccountConfigProvider);
  }

  /**
   * Usable without providers, for example when the caller already holds the seven values. The
   * arguments are forwarded to the constructor in the order they are declared.
   */
  public static AboPaywallContainer newInstance(Activity activity,
      TopNavigatorController topNavigatorController, PaywallViewModel paywallViewModel,
      UserProfileTargetConfig userProfileTargetConfig,
      CartBlancheLinksHandler cartBlancheLinksHandler, OIDCLoginController oIDCLoginController,
      UserAccountConfigProvider userAccountConfigProvider) {
    return new AboPaywallContainer(activity, topNavigatorController, paywallViewModel, userProfileTargetConfig, cartBlancheLinksHandler, oIDCLoginController, userAccountConfigProvider);
  }
}
