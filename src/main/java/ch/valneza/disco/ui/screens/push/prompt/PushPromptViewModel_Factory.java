/*
 * Dagger factory that builds a PushPromptViewModel from five dependencies: the Application, the
 * push API, remote-config preferences, local preferences and the events tracker. create stores the
 * providers once, and get resolves all five and delegates to newInstance. newInstance is the only
 * place the view model constructor is called.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import android.app.Application;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushPromptViewModel_Factory implements Factory<PushPromptViewModel> {
  /**
   * The view model receives the Application rather than an Activity, so nothing supplied here ties
   * it to a single screen instance.
   */
  private final Provider<Application> appProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public PushPromptViewModel_Factory(Provider<Application> appProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    // Only stores providers and resolves none of them until get runs, so constructing the factory
    // never creates its dependencies.
    this.appProvider = appProvider;
    this.pushApiProvider = pushApiProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public PushPromptViewModel get() {
    // Providers are resolved left to right, and each call yields a new PushPromptViewModel. Any
    // reuse across screens must come from how the caller keeps the result, not from this factory.
    return newInstance(appProvider.get(), pushApiProvider.get(), firebaseRemoteConfigPreferencesProvider.get(), discoPreferencesProvider.get(), firebaseEventsTrackerProvider.get());
  }

  public static PushPromptViewModel_Factory create(Provider<Application> appProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new PushPromptViewModel_Factory(appProvider, pushApiProvider, firebaseRemoteConfigPreferencesProvider, discoPreferencesProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Lets callers that already hold the five values skip the providers entirely.
   */
  public static PushPromptViewModel newInstance(Application app, UnityPushApi pushApi,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      DiscoPreferences discoPreferences, FirebaseEventsTracker firebaseEventsTracker) {
    return new PushPromptViewModel(app, pushApi, firebaseRemoteConfigPreferences, discoPreferences, firebaseEventsTracker);
  }
}
