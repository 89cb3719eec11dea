/*
 * Builds ReadingHistoryViewModel objects for Dagger through its Factory interface. It holds twelve
 * javax.inject providers for the view model's dependencies: the reading-history use case, item UI
 * parameters, date sorting and collapsed-section processors, dispatchers, bookmark access, remote
 * bookmarks and confirmation, URL helpers, navigation and e-commerce tracking. create and the
 * constructor only store the providers. get resolves each provider and passes the results to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get call
 * yields a new view model.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.mostread;

import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor;
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessor;
import ch.valneza.disco.domain.mostread.ReadingHistoryUseCase;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadingHistoryViewModel_Factory implements Factory<ReadingHistoryViewModel> {
  // Supplies a ReadingHistoryUseCase, which newInstance passes as the first constructor argument
  // under the name recentlyReadUseCase.
  private final Provider<ReadingHistoryUseCase> recentlyReadUseCaseProvider;

  // Supplies the DiscoItemUIParametersProvider that newInstance passes second.
  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider;

  private final Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  // This field is the Provider wrapper. Calling get() on it yields a BookmarkConfirmationProvider,
  // which becomes the eighth constructor argument.
  private final Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  // Navigation comes in two levels: this second-level ArticleTransitionNavigator and the top-level
  // TopNavigatorController below. Both are resolved again on every get call.
  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider;

  // Only stores the providers. None is called until get, so building the factory constructs no
  // dependency.
  public ReadingHistoryViewModel_Factory(
      Provider<ReadingHistoryUseCase> recentlyReadUseCaseProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    this.recentlyReadUseCaseProvider = recentlyReadUseCaseProvider;
    this.providerProvider = providerProvider;
    this.sortArticlesByDateProcessorProvider = sortArticlesByDateProcessorProvider;
    this.collapsedSectionsProcessorProvider = collapsedSectionsProcessorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
    this.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.teaserEcommerceTrackerProvider = teaserEcommerceTrackerProvider;
  }

  // Resolves the twelve providers left to right in constructor order and builds a fresh view
  // model. If any provider throws, no view model is made and the providers already called are not
  // undone.
  @Override
  public ReadingHistoryViewModel get() {
    return newInstance(recentlyReadUseCaseProvider.get(), providerProvider.get(), sortArticlesByDateProcessorProvider.get(), collapsedSectionsProcessorProvider.get(), dispatchersProvider.get(), bookmarkAccessManagerProvider.get(), remoteBookmarksManagerProvider.get(), bookmarkConfirmationProvider.get(), urlUtilsProvider.get(), articleTransitionNavigatorProvider.get(), topNavigatorControllerProvider.get(), teaserEcommerceTrackerProvider.get());
  }

  // Gives the same result as calling the constructor, but returns the concrete factory type.
  public static ReadingHistoryViewModel_Factory create(
      Provider<ReadingHistoryUseCase> recentlyReadUseCaseProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    return new ReadingHistoryViewModel_Factory(recentlyReadUseCaseProvider, providerProvider, sortArticlesByDateProcessorProvider, collapsedSectionsProcessorProvider, dispatchersProvider, bookmarkAccessManagerProvider, remoteBookmarksManagerProvider, bookmarkConfirmationProvider, urlUtilsProvider, articleTransitionNavigatorProvider, topNavigatorControllerProvider, teaserEcommerceTrackerProvider);
  }

  // Lets callers that already hold all twelve dependencies build the view model without providers.
  // Arguments are positional and must follow the ReadingHistoryViewModel constructor. Adding or
  // removing a dependency means changing the fields, constructor, create, get and this method
  // together.
  public static ReadingHistoryViewModel newInstance(ReadingHistoryUseCase recentlyReadUseCase,
      DiscoItemUIParametersProvider provider,
      SortArticlesByDateProcessor sortArticlesByDateProcessor,
      CollapsedSectionsProcessor collapsedSectionsProcessor, AppDispatchers dispatchers,
      BookmarkAccessManager bookmarkAccessManager, RemoteBookmarksManager remoteBookmarksManager,
      BookmarkConfirmationProvider bookmarkConfirmationProvider, UrlUtils urlUtils,
      ArticleTransitionNavigator articleTransitionNavigator,
      TopNavigatorController topNavigatorController,
      TeaserEcommerceTracker teaserEcommerceTracker) {
    return new ReadingHistoryViewModel(recentlyReadUseCase, provider, sortArticlesByDateProcessor, collapsedSectionsProcessor, dispatchers, bookmarkAccessManager, remoteBookmarksManager, bookmarkConfirmationProvider, urlUtils, articleTransitionNavigator, topNavigatorController, teaserEcommerceTracker);
  }
}
