/*
 * Builds BookmarkConfirmationProvider objects from an Activity and the top navigator controller:
 * get() resolves both providers and hands them to newInstance, which calls the constructor
 * directly. No instance is cached here, so each get() call yields a new object, and the activity
 * scope appears only as metadata.
 */
package ch.valneza.disco.domain.bookmark;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BookmarkConfirmationProvider_Factory implements Factory<BookmarkConfirmationProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> navigatorControllerProvider;

  public BookmarkConfirmationProvider_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> navigatorControllerProvider) {
    this.activityProvider = activityProvider;
    this.navigatorControllerProvider = navigatorControllerProvider;
  }

  @Override
  public BookmarkConfirmationProvider get() {
    // The activity is fetched before the navigator controller, matching the constructor's
    // parameter order.
    return newInstance(activityProvider.get(), navigatorControllerProvider.get());
  }

  public static BookmarkConfirmationProvider_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> navigatorControllerProvider) {
    return new BookmarkConfirmationProvider_Factory(activityProvider, navigatorControllerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static BookmarkConfirmationProvider newInstance(Activity activity,
      TopNavigatorController navigatorController) {
    return new BookmarkConfirmationProvider(activity, navigatorController);
  }
}
