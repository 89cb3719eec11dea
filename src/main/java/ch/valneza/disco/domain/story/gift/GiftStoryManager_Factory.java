/*
 * Produces GiftStoryManager objects from six Providers: the current Activity, user status, web and
 * top navigation, remote config values and the gift API provider. Each get() resolves all six in
 * field order and passes them positionally through newInstance to the constructor, creating a
 * fresh manager each time. create wraps the constructor for callers that hold Providers.
 * newInstance serves callers that already hold the values.
 */
package ch.valneza.disco.domain.story.gift;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the factory with ActivityScope metadata, a narrower scope than the AppScope named on the
 * GiftAPIProvider factory it depends on. The factory itself keeps no instance between calls.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftStoryManager_Factory implements Factory<GiftStoryManager> {
  // Resolved on every get(), so the Activity passed on is whatever this Provider returns at that
  // moment, not one captured when the factory was built.
  private final Provider<Activity> activityProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<GiftAPIProvider> giftAPIProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public GiftStoryManager_Factory(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftAPIProvider> giftAPIProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.activityProvider = activityProvider;
    this.userStatusProvider = userStatusProvider;
    this.discAppWebNavigatorProvider = discAppWebNavigatorProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.giftAPIProvider = giftAPIProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  @Override
  public GiftStoryManager get() {
    // The six Provider calls run in this order. A failure in one stops the rest, and no
    // GiftStoryManager is built.
    return newInstance(activityProvider.get(), userStatusProvider.get(), discAppWebNavigatorProvider.get(), firebaseConfigValuesProvider.get(), giftAPIProvider.get(), topNavigatorControllerProvider.get());
  }

  public static GiftStoryManager_Factory create(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftAPIProvider> giftAPIProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new GiftStoryManager_Factory(activityProvider, userStatusProvider, discAppWebNavigatorProvider, firebaseConfigValuesProvider, giftAPIProvider, topNavigatorControllerProvider);
  }

  // Values are passed positionally, so this parameter order must match the GiftStoryManager
  // constructor one to one.
  public static GiftStoryManager newInstance(Activity activity, UserStatusProvider userStatusProvider,
      DiscoAppWebNavigator discAppWebNavigator,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, GiftAPIProvider giftAPIProvider,
      TopNavigatorController topNavigatorController) {
    return new GiftStoryManager(activity, userStatusProvider, discAppWebNavigator, firebaseConfigValuesProvider, giftAPIProvider, topNavigatorController);
  }
}
