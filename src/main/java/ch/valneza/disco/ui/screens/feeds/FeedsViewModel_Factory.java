/*
 * Builds FeedsViewModel instances for Dagger from 34 javax.inject providers, one per constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() asks every provider for a value in argument order and passes the values to
 * newInstance, which calls the FeedsViewModel constructor. Each get() therefore yields a new view
 * model. Whether its dependencies are shared or new depends on each provider's own binding.
 */
package ch.valneza.disco.ui.screens.feeds;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController;
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessor;
import ch.valneza.disco.domain.feeds.front.FrontFeedsController;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are left without values, so this binding records no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedsViewModel_Factory implements Factory<FeedsViewModel> {
  /**
   * Despite its doubled name, this holds a Provider of DiscoItemUIParametersProvider. get() reads
   * it first, for argument 1.
   */
  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  /**
   * Queried second in get(), for argument 2, the ArticleTransitionNavigator.
   */
  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  /**
   * Supplies argument 3. Like every field here, it is asked again on each get() call rather than
   * cached by this factory.
   */
  private final Provider<ArticleLoadingController> articleLoadingControllerProvider;

  /**
   * Argument 4. Every field is final and assigned only in the constructor, so a factory keeps the
   * same set of providers for its whole lifetime.
   */
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  /**
   * This field is the provider itself, not a FirebaseConfigValuesProvider. get() calls its get()
   * for argument 5.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  /**
   * Supplies argument 6, the first of the feed item processors in argument order.
   */
  private final Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider;

  /**
   * Its name says articles processor, but its type is EmbedsFeedsItemNetworkProcessor. newInstance
   * receives it as embedsArticlesProcessor, argument 7.
   */
  private final Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider;

  /**
   * Named for newsletter articles but typed NewsletterFeedsItemNetworkProcessor. It supplies
   * argument 8.
   */
  private final Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider;

  /**
   * Supplies argument 9.
   */
  private final Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider;

  /**
   * Supplies argument 10, which closes the run of processors that starts at argument 6.
   */
  private final Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider;

  /**
   * Supplies argument 11, the first of three trackers in a row.
   */
  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  /**
   * Supplies argument 12.
   */
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  /**
   * Supplies argument 13, the last of the three trackers at 11 to 13.
   */
  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  /**
   * Supplies argument 14.
   */
  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  /**
   * Supplies argument 15.
   */
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  /**
   * Supplies argument 16.
   */
  private final Provider<DiscoAdFreeController> discoAdFreeControllerProvider;

  /**
   * Supplies argument 17.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Supplies argument 18.
   */
  private final Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

  /**
   * Argument 19. It sits apart from the other feed item processors at 6 to 10, so its position has
   * to be kept when the list is edited.
   */
  private final Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider;

  /**
   * Supplies argument 20.
   */
  private final Provider<UrlUtils> urlUtilsProvider;

  /**
   * Supplies argument 21.
   */
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * Named dispatchers but typed AppDispatchers. It supplies argument 22.
   */
  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Supplies argument 23.
   */
  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  /**
   * Holds a PaywallNavigationController even though the name says navigator. It supplies argument
   * 24.
   */
  private final Provider<PaywallNavigationController> paywallNavigatorControllerProvider;

  /**
   * A Provider field whose name drops the Provider suffix. Its value, itself a
   * CategoryNameProvider, is argument 25.
   */
  private final Provider<CategoryNameProvider> categoryNameProvider;

  /**
   * Supplies argument 26.
   */
  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  /**
   * Supplies argument 27.
   */
  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  /**
   * Supplies argument 28.
   */
  private final Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider;

  /**
   * Supplies argument 29.
   */
  private final Provider<DownloadFeedsController> downloadFeedsControllerProvider;

  /**
   * Like categoryNameProvider, this is a Provider whose value is itself a
   * BookmarkConfirmationProvider, for argument 30.
   */
  private final Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

  /**
   * Supplies argument 31.
   */
  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  /**
   * Supplies argument 32, a second processor placed near the end of the list.
   */
  private final Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider;

  /**
   * Supplies argument 33.
   */
  private final Provider<FrontFeedsController> frontFeedsControllerProvider;

  /**
   * Argument 34, the last. get() asks for it only after all 33 earlier providers have returned.
   */
  private final Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

  /**
   * Stores the providers without calling or null-checking any of them. A null provider therefore
   * fails with NullPointerException only when get() reaches it. Every Provider type argument
   * differs and Java generics are invariant, so passing two providers in swapped order does not
   * compile.
   */
  public FeedsViewModel_Factory(Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider,
      Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider,
      Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoAdFreeController> discoAdFreeControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<CategoryNameProvider> categoryNameProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider,
      Provider<DownloadFeedsController> downloadFeedsControllerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider,
      Provider<FrontFeedsController> frontFeedsControllerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    this.providerProvider = providerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.articleLoadingControllerProvider = articleLoadingControllerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.sortArticlesByDateProcessorProvider = sortArticlesByDateProcessorProvider;
    this.embedsArticlesProcessorProvider = embedsArticlesProcessorProvider;
    this.newsletterArticlesProcessorProvider = newsletterArticlesProcessorProvider;
    this.newestArticlesLightProcessorProvider = newestArticlesLightProcessorProvider;
    this.recommenderFeedsItemNetworkProcessorProvider = recommenderFeedsItemNetworkProcessorProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.discoAdFreeControllerProvider = discoAdFreeControllerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.contentRefreshRequiredNotifierProvider = contentRefreshRequiredNotifierProvider;
    this.mostReadFeedsItemsNetworkProcessorProvider = mostReadFeedsItemsNetworkProcessorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.paywallNavigatorControllerProvider = paywallNavigatorControllerProvider;
    this.categoryNameProvider = categoryNameProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
    this.teaserEcommerceTrackerProvider = teaserEcommerceTrackerProvider;
    this.downloadFeedsControllerProvider = downloadFeedsControllerProvider;
    this.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.collapsedSectionsProcessorProvider = collapsedSectionsProcessorProvider;
    this.frontFeedsControllerProvider = frontFeedsControllerProvider;
    this.discoFeedsPreLoaderProvider = discoFeedsPreLoaderProvider;
  }

  /**
   * Each call builds a new FeedsViewModel and asks each provider exactly once. A provider that
   * creates a new object per request therefore gives this view model its own instance.
   */
  @Override
  public FeedsViewModel get() {
    // Java evaluates the 34 get() calls left to right, so providers are asked in field order. If
    // provider 5 throws, providers 6 to 34 are never asked and no view model is built.
    return newInstance(providerProvider.get(), articleTransitionNavigatorProvider.get(), articleLoadingControllerProvider.get(), connectivityListenerDelegateProvider.get(), firebaseConfigValuesProvider.get(), sortArticlesByDateProcessorProvider.get(), embedsArticlesProcessorProvider.get(), newsletterArticlesProcessorProvider.get(), newestArticlesLightProcessorProvider.get(), recommenderFeedsItemNetworkProcessorProvider.get(), discoTDATrackerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get(), tdaTrackingUtilsProvider.get(), discoPreferencesProvider.get(), discoAdFreeControllerProvider.get(), paywallManagerProvider.get(), contentRefreshRequiredNotifierProvider.get(), mostReadFeedsItemsNetworkProcessorProvider.get(), urlUtilsProvider.get(), topNavigatorControllerProvider.get(), dispatchersProvider.get(), loginFragmentListenerProvider.get(), paywallNavigatorControllerProvider.get(), categoryNameProvider.get(), bookmarkAccessManagerProvider.get(), remoteBookmarksManagerProvider.get(), teaserEcommerceTrackerProvider.get(), downloadFeedsControllerProvider.get(), bookmarkConfirmationProvider.get(), discoCategoryItemsListContainerProvider.get(), collapsedSectionsProcessorProvider.get(), frontFeedsControllerProvider.get(), discoFeedsPreLoaderProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It adds nothing but the
   * new, so the two are interchangeable.
   */
  public static FeedsViewModel_Factory create(
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider,
      Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider,
      Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoAdFreeController> discoAdFreeControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<CategoryNameProvider> categoryNameProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider,
      Provider<DownloadFeedsController> downloadFeedsControllerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<CollapsedSectionsProcessor> collapsedSectionsProcessorProvider,
      Provider<FrontFeedsController> frontFeedsControllerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    return new FeedsViewModel_Factory(providerProvider, articleTransitionNavigatorProvider, articleLoadingControllerProvider, connectivityListenerDelegateProvider, firebaseConfigValuesProvider, sortArticlesByDateProcessorProvider, embedsArticlesProcessorProvider, newsletterArticlesProcessorProvider, newestArticlesLightProcessorProvider, recommenderFeedsItemNetworkProcessorProvider, discoTDATrackerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, tdaTrackingUtilsProvider, discoPreferencesProvider, discoAdFreeControllerProvider, paywallManagerProvider, contentRefreshRequiredNotifierProvider, mostReadFeedsItemsNetworkProcessorProvider, urlUtilsProvider, topNavigatorControllerProvider, dispatchersProvider, loginFragmentListenerProvider, paywallNavigatorControllerProvider, categoryNameProvider, bookmarkAccessManagerProvider, remoteBookmarksManagerProvider, teaserEcommerceTrackerProvider, downloadFeedsControllerProvider, bookmarkConfirmationProvider, discoCategoryItemsListContainerProvider, collapsedSectionsProcessorProvider, frontFeedsControllerProvider, discoFeedsPreLoaderProvider);
  }

  /**
   * Takes ready dependencies rather than providers, so it can build a view model without any
   * provider, and get() funnels through it. A new FeedsViewModel constructor parameter has to be
   * threaded, in the same position, through the fields, the constructor, create, get and this
   * method.
   */
  public static FeedsViewModel newInstance(DiscoItemUIParametersProvider provider,
      ArticleTransitionNavigator articleTransitionNavigator,
      ArticleLoadingController articleLoadingController,
      ConnectivityListenerDelegate connectivityListenerDelegate,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      SortArticlesByDateProcessor sortArticlesByDateProcessor,
      EmbedsFeedsItemNetworkProcessor embedsArticlesProcessor,
      NewsletterFeedsItemNetworkProcessor newsletterArticlesProcessor,
      NewestArticlesLightProcessor newestArticlesLightProcessor,
      RecommenderFeedsItemNetworkProcessor recommenderFeedsItemNetworkProcessor,
      DiscoTDATracker discoTDATracker, FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker, TDATrackingUtils tdaTrackingUtils,
      DiscoPreferences discoPreferences, DiscoAdFreeController discoAdFreeController,
      PaywallManager paywallManager,
      ContentRefreshRequiredNotifier contentRefreshRequiredNotifier,
      MostReadFeedsItemsNetworkProcessor mostReadFeedsItemsNetworkProcessor, UrlUtils urlUtils,
      TopNavigatorController topNavigatorController, AppDispatchers dispatchers,
      LoginFragmentListener loginFragmentListener,
      PaywallNavigationController paywallNavigatorController, CategoryNameProvider categoryNameProvider,
      BookmarkAccessManager bookmarkAccessManager, RemoteBookmarksManager remoteBookmarksManager,
      TeaserEcommerceTracker teaserEcommerceTracker,
      DownloadFeedsController downloadFeedsController,
      BookmarkConfirmationProvider bookmarkConfirmationProvider,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer,
      CollapsedSectionsProcessor collapsedSectionsProcessor,
      FrontFeedsController frontFeedsController, DiscoFeedsPreLoader discoFeedsPreLoader) {
    // Arguments pass straight through in parameter order with no checks, so nulls given here reach
    // the FeedsViewModel constructor unchanged.
    return new FeedsViewModel(provider, articleTransitionNavigator, articleLoadingController, connectivityListenerDelegate, firebaseConfigValuesProvider, sortArticlesByDateProcessor, embedsArticlesProcessor, newsletterArticlesProcessor, newestArticlesLightProcessor, recommenderFeedsItemNetworkProcessor, discoTDATracker, firebaseScreenViewTracker, firebaseEventsTracker, tdaTrackingUtils, discoPreferences, discoAdFreeController, paywallManager, contentRefreshRequiredNotifier, mostReadFeedsItemsNetworkProcessor, urlUtils, topNavigatorController, dispatchers, loginFragmentListener, paywallNavigatorController, categoryNameProvider, bookmarkAccessManager, remoteBookmarksManager, teaserEcommerceTracker, downloadFeedsController, bookmarkConfirmationProvider, discoCategoryItemsListContainer, collapsedSectionsProcessor, frontFeedsController, discoFeedsPreLoader);
  }
}
