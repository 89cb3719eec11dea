/*
 * Supplies PaywallPianoInitializer objects to Dagger from the Application, an OkHttpClient,
 * Firebase config values, a FirebaseConfigManager and UnityPreferenceUtils. get() takes one value
 * from each provider and passes them to newInstance, which calls the constructor with the
 * arguments in that order. create wraps providers in a new factory. ScopeMetadata records AppScope
 * and QualifierMetadata names javax.inject.Named. This class takes its providers by position, so
 * which dependency carries that qualifier is settled where the providers are bound.
 */
package ch.valneza.unity.paywall.domain.piano;

import android.app.Application;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PaywallPianoInitializer_Factory implements Factory<PaywallPianoInitializer> {
  private final Provider<Application> applicationProvider;

  /**
   * The OkHttpClient comes through a provider like the rest, so the client instance used depends
   * entirely on the binding given to create or the constructor.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FirebaseConfigValuesProvider> fbValuesProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public PaywallPianoInitializer_Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fbValuesProvider = fbValuesProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public PaywallPianoInitializer get() {
    // Every call pulls all five providers again and constructs a new PaywallPianoInitializer.
    return newInstance(applicationProvider.get(), okHttpClientProvider.get(), fbValuesProvider.get(), firebaseConfigManagerProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static PaywallPianoInitializer_Factory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new PaywallPianoInitializer_Factory(applicationProvider, okHttpClientProvider, fbValuesProvider, firebaseConfigManagerProvider, unityPreferenceUtilsProvider);
  }

  public static PaywallPianoInitializer newInstance(Application application,
      OkHttpClient okHttpClient, FirebaseConfigValuesProvider fbValues,
      FirebaseConfigManager firebaseConfigManager, UnityPreferenceUtils unityPreferenceUtils) {
    return new PaywallPianoInitializer(application, okHttpClient, fbValues, firebaseConfigManager, unityPreferenceUtils);
  }
}
