/*
 * Assembles ShareUtils from an Activity, a FirebaseConfigValuesProvider, a DiscoTDATracker, a
 * FirebaseEventsTracker, a DiscoFirebaseEventsController and a ShareIntentBroadcastReceiver. The
 * constructor stores six providers, and get() resolves each one and passes the results to
 * newInstance, the only caller of the ShareUtils constructor here. The activity-scope string is
 * metadata only, since this factory holds no built ShareUtils between calls.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;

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
public final class ShareUtils_Factory implements Factory<ShareUtils> {
  // The Activity is taken from this provider at each get(), so each ShareUtils is tied to
  // whichever Activity the provider returns at that time.
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseTrackerProvider;

  private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  // The receiver is supplied through a provider like any other dependency and handed to ShareUtils
  // as a constructor argument.
  private final Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider;

  public ShareUtils_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseEventsTracker> firebaseTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider) {
    // Only the references are stored here; no dependency is resolved yet.
    this.activityProvider = activityProvider;
    this.configValuesProvider = configValuesProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
    this.shareIntentBroadcastReceiverProvider = shareIntentBroadcastReceiverProvider;
  }

  @Override
  public ShareUtils get() {
    // The six providers are called left to right in constructor order, so a failing provider stops
    // construction before ShareUtils exists.
    return newInstance(activityProvider.get(), configValuesProvider.get(), discoTDATrackerProvider.get(), firebaseTrackerProvider.get(), discoFirebaseEventsControllerProvider.get(), shareIntentBroadcastReceiverProvider.get());
  }

  // Static equivalent of the constructor.
  public static ShareUtils_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseEventsTracker> firebaseTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider) {
    return new ShareUtils_Factory(activityProvider, configValuesProvider, discoTDATrackerProvider, firebaseTrackerProvider, discoFirebaseEventsControllerProvider, shareIntentBroadcastReceiverProvider);
  }

  // Bypasses the providers and passes six resolved values straight to the constructor in unchanged
  // order.
  public static ShareUtils newInstance(Activity activity,
      FirebaseConfigValuesProvider configValuesProvider, DiscoTDATracker discoTDATracker,
      FirebaseEventsTracker firebaseTracker,
      DiscoFirebaseEventsController discoFirebaseEventsController,
      ShareIntentBroadcastReceiver shareIntentBroadcastReceiver) {
    return new ShareUtils(activity, configValuesProvider, discoTDATracker, firebaseTracker, discoFirebaseEventsController, shareIntentBroadcastReceiver);
  }
}
