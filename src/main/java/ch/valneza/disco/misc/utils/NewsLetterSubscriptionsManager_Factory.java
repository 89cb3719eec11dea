/*
 * Assembles a NewsLetterSubscriptionsManager from six dependencies: an Activity, an
 * ObjectToStringConverter, DiscoPreferences, a PaywallStateListenersUpdater, an
 * OIDCLoginController and an ApplicationStateManager. The constructor only stores six providers.
 * get() resolves all of them at call time and passes them to newInstance, which alone calls the
 * manager's constructor. The activity-scope string is recorded metadata only, as this factory
 * keeps no built object between calls.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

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
public final class NewsLetterSubscriptionsManager_Factory implements Factory<NewsLetterSubscriptionsManager> {
  // Each provider field is final and set once in the constructor. None is checked for null here,
  // so a null provider fails only when get() dereferences it.
  private final Provider<Activity> activityProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<OIDCLoginController> loginControllerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public NewsLetterSubscriptionsManager_Factory(Provider<Activity> activityProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<OIDCLoginController> loginControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.activityProvider = activityProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NewsLetterSubscriptionsManager get() {
    // Providers are called left to right in constructor parameter order. A provider with side
    // effects or an expensive lookup therefore runs in that sequence, and all six run again on
    // every call.
    return newInstance(activityProvider.get(), objectToStringConverterProvider.get(), discoPreferencesProvider.get(), paywallStateListenersUpdaterProvider.get(), loginControllerProvider.get(), applicationStateManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static NewsLetterSubscriptionsManager_Factory create(Provider<Activity> activityProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<OIDCLoginController> loginControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NewsLetterSubscriptionsManager_Factory(activityProvider, objectToStringConverterProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, loginControllerProvider, applicationStateManagerProvider);
  }

  // Takes already resolved values, so callers can build the manager without any providers. The
  // argument order must match the manager's constructor exactly.
  public static NewsLetterSubscriptionsManager newInstance(Activity activity,
      ObjectToStringConverter objectToStringConverter, DiscoPreferences discoPreferences,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      OIDCLoginController loginController, ApplicationStateManager applicationStateManager) {
    return new NewsLetterSubscriptionsManager(activity, objectToStringConverter, discoPreferences, paywallStateListenersUpdater, loginController, applicationStateManager);
  }
}
