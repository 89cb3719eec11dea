/*
 * Builds FirebaseTrackerController, which the events tracker, navigation helper and screen-view
 * tracker factories all take as their first argument. Its fifteen inputs cover user and paywall
 * status, the analytics SDK interface, app status, preferences, the Android Context, local app
 * events, campaign storage and tracking parameters. Like its siblings, it keeps only providers,
 * resolves all of them each time get() runs and passes the results by position to the constructor.
 * The annotation records activity scope.
 */
package ch.valneza.disco.domain.analytics.firebase;

import android.content.Context;

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;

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
public final class FirebaseTrackerController_Factory implements Factory<FirebaseTrackerController> {
  // The field and the type share a name: this is a Provider wrapping a UserStatusProvider, so
  // userStatusProvider.get() returns the UserStatusProvider object, not a status value.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  // Supplies the IAnalyticsSdk interface; the concrete implementation is decided by the binding
  // that feeds this provider.
  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  private final Provider<AppStatusProvider> appStatusProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  // Provides a plain Android Context, whereas FirebaseEventsTracker_Factory receives the
  // FragmentActivity.
  private final Provider<Context> contextProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  // Named as a tracker but typed LocalAppEventsUtils; the constructor receives it as
  // localAppEventsTracker.
  private final Provider<LocalAppEventsUtils> localAppEventsTrackerProvider;

  // Campaign storage also goes to FirebaseEventsTracker, and its own factory records app scope
  // rather than activity scope.
  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  // Same pattern as userStatusProvider: it wraps a TrackingParametersProvider, a type
  // FirebaseScreenViewTracker_Factory also receives.
  private final Provider<TrackingParametersProvider> trackingParametersProvider;

  public FirebaseTrackerController_Factory(Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider, Provider<AppStatusProvider> appStatusProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<LocalAppEventsUtils> localAppEventsTrackerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TrackingParametersProvider> trackingParametersProvider) {
    // There are no null checks, so a missing provider surfaces as a NullPointerException only once
    // get() calls it.
    this.userStatusProvider = userStatusProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.appStatusProvider = appStatusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.localAppEventsTrackerProvider = localAppEventsTrackerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.trackingParametersProvider = trackingParametersProvider;
  }

  @Override
  public FirebaseTrackerController get() {
    // Arguments are evaluated left to right, so userStatusProvider is queried first and
    // trackingParametersProvider last. An exception stops the remaining queries and no controller
    // is made. Every call builds a new controller.
    return newInstance(userStatusProvider.get(), paywallUserStatusControllerProvider.get(), targetHardcodedValuesProvider.get(), iAnalyticsSdkProvider.get(), appStatusProvider.get(), preferenceUtilsProvider.get(), contextProvider.get(), unityBrivetroManagerProvider.get(), localAppEventsTrackerProvider.get(), campaignsStorageProvider.get(), paywallPianoInitializerProvider.get(), paywallSystemManagerProvider.get(), discoPreferencesProvider.get(), paywallStateListenersUpdaterProvider.get(), trackingParametersProvider.get());
  }

  // Static wrapper over the constructor. It resolves nothing, so it can be called before any
  // dependency is ready.
  public static FirebaseTrackerController_Factory create(
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider, Provider<AppStatusProvider> appStatusProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<LocalAppEventsUtils> localAppEventsTrackerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TrackingParametersProvider> trackingParametersProvider) {
    return new FirebaseTrackerController_Factory(userStatusProvider, paywallUserStatusControllerProvider, targetHardcodedValuesProvider, iAnalyticsSdkProvider, appStatusProvider, preferenceUtilsProvider, contextProvider, unityBrivetroManagerProvider, localAppEventsTrackerProvider, campaignsStorageProvider, paywallPianoInitializerProvider, paywallSystemManagerProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, trackingParametersProvider);
  }

  // Constructs directly from already resolved objects, and get() delegates here. The
  // FirebaseTrackerController constructor signature is mirrored in this list, in create(), in the
  // constructor of this factory and in the fields, so all must change together in the same order.
  public static FirebaseTrackerController newInstance(UserStatusProvider userStatusProvider,
      PaywallUserStatusController paywallUserStatusController,
      TargetHardcodedValues targetHardcodedValues, IAnalyticsSdk iAnalyticsSdk,
      AppStatusProvider appStatusProvider, UnityPreferenceUtils preferenceUtils, Context context,
      UnityBrivetroManager unityBrivetroManager, LocalAppEventsUtils localAppEventsTracker,
      FirebaseCampaignParametersStorage campaignsStorage,
      PaywallPianoInitializer paywallPianoInitializer, PaywallSystemManager paywallSystemManager,
      DiscoPreferences discoPreferences,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      TrackingParametersProvider trackingParametersProvider) {
    return new FirebaseTrackerController(userStatusProvider, paywallUserStatusController, targetHardcodedValues, iAnalyticsSdk, appStatusProvider, preferenceUtils, context, unityBrivetroManager, localAppEventsTracker, campaignsStorage, paywallPianoInitializer, paywallSystemManager, discoPreferences, paywallStateListenersUpdater, trackingParametersProvider);
  }
}
