/*
 * Builds FirebaseEventsTracker by pulling fifteen collaborators from Dagger providers and passing
 * them by position to its constructor. Six of them come from the sibling factories alongside it:
 * the tracker controller, event utils, navigation helper, app-open manager, screen-view tracker
 * and campaign storage. Building one tracker therefore drives those factories through their
 * providers. The annotation records activity scope, and one dependency is the FragmentActivity
 * itself. The factory stores only providers, so no dependency is resolved until get() runs.
 */
package ch.valneza.disco.domain.analytics.firebase;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
public final class FirebaseEventsTracker_Factory implements Factory<FirebaseEventsTracker> {
  // Providers are kept instead of resolved objects, so constructing the factory resolves nothing
  // and each get() queries them again.
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  private final Provider<FirebaseNavigationEventsHelper> firebaseNavigationEventsHelperProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<DiscoTrackingManager> discoTrackingManagerProvider;

  // Supplies the FragmentActivity, so a tracker built here holds whichever activity this provider
  // returns at the time get() runs.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  // Campaign storage is also passed to FirebaseTrackerController_Factory, and its own factory
  // records app scope rather than activity scope.
  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  public FirebaseEventsTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<FirebaseNavigationEventsHelper> firebaseNavigationEventsHelperProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    // Providers are stored without null checks; a null provider only fails, with
    // NullPointerException, when get() calls it.
    this.trackerProvider = trackerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
    this.firebaseNavigationEventsHelperProvider = firebaseNavigationEventsHelperProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.firebaseAppOpenEventManagerProvider = firebaseAppOpenEventManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.discoTrackingManagerProvider = discoTrackingManagerProvider;
    this.activityProvider = activityProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
  }

  @Override
  public FirebaseEventsTracker get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // trackerProvider to campaignsStorageProvider. If one throws, the later ones are never queried
    // and no tracker is made. Nothing is cached here: a second call queries all fifteen again and
    // builds a second tracker.
    return newInstance(trackerProvider.get(), firebaseTrackingEventUtilsProvider.get(), firebaseNavigationEventsHelperProvider.get(), paywallStateListenersUpdaterProvider.get(), unityPreferenceUtilsProvider.get(), firebaseAppOpenEventManagerProvider.get(), applicationStateManagerProvider.get(), discoPreferencesProvider.get(), discoTrackingManagerProvider.get(), activityProvider.get(), firebaseScreenViewTrackerProvider.get(), appUpdateStatusDetectorProvider.get(), pianoOverlayListenerProvider.get(), paywallPianoInitializerProvider.get(), campaignsStorageProvider.get());
  }

  // Static entry point in place of the constructor. It only wraps the given providers and resolves
  // none of them, so it can run before any dependency is ready.
  public static FirebaseEventsTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<FirebaseNavigationEventsHelper> firebaseNavigationEventsHelperProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    return new FirebaseEventsTracker_Factory(trackerProvider, firebaseTrackingEventUtilsProvider, firebaseNavigationEventsHelperProvider, paywallStateListenersUpdaterProvider, unityPreferenceUtilsProvider, firebaseAppOpenEventManagerProvider, applicationStateManagerProvider, discoPreferencesProvider, discoTrackingManagerProvider, activityProvider, firebaseScreenViewTrackerProvider, appUpdateStatusDetectorProvider, pianoOverlayListenerProvider, paywallPianoInitializerProvider, campaignsStorageProvider);
  }

  // Lets a caller that already holds the fifteen objects build a tracker without providers, and
  // get() routes through it so both paths share one constructor call. Arguments are positional, so
  // a change to the FirebaseEventsTracker constructor must be mirrored here, in get(), in create()
  // and in the fields.
  public static FirebaseEventsTracker newInstance(FirebaseTrackerController tracker,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils,
      FirebaseNavigationEventsHelper firebaseNavigationEventsHelper,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      UnityPreferenceUtils unityPreferenceUtils,
      FirebaseAppOpenEventManager firebaseAppOpenEventManager,
      ApplicationStateManager applicationStateManager, DiscoPreferences discoPreferences,
      DiscoTrackingManager discoTrackingManager, FragmentActivity activity,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      AppUpdateStatusDetector appUpdateStatusDetector, PianoOverlayListener pianoOverlayListener,
      PaywallPianoInitializer paywallPianoInitializer,
      FirebaseCampaignParametersStorage campaignsStorage) {
    return new FirebaseEventsTracker(tracker, firebaseTrackingEventUtils, firebaseNavigationEventsHelper, paywallStateListenersUpdater, unityPreferenceUtils, firebaseAppOpenEventManager, applicationStateManager, discoPreferences, discoTrackingManager, activity, firebaseScreenViewTracker, appUpdateStatusDetector, pianoOverlayListener, paywallPianoInitializer, campaignsStorage);
  }
}
