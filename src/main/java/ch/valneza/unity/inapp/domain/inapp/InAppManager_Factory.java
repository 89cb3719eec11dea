/*
 * A Dagger factory for InAppManager. It holds one provider per constructor argument. On each
 * get(), it asks every provider for a value and passes the values in constructor order to
 * newInstance, which calls the InAppManager constructor directly. The factory caches nothing
 * itself. The ScopeMetadata names the activity scope, and Dagger wraps scoped bindings in its own
 * caching provider, so keeping one manager per scope comes from that wrapper rather than from this
 * class.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;

import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppManager_Factory implements Factory<InAppManager> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<DailyPassChecker> dailyPassCheckerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AdFreePassChecker> adFreePassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  // This holds a Provider of IABLicenceProvider, not the licence itself. get() unwraps it once to
  // obtain the provider object, and the InAppManager then asks that object for the licence during
  // init().
  private final Provider<IABLicenceProvider> licenceProvider;

  public InAppManager_Factory(Provider<Activity> activityContextProvider,
      Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AdFreePassChecker> adFreePassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<IABLicenceProvider> licenceProvider) {
    this.activityContextProvider = activityContextProvider;
    this.dailyPassCheckerProvider = dailyPassCheckerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.adFreePassCheckerProvider = adFreePassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.licenceProvider = licenceProvider;
  }

  @Override
  public InAppManager get() {
    // The argument order must match the InAppManager constructor: activity, day, month and ad-free
    // checkers, products manager, then licence provider. Every call reads all six providers and
    // builds a new manager, so calling this repeatedly outside the scoped wrapper yields separate
    // managers with separate cached flags and listener lists.
    return newInstance(activityContextProvider.get(), dailyPassCheckerProvider.get(), monthlyPassCheckerProvider.get(), adFreePassCheckerProvider.get(), aboProductsManagerProvider.get(), licenceProvider.get());
  }

  // This only wraps the given providers. None of them is read until get() is called.
  public static InAppManager_Factory create(Provider<Activity> activityContextProvider,
      Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AdFreePassChecker> adFreePassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<IABLicenceProvider> licenceProvider) {
    return new InAppManager_Factory(activityContextProvider, dailyPassCheckerProvider, monthlyPassCheckerProvider, adFreePassCheckerProvider, aboProductsManagerProvider, licenceProvider);
  }

  // This builds a manager from dependencies the caller already holds, skipping the providers
  // completely.
  public static InAppManager newInstance(Activity activityContext, DailyPassChecker dailyPassChecker,
      MonthlyPassChecker monthlyPassChecker, AdFreePassChecker adFreePassChecker,
      AboProductsManager aboProductsManager, IABLicenceProvider licenceProvider) {
    return new InAppManager(activityContext, dailyPassChecker, monthlyPassChecker, adFreePassChecker, aboProductsManager, licenceProvider);
  }
}
