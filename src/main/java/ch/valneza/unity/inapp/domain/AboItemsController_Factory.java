/*
 * Builds AboItemsController objects for Dagger from six dependency providers. The constructor, or
 * the static create, only stores the providers. Each get call asks every provider for one value
 * and hands the six values to newInstance, which calls the controller constructor. No controller
 * is kept between calls, so every get returns a new one.
 */
package ch.valneza.unity.inapp.domain;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope here, unlike the ActivityScope factories beside it, so nothing on
 * this factory limits the controller to one per activity.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboItemsController_Factory implements Factory<AboItemsController> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<AdFreePassChecker> adsPassCheckerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a Provider of
   * UserStatusProvider rather than the status source itself.
   */
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<StringProvider> stringsProvider;

  public AboItemsController_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<AdFreePassChecker> adsPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<StringProvider> stringsProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.adsPassCheckerProvider = adsPassCheckerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Providers are read once each, in constructor parameter order, so any provider that creates
   * objects produces a new dependency for each controller built.
   */
  @Override
  public AboItemsController get() {
    return newInstance(inAppManagerProvider.get(), adsPassCheckerProvider.get(), monthlyPassCheckerProvider.get(), aboProductsManagerProvider.get(), userStatusProvider.get(), stringsProvider.get());
  }

  public static AboItemsController_Factory create(Provider<InAppManager> inAppManagerProvider,
      Provider<AdFreePassChecker> adsPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<StringProvider> stringsProvider) {
    return new AboItemsController_Factory(inAppManagerProvider, adsPassCheckerProvider, monthlyPassCheckerProvider, aboProductsManagerProvider, userStatusProvider, stringsProvider);
  }

  /**
   * Builds the controller from dependencies the caller already holds, with no providers involved;
   * the argument order matches the controller constructor.
   */
  public static AboItemsController newInstance(InAppManager inAppManager,
      AdFreePassChecker adsPassChecker, MonthlyPassChecker monthlyPassChecker,
      AboProductsManager aboProductsManager, UserStatusProvider userStatusProvider,
      StringProvider strings) {
    return new AboItemsController(inAppManager, adsPassChecker, monthlyPassChecker, aboProductsManager, userStatusProvider, strings);
  }
}
