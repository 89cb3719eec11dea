/*
 * Builds TeaserEcommerceTracker from seven dependencies: a Firebase event tracker, ecommerce and
 * TDA tracking helpers, the hosting FragmentActivity, the top navigator controller, a
 * UnityBrivetroManager and the app dispatchers. Only providers are stored when the factory is
 * built. get() pulls one value from each provider in parameter order and hands them to
 * newInstance, which calls the tracker's constructor positionally. Because the activity comes from
 * a provider, each tracker is bound to whatever activity that provider returns when get() runs.
 */
package ch.valneza.disco.domain.analytics;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.misc.utils.EcommerceTrackingUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.AppDispatchers;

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
public final class TeaserEcommerceTracker_Factory implements Factory<TeaserEcommerceTracker> {
  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<EcommerceTrackingUtils> ecommerceTrackingUtilsProvider;

  // Resolved on every get() call, so a factory kept past its activity would hand that activity to
  // new trackers.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  // The last constructor argument, matching the order in both create() and newInstance.
  private final Provider<AppDispatchers> dispatchersProvider;

  public TeaserEcommerceTracker_Factory(
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<EcommerceTrackingUtils> ecommerceTrackingUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.ecommerceTrackingUtilsProvider = ecommerceTrackingUtilsProvider;
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TeaserEcommerceTracker get() {
    // Seven providers are asked left to right, and a failure in any one skips those after it. Each
    // call yields a separate tracker.
    return newInstance(firebaseEventsTrackerProvider.get(), ecommerceTrackingUtilsProvider.get(), activityProvider.get(), topNavigatorControllerProvider.get(), tdaTrackingUtilsProvider.get(), unityBrivetroManagerProvider.get(), dispatchersProvider.get());
  }

  // Only forwards to the constructor. A null provider is accepted here and fails later in get().
  public static TeaserEcommerceTracker_Factory create(
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<EcommerceTrackingUtils> ecommerceTrackingUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new TeaserEcommerceTracker_Factory(firebaseEventsTrackerProvider, ecommerceTrackingUtilsProvider, activityProvider, topNavigatorControllerProvider, tdaTrackingUtilsProvider, unityBrivetroManagerProvider, dispatchersProvider);
  }

  public static TeaserEcommerceTracker newInstance(FirebaseEventsTracker firebaseEventsTracker,
      EcommerceTrackingUtils ecommerceTrackingUtils, FragmentActivity activity,
      TopNavigatorController topNavigatorController, TDATrackingUtils tdaTrackingUtils,
      UnityBrivetroManager unityBrivetroManager, AppDispatchers dispatchers) {
    // All seven parameter types differ, so a swapped argument order would not compile rather than
    // silently miswire the tracker.
    return new TeaserEcommerceTracker(firebaseEventsTracker, ecommerceTrackingUtils, activity, topNavigatorController, tdaTrackingUtils, unityBrivetroManager, dispatchers);
  }
}
