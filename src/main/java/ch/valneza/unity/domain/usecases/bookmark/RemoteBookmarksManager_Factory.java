/*
 * Produces RemoteBookmarksManager for Dagger by combining six providers, including those for the
 * loader, the bookmark manager and the sync preference utilities that the other factories in this
 * package build. Nothing is resolved at construction; get() asks each provider for a value and
 * passes them to newInstance, which calls the constructor. The class records singleton scope, yet
 * the factory itself builds a new manager on every get(), so single-instance behavior depends on
 * the component caching it.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteBookmarksManager_Factory implements Factory<RemoteBookmarksManager> {
  private final Provider<UnityUserStatusProvider> userStatusProvider;

  /**
   * This field yields a RemoteBookmarksLoader, which newInstance receives as its remoteBookmarks
   * parameter.
   */
  private final Provider<RemoteBookmarksLoader> remoteBookmarksProvider;

  /**
   * The BookmarkManager it yields comes from a binding whose factory records no scope.
   */
  private final Provider<BookmarkManager> bookmarksManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Sync preference utilities are resolved last, after the dispatchers, matching the final
   * constructor parameter.
   */
  private final Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider;

  public RemoteBookmarksManager_Factory(Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarksManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider) {
    this.userStatusProvider = userStatusProvider;
    this.remoteBookmarksProvider = remoteBookmarksProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bookmarksSyncPreferenceUtilsProvider = bookmarksSyncPreferenceUtilsProvider;
  }

  /**
   * Resolves all six providers in field order before calling the constructor; a provider that
   * throws stops the build and the exception escapes.
   */
  @Override
  public RemoteBookmarksManager get() {
    return newInstance(userStatusProvider.get(), remoteBookmarksProvider.get(), bookmarksManagerProvider.get(), applicationStateManagerProvider.get(), dispatchersProvider.get(), bookmarksSyncPreferenceUtilsProvider.get());
  }

  /**
   * Static creation path for component code; providers are stored unchecked, so problems with them
   * show only once get() runs.
   */
  public static RemoteBookmarksManager_Factory create(
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarksManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider) {
    return new RemoteBookmarksManager_Factory(userStatusProvider, remoteBookmarksProvider, bookmarksManagerProvider, applicationStateManagerProvider, dispatchersProvider, bookmarksSyncPreferenceUtilsProvider);
  }

  /**
   * Builds a manager from ready values; parameter order must keep matching the
   * RemoteBookmarksManager constructor, since the call passes them positionally.
   */
  public static RemoteBookmarksManager newInstance(UnityUserStatusProvider userStatusProvider,
      RemoteBookmarksLoader remoteBookmarks, BookmarkManager bookmarksManager,
      ApplicationStateManager applicationStateManager, AppDispatchers dispatchers,
      BookmarkSyncPreferenceUtils bookmarksSyncPreferenceUtils) {
    return new RemoteBookmarksManager(userStatusProvider, remoteBookmarks, bookmarksManager, applicationStateManager, dispatchers, bookmarksSyncPreferenceUtils);
  }
}
