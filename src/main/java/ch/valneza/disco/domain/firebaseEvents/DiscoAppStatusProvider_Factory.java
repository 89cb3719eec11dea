/*
 * Builds DiscoAppStatusProvider objects from an Activity, a user status source, the push API and
 * two preference stores. The five Providers captured at construction are each queried once per
 * get(), in declaration order. The results go through newInstance() into the
 * DiscoAppStatusProvider constructor.
 */
package ch.valneza.disco.domain.firebaseEvents;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope name, and each get() yields a distinct
 * DiscoAppStatusProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoAppStatusProvider_Factory implements Factory<DiscoAppStatusProvider> {
  /**
   * Typed as the plain Activity rather than FragmentActivity, unlike the controller factories
   * here, so any Activity binding satisfies it.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<UnityPushApi> unityPushApiProvider;

  /**
   * Two separate preference sources are kept, UnityPreferenceUtils and DiscoPreferences, and they
   * must stay in this order to match the constructor.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public DiscoAppStatusProvider_Factory(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityPushApi> unityPushApiProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userStatusProvider = userStatusProvider;
    this.unityPushApiProvider = unityPushApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public DiscoAppStatusProvider get() {
    // A failure from any Provider is not caught here and propagates to the caller of get(); a null
    // value passes unchanged to the constructor.
    return newInstance(activityProvider.get(), userStatusProvider.get(), unityPushApiProvider.get(), preferenceUtilsProvider.get(), discoPreferencesProvider.get());
  }

  public static DiscoAppStatusProvider_Factory create(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityPushApi> unityPushApiProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new DiscoAppStatusProvider_Factory(activityProvider, userStatusProvider, unityPushApiProvider, preferenceUtilsProvider, discoPreferencesProvider);
  }

  /**
   * Entry point for callers that already hold all five dependencies; the values are forwarded as
   * they are, in constructor order.
   */
  public static DiscoAppStatusProvider newInstance(Activity activity,
      UserStatusProvider userStatusProvider, UnityPushApi unityPushApi,
      UnityPreferenceUtils preferenceUtils, DiscoPreferences discoPreferences) {
    return new DiscoAppStatusProvider(activity, userStatusProvider, unityPushApi, preferenceUtils, discoPreferences);
  }
}
