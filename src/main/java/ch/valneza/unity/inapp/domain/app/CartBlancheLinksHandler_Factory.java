/*
 * Creates CartBlancheLinksHandler objects for Dagger from providers of the Activity, the app
 * navigator, the domain config and the paywall system manager. get resolves all four providers on
 * every call and passes the values to newInstance, which calls the handler constructor. Each call
 * therefore yields a new handler.
 */
package ch.valneza.unity.inapp.domain.app;

import android.app.Activity;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.ui.base.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here, unlike the activity-scoped factories beside it, so the binding
 * is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartBlancheLinksHandler_Factory implements Factory<CartBlancheLinksHandler> {
  /**
   * Typed as plain Activity, not the FragmentActivity that InAppProductsTrackManager_Factory asks
   * for. Dagger matches bindings by exact type, so this needs its own Activity binding even where
   * a FragmentActivity binding exists.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<UnityDomainConfig> domainConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public CartBlancheLinksHandler_Factory(Provider<Activity> activityProvider,
      Provider<AppNavigator> navigatorProvider, Provider<UnityDomainConfig> domainConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.domainConfigProvider = domainConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public CartBlancheLinksHandler get() {
    return newInstance(activityProvider.get(), navigatorProvider.get(), domainConfigProvider.get(), paywallSystemManagerProvider.get());
  }

  public static CartBlancheLinksHandler_Factory create(Provider<Activity> activityProvider,
      Provider<AppNavigator> navigatorProvider, Provider<UnityDomainConfig> domainConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new CartBlancheLinksHandler_Factory(activityProvider, navigatorProvider, domainConfigProvider, paywallSystemManagerProvider);
  }

  public static CartBlancheLinksHandler newInstance(Activity activity, AppNavigator navigator,
      UnityDomainConfig domainConfig, PaywallSystemManager paywallSystemManager) {
    return new CartBlancheLinksHandler(activity, navigator, domainConfig, paywallSystemManager);
  }
}
