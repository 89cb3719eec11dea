/*
 * Creates InAppPurchaseResultManager objects for Dagger from four providers: the Activity, the
 * BaseStatisticsManager, the AboProductsManager and the StringProvider. get() asks each provider
 * for one value, in that order, and passes the four values to newInstance, which calls the
 * manager's constructor. create() is a static alias for this factory's constructor, and
 * newInstance also lets callers build a manager from objects they already hold.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;

import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.inapp.domain.AboProductsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope named here is metadata only. This class keeps no instance, so every get()
 * builds a fresh manager, and any sharing within one activity happens outside this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class InAppPurchaseResultManager_Factory implements Factory<InAppPurchaseResultManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<StringProvider> stringsProvider;

  public InAppPurchaseResultManager_Factory(Provider<Activity> activityProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<StringProvider> stringsProvider) {
    this.activityProvider = activityProvider;
    this.baseStatisticsManagerProvider = baseStatisticsManagerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public InAppPurchaseResultManager get() {
    // Providers are read on each call, not at construction, so the Activity and the other values
    // are whatever the providers return at that moment.
    return newInstance(activityProvider.get(), baseStatisticsManagerProvider.get(), aboProductsManagerProvider.get(), stringsProvider.get());
  }

  public static InAppPurchaseResultManager_Factory create(Provider<Activity> activityProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<StringProvider> stringsProvider) {
    return new InAppPurchaseResultManager_Factory(activityProvider, baseStatisticsManagerProvider, aboProductsManagerProvider, stringsProvider);
  }

  public static InAppPurchaseResultManager newInstance(Activity activity,
      BaseStatisticsManager baseStatisticsManager, AboProductsManager aboProductsManager,
      StringProvider strings) {
    return new InAppPurchaseResultManager(activity, baseStatisticsManager, aboProductsManager, strings);
  }
}
