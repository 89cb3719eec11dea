/*
 * Builds AnalyticsUserStatusChangeTracker from a paywall state listener updater, a paywall user
 * status controller and a Facebook statistics manager. The constructor and create() only store the
 * three providers. Nothing is resolved until get(), which pulls one value from each provider and
 * passes them to newInstance. newInstance builds a tracker directly from objects the caller
 * already holds.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;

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
    "rawtypes"
})
public final class AnalyticsUserStatusChangeTracker_Factory implements Factory<AnalyticsUserStatusChangeTracker> {
  // Providers are held rather than instances, so resolution waits until get(). Whether repeated
  // calls see the same object depends on how each provider is scoped.
  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

  public AnalyticsUserStatusChangeTracker_Factory(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.facebookStatisticsManagerProvider = facebookStatisticsManagerProvider;
  }

  @Override
  public AnalyticsUserStatusChangeTracker get() {
    // The providers are read in constructor order, and every call builds a new tracker. If one
    // provider throws, the later ones are not asked.
    return newInstance(paywallStateListenersUpdaterProvider.get(), paywallUserStatusControllerProvider.get(), facebookStatisticsManagerProvider.get());
  }

  // Same as the constructor. The providers are not null-checked here, so a null only surfaces when
  // get() runs.
  public static AnalyticsUserStatusChangeTracker_Factory create(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    return new AnalyticsUserStatusChangeTracker_Factory(paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, facebookStatisticsManagerProvider);
  }

  public static AnalyticsUserStatusChangeTracker newInstance(
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallUserStatusController paywallUserStatusController,
      FacebookStatisticsManager facebookStatisticsManager) {
    // Arguments go to the tracker's constructor positionally, in the same order as the providers.
    return new AnalyticsUserStatusChangeTracker(paywallStateListenersUpdater, paywallUserStatusController, facebookStatisticsManager);
  }
}
