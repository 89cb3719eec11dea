/*
 * Fills the dependency fields of a SearchFragment for Dagger. Thirteen providers are stored at
 * construction and are not read until injectMembers runs. That method takes one value from each
 * provider and writes it into the fragment. The base-class field is set first through
 * BaseFragment_MembersInjector, then the twelve fields named as SearchFragment fields are set
 * through the static methods below. Each of those static methods is a single direct assignment, so
 * component code can also call them one at a time without building an injector.
 */
package ch.valneza.disco.ui.screens.search;

import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one injector can fill any number of SearchFragment objects.
 * Each call asks the same providers again, so whether two fragments end up sharing an object
 * depends on how each provider is bound, not on this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Supplies the FragmentResumeInterceptor that goes to the base-class injector rather than to a
   * field written by this class.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  /**
   * Every provider from here down feeds exactly one field declared on SearchFragment, matched by
   * the static method of the same name.
   */
  private final Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Supplies the value for the SearchFragment field named provider, which injectProvider writes.
   */
  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

  private final Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider;

  /**
   * Only stores the providers. None is called or checked for null, so a null provider fails later,
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public SearchFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.providerProvider = providerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.userStatusProvider = userStatusProvider;
    this.remoteBookmarkManagerProvider = remoteBookmarkManagerProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
    this.teaserEcommerceTrackerProvider = teaserEcommerceTrackerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a distinct
   * Provider type argument, so passing them out of order fails to compile instead of wiring the
   * wrong field.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new SearchFragment_MembersInjector(firebaseScreenViewTrackerProvider, searchViewModelProvider, providerProvider, tdaTrackingUtilsProvider, firebaseEventsTrackerProvider, topNavigatorControllerProvider, articleTransitionNavigatorProvider, urlUtilsProvider, userStatusProvider, remoteBookmarkManagerProvider, bookmarkAccessManagerProvider, bookmarkConfirmationProvider, teaserEcommerceTrackerProvider);
  }

  /**
   * Runs the thirteen assignments in a fixed order, and each provider's get() is called once per
   * call, just before its value is stored. If one provider throws, the fields set before it keep
   * their new values and the fields after it are left untouched.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    // This field belongs to the base fragment, so it is set through that class's own injector
    // rather than a method of this class.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    // From here on, each value goes to a SearchFragment field through the static methods of this
    // class.
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectProvider(instance, providerProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectArticleTransitionNavigator(instance, articleTransitionNavigatorProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectUserStatusProvider(instance, userStatusProvider.get());
    injectRemoteBookmarkManager(instance, remoteBookmarkManagerProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
    injectBookmarkConfirmationProvider(instance, bookmarkConfirmationProvider.get());
    injectTeaserEcommerceTracker(instance, teaserEcommerceTrackerProvider.get());
  }

  /**
   * The annotation names the field this method writes. Like every static inject method below, the
   * method does one assignment with no null check, so a null argument is simply stored.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.articleTransitionNavigator")
  public static void injectArticleTransitionNavigator(SearchFragment instance,
      ArticleTransitionNavigator articleTransitionNavigator) {
    instance.articleTransitionNavigator = articleTransitionNavigator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(SearchFragment instance,
      BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.bookmarkConfirmationProvider")
  public static void injectBookmarkConfirmationProvider(SearchFragment instance,
      BookmarkConfirmationProvider bookmarkConfirmationProvider) {
    instance.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(SearchFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  /**
   * Stores the DiscoItemUIParametersProvider in the field named provider; nothing else about the
   * fragment changes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.provider")
  public static void injectProvider(SearchFragment instance,
      DiscoItemUIParametersProvider provider) {
    instance.provider = provider;
  }

  /**
   * Receives a RemoteBookmarksManager and stores it in the field named remoteBookmarkManager.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.remoteBookmarkManager")
  public static void injectRemoteBookmarkManager(SearchFragment instance,
      RemoteBookmarksManager remoteBookmarkManager) {
    instance.remoteBookmarkManager = remoteBookmarkManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.searchViewModel")
  public static void injectSearchViewModel(SearchFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(SearchFragment instance,
      TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.teaserEcommerceTracker")
  public static void injectTeaserEcommerceTracker(SearchFragment instance,
      TeaserEcommerceTracker teaserEcommerceTracker) {
    instance.teaserEcommerceTracker = teaserEcommerceTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.topNavigatorController")
  public static void injectTopNavigatorController(SearchFragment instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.urlUtils")
  public static void injectUrlUtils(SearchFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  /**
   * Like the other setters, this one assigns the field directly rather than through a setter. The
   * target field must therefore be visible from this package.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.userStatusProvider")
  public static void injectUserStatusProvider(SearchFragment instance,
      UserStatusProvider userStatusProvider) {
    instance.userStatusProvider = userStatusProvider;
  }
}
