/*
 * Creates PaywallViewModel instances for Dagger from seven injected providers. The constructor and
 * create() only store the providers. get() resolves all seven in a fixed order and hands them to
 * newInstance, which calls the PaywallViewModel constructor with the values in that same order.
 * Since newInstance always uses new, two get() calls return two separate view models, even if some
 * providers return shared dependencies. Java evaluates the seven provider calls left to right
 * before the constructor runs, so a failure in, say, the fourth provider means the fifth to
 * seventh are never resolved and no view model is built.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallItemsTransformer> paywallItemsTransformerProvider;

  /**
   * Spelled discApp rather than disco; keep the name as is when matching it against the
   * constructor and create parameters.
   */
  private final Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it still holds a Provider
   * that get() resolves.
   */
  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  public PaywallViewModel_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallItemsTransformer> paywallItemsTransformerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallItemsTransformerProvider = paywallItemsTransformerProvider;
    this.discAppWebNavigatorProvider = discAppWebNavigatorProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  @Override
  public PaywallViewModel get() {
    // The resolution order here must stay aligned with the newInstance parameter list, because
    // values are matched by position, not by type name.
    return newInstance(paywallManagerProvider.get(), topNavigatorControllerProvider.get(), paywallItemsTransformerProvider.get(), discAppWebNavigatorProvider.get(), userProfileTargetConfigProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallItemsTransformer> paywallItemsTransformerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    // Passes the providers through unchanged, so create adds nothing beyond calling the
    // constructor.
    return new PaywallViewModel_Factory(paywallManagerProvider, topNavigatorControllerProvider, paywallItemsTransformerProvider, discAppWebNavigatorProvider, userProfileTargetConfigProvider, paywallSystemManagerProvider, userAccountConfigProvider);
  }

  public static PaywallViewModel newInstance(PaywallManager paywallManager,
      TopNavigatorController topNavigatorController,
      PaywallItemsTransformer paywallItemsTransformer, DiscoAppWebNavigator discAppWebNavigator,
      UserProfileTargetConfig userProfileTargetConfig, PaywallSystemManager paywallSystemManager,
      UserAccountConfigProvider userAccountConfigProvider) {
    // This is the only place that calls the PaywallViewModel constructor. A change to that
    // constructor's parameters must be mirrored here, in get(), and in the fields.
    return new PaywallViewModel(paywallManager, topNavigatorController, paywallItemsTransformer, discAppWebNavigator, userProfileTargetConfig, paywallSystemManager, userAccountConfigProvider);
  }
}
