/*
 * Dagger factory for ParselyAnalyticsHelper, marked with activity-scope metadata, that stores
 * seven providers and builds a new helper on every get call. get resolves each provider in the
 * same order as the helper's constructor parameters and passes the results to newInstance. create
 * and the public constructor both just keep the providers without resolving any of them.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import android.app.Activity;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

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
public final class ParselyAnalyticsHelper_Factory implements Factory<ParselyAnalyticsHelper> {
  // The Activity is looked up on each get, so every helper receives whatever activity the provider
  // returns at that moment.
  private final Provider<Activity> activityProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  // Supplies the DiscoTrackingManager, whose own factory builds it from a UnityTrackingManager.
  private final Provider<DiscoTrackingManager> discoTrackingManagerProvider;

  // This field is a Provider wrapping a UserStatusProvider, resolved once per get like the others.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<TargetConfig> targetConfigProvider;

  // Supplies the config values source that becomes the helper's last constructor argument.
  private final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

  public ParselyAnalyticsHelper_Factory(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    this.activityProvider = activityProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.discoTrackingManagerProvider = discoTrackingManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public ParselyAnalyticsHelper get() {
    // All seven providers are resolved left to right before the constructor runs; if one throws,
    // get fails and the providers after it are never called.
    return newInstance(activityProvider.get(), applicationStateManagerProvider.get(), endpointConfigUtilsProvider.get(), discoTrackingManagerProvider.get(), userStatusProvider.get(), targetConfigProvider.get(), fbConfigValuesProvider.get());
  }

  public static ParselyAnalyticsHelper_Factory create(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    return new ParselyAnalyticsHelper_Factory(activityProvider, applicationStateManagerProvider, endpointConfigUtilsProvider, discoTrackingManagerProvider, userStatusProvider, targetConfigProvider, fbConfigValuesProvider);
  }

  public static ParselyAnalyticsHelper newInstance(Activity activity,
      ApplicationStateManager applicationStateManager, EndpointConfigUtils endpointConfigUtils,
      DiscoTrackingManager discoTrackingManager, UserStatusProvider userStatusProvider,
      TargetConfig targetConfig, FirebaseConfigValuesProvider fbConfigValuesProvider) {
    // Builds a helper from ready objects without Dagger, which is the same path get takes after
    // resolving its providers.
    return new ParselyAnalyticsHelper(activity, applicationStateManager, endpointConfigUtils, discoTrackingManager, userStatusProvider, targetConfig, fbConfigValuesProvider);
  }
}
