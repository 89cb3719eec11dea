/*
 * Builds BookmarkMigrationManager objects from nine dependencies, from an Android Context and a
 * BookmarkDao through ArticlesBackstageService and RemoteBookmarksManager to AppDispatchers. The
 * constructor and create only store the providers, and get() resolves all nine and forwards them
 * to newInstance, which calls the manager's constructor. Unlike the activity-scoped factories
 * beside it, the scope metadata here is empty, and the factory caches nothing, so each get()
 * builds a new manager.
 */
package ch.valneza.disco.domain.bookmark.legacy;

import android.content.Context;

import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BookmarkMigrationManager_Factory implements Factory<BookmarkMigrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BookmarkDao> daoProvider;

  private final Provider<ArticlesBackstageService> serviceProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  /**
   * This NetworkUtils comes from ch.valneza.unity.ui.connectivity, not the
   * ch.valneza.disco.misc.utils class used by BookmarkAccessManager_Factory; the two imports name
   * different classes, so a binding for one does not satisfy the other.
   */
  private final Provider<NetworkUtils> networkProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Parameter order is fixed: get(), create and newInstance all pass the nine values in this same
   * sequence, so reordering one signature means reordering all of them.
   */
  public BookmarkMigrationManager_Factory(Provider<Context> contextProvider,
      Provider<BookmarkDao> daoProvider, Provider<ArticlesBackstageService> serviceProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<NetworkUtils> networkProvider, Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
    this.networkProvider = networkProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookmarkMigrationManager get() {
    // Each provider is called once per get(), left to right; if a later provider throws, the
    // values already produced by earlier ones are dropped and no manager is built.
    return newInstance(contextProvider.get(), daoProvider.get(), serviceProvider.get(), unityTargetConfigProvider.get(), unityPreferenceUtilsProvider.get(), remoteBookmarksManagerProvider.get(), networkProvider.get(), unityDataConfigProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor, adding no logic of its own.
   */
  public static BookmarkMigrationManager_Factory create(Provider<Context> contextProvider,
      Provider<BookmarkDao> daoProvider, Provider<ArticlesBackstageService> serviceProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<NetworkUtils> networkProvider, Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new BookmarkMigrationManager_Factory(contextProvider, daoProvider, serviceProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, remoteBookmarksManagerProvider, networkProvider, unityDataConfigProvider, dispatchersProvider);
  }

  /**
   * Constructs directly from already resolved values, with no provider involved.
   */
  public static BookmarkMigrationManager newInstance(Context context, BookmarkDao dao,
      ArticlesBackstageService service, UnityTargetConfig unityTargetConfig,
      UnityPreferenceUtils unityPreferenceUtils, RemoteBookmarksManager remoteBookmarksManager,
      NetworkUtils network, UnityDataConfig unityDataConfig, AppDispatchers dispatchers) {
    return new BookmarkMigrationManager(context, dao, service, unityTargetConfig, unityPreferenceUtils, remoteBookmarksManager, network, unityDataConfig, dispatchers);
  }
}
