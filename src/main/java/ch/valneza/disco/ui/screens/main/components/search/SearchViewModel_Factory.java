/*
 * Creates SearchViewModel instances for Dagger. The constructor only stores eight providers, and
 * get() resolves each one and forwards the values to newInstance, the one place that calls the
 * SearchViewModel constructor. create builds the factory from the same providers in the same
 * order. No instance is cached here, so every get() call returns a freshly built view model.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each field holds a Provider and not the dependency itself, so the repository, trackers and
   * managers are not obtained until get() runs.
   */
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  /**
   * Supplies the DiscoTDATracker. The name dscoTdaTrackerProvider is used the same way in the
   * constructor, in create and in newInstance.
   */
  private final Provider<DiscoTDATracker> dscoTdaTrackerProvider;

  /**
   * Supplies the SearchTotalHits handed to the view model. SearchComponent_Factory asks its own
   * provider for the same type.
   */
  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public SearchViewModel_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<DiscoTDATracker> dscoTdaTrackerProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.configProvider = configProvider;
    this.dscoTdaTrackerProvider = dscoTdaTrackerProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call queries all eight providers left to right in field order. If one of them throws,
    // the later ones are skipped and no view model is created.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), unityPreferenceUtilsProvider.get(), configProvider.get(), dscoTdaTrackerProvider.get(), searchTotalHitsProvider.get(), screenSharedModelManagerProvider.get(), bookmarkManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor. All arguments are Providers that differ only in
   * their type argument, so the order must match the constructor exactly.
   */
  public static SearchViewModel_Factory create(Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<DiscoTDATracker> dscoTdaTrackerProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new SearchViewModel_Factory(dispatchersProvider, repositoryProvider, unityPreferenceUtilsProvider, configProvider, dscoTdaTrackerProvider, searchTotalHitsProvider, screenSharedModelManagerProvider, bookmarkManagerProvider);
  }

  /**
   * Lets a caller that already has the dependencies build a SearchViewModel directly. get()
   * delegates here, so this is where the constructor call lives.
   */
  public static SearchViewModel newInstance(AppDispatchers dispatchers, SearchRepository repository,
      UnityPreferenceUtils unityPreferenceUtils, UnityFBConfigValuesProvider config,
      DiscoTDATracker dscoTdaTracker, SearchTotalHits searchTotalHits,
      ScreenSharedModelManager screenSharedModelManager, BookmarkManager bookmarkManager) {
    return new SearchViewModel(dispatchers, repository, unityPreferenceUtils, config, dscoTdaTracker, searchTotalHits, screenSharedModelManager, bookmarkManager);
  }
}
