/*
 * Dagger factory for FacebookStatisticsManager, marked with activity-scope metadata, that keeps
 * two providers. On each get it resolves the Application and the UserStatusProvider and hands them
 * to newInstance, producing a new manager per call.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import android.app.Application;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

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
public final class FacebookStatisticsManager_Factory implements Factory<FacebookStatisticsManager> {
  private final Provider<Application> applicationProvider;

  // Supplies the user status source that becomes the manager's second constructor argument.
  private final Provider<UserStatusProvider> paywallUserStatusControllerProvider;

  public FacebookStatisticsManager_Factory(Provider<Application> applicationProvider,
      Provider<UserStatusProvider> paywallUserStatusControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
  }

  @Override
  public FacebookStatisticsManager get() {
    // Both providers are resolved at call time in constructor order, application first; an
    // exception from either propagates out of get and no manager is built.
    return newInstance(applicationProvider.get(), paywallUserStatusControllerProvider.get());
  }

  public static FacebookStatisticsManager_Factory create(Provider<Application> applicationProvider,
      Provider<UserStatusProvider> paywallUserStatusControllerProvider) {
    return new FacebookStatisticsManager_Factory(applicationProvider, paywallUserStatusControllerProvider);
  }

  public static FacebookStatisticsManager newInstance(Application application,
      UserStatusProvider paywallUserStatusController) {
    return new FacebookStatisticsManager(application, paywallUserStatusController);
  }
}
