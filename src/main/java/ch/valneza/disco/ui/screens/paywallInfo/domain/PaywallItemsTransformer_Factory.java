/*
 * Dagger factory that builds a PaywallItemsTransformer from three dependencies held as providers.
 * A caller either calls create once with the providers and then get for each instance, or calls
 * newInstance directly when it already has the values. Both paths end in the same constructor
 * call.
 */
package ch.valneza.disco.ui.screens.paywallInfo.domain;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallItemsTransformer_Factory implements Factory<PaywallItemsTransformer> {
  /**
   * Holds a provider rather than a value, so each get call asks it again. Whether it hands back a
   * shared instance depends on how the binding is scoped elsewhere.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  public PaywallItemsTransformer_Factory(Provider<StringProvider> stringProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider) {
    this.stringProvider = stringProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
  }

  @Override
  public PaywallItemsTransformer get() {
    // Providers are queried left to right in constructor argument order, so an exception from an
    // earlier provider means the later ones are never called.
    return newInstance(stringProvider.get(), paywallManagerProvider.get(), userProfileTargetConfigProvider.get());
  }

  public static PaywallItemsTransformer_Factory create(Provider<StringProvider> stringProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider) {
    return new PaywallItemsTransformer_Factory(stringProvider, paywallManagerProvider, userProfileTargetConfigProvider);
  }

  public static PaywallItemsTransformer newInstance(StringProvider stringProvider,
      PaywallManager paywallManager, UserProfileTargetConfig userProfileTargetConfig) {
    return new PaywallItemsTransformer(stringProvider, paywallManager, userProfileTargetConfig);
  }
}
