/*
 * Builds BookmarkAccessManager objects for dependency injection by holding three providers and, on
 * each get(), resolving them and passing the results to newInstance, which calls the constructor.
 * get() keeps no instance, so every call constructs a new manager, and the activity scope is only
 * recorded as metadata here.
 */
package ch.valneza.disco.domain.bookmark;

import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BookmarkAccessManager_Factory implements Factory<BookmarkAccessManager> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get() runs.
   */
  private final Provider<TopNavigatorController> navigatorControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BookmarkAccessManager_Factory(
      Provider<TopNavigatorController> navigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.navigatorControllerProvider = navigatorControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public BookmarkAccessManager get() {
    // Providers are resolved left to right in constructor order; if one throws, no manager is
    // built.
    return newInstance(navigatorControllerProvider.get(), userStatusProvider.get(), networkUtilsProvider.get());
  }

  public static BookmarkAccessManager_Factory create(
      Provider<TopNavigatorController> navigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BookmarkAccessManager_Factory(navigatorControllerProvider, userStatusProvider, networkUtilsProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static BookmarkAccessManager newInstance(TopNavigatorController navigatorController,
      UserStatusProvider userStatusProvider, NetworkUtils networkUtils) {
    return new BookmarkAccessManager(navigatorController, userStatusProvider, networkUtils);
  }
}
