/*
 * Builds DetailsViewModel instances for Dagger from one javax.inject Provider per constructor
 * dependency, twenty-three in all, and resolves them only when a view model is requested. Wiring
 * code calls create, or the constructor, once with the providers. Each later get() pulls a value
 * from every provider in a fixed order and hands them to newInstance, which calls the
 * DetailsViewModel constructor. The factory's only state is its final provider fields, so it never
 * holds on to a view model between calls. Whether get() receives shared or fresh dependencies
 * depends entirely on the providers passed in.
 */
package ch.valneza.disco.ui.screens.story;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.story.bottomFeeds.StoryBottomArticlesProvider;
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no names, so this factory declares no scope
 * and its dependencies use no qualifier. Any caching of the view model must therefore come from
 * the caller. The suppressed warnings cover raw and unchecked types and Kotlin internal
 * declarations used from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  // Every field holds a Provider rather than a resolved object, so building the factory resolves
  // nothing. A dependency is obtained only when get() runs, and it is fetched again on every call.
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallNavigationController> paywallNavigatorControllerProvider;

  // Several fields are named after the type they supply, without a Provider suffix: this one,
  // storyBottomArticlesProvider, giftEntitlementProvider and bookmarkConfirmationProvider. They
  // are still Provider wrappers and must be unwrapped with get().
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  private final Provider<DetailsNavigatorController> detailsNavigatorControllerProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  private final Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

  private final Provider<DiscoMediaPulseTracker> mediaPulseTrackerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<StoryBottomArticlesProvider> storyBottomArticlesProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<GiftEntitlementProvider> giftEntitlementProvider;

  private final Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  // Stores the providers without calling them or checking them for null; a null provider fails
  // with a NullPointerException only when get() dereferences it. Each parameter has a distinct
  // type, so passing providers in the wrong order is rejected at compile time instead of miswiring
  // the view model.
  public DetailsViewModel_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider,
      Provider<DiscoMediaPulseTracker> mediaPulseTrackerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<StoryBottomArticlesProvider> storyBottomArticlesProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<GiftEntitlementProvider> giftEntitlementProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    // Each parameter goes to the field of the same name. The order of these assignments has no
    // effect, since nothing is resolved until get().
    this.paywallManagerProvider = paywallManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallNavigatorControllerProvider = paywallNavigatorControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.readArticlesManagerProvider = readArticlesManagerProvider;
    this.detailsNavigatorControllerProvider = detailsNavigatorControllerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.contentRefreshRequiredNotifierProvider = contentRefreshRequiredNotifierProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.initialUniversalLinkStorageProvider = initialUniversalLinkStorageProvider;
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storyBottomArticlesProvider = storyBottomArticlesProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.giftEntitlementProvider = giftEntitlementProvider;
    this.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
  }

  // Implements the Factory contract. Every call produces a new DetailsViewModel, because
  // newInstance always invokes the constructor, even when the providers return shared
  // dependencies.
  @Override
  public DetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order, paywall manager first and OIDC login controller last. If, say,
    // the tenth provider throws, the remaining thirteen are never called and no view model is
    // built. A new dependency must be added here, in create, in the constructor and in
    // newInstance, at the same position as in the DetailsViewModel constructor.
    return newInstance(paywallManagerProvider.get(), topNavigatorControllerProvider.get(), paywallNavigatorControllerProvider.get(), userStatusProvider.get(), readArticlesManagerProvider.get(), detailsNavigatorControllerProvider.get(), firebaseConfigValuesProvider.get(), loginFragmentListenerProvider.get(), contentRefreshRequiredNotifierProvider.get(), pianoEntitlementControllerProvider.get(), initialUniversalLinkStorageProvider.get(), mediaPulseTrackerProvider.get(), dispatchersProvider.get(), storyBottomArticlesProvider.get(), bookmarkAccessManagerProvider.get(), remoteBookmarksManagerProvider.get(), firebaseEventsTrackerProvider.get(), articleTransitionNavigatorProvider.get(), urlUtilsProvider.get(), giftEntitlementProvider.get(), bookmarkConfirmationProvider.get(), discoCategoryItemsListContainerProvider.get(), oidcLoginControllerProvider.get());
  }

  // Static entry point that takes the same twenty-three providers in the same order as the
  // constructor. It only forwards them, so it does no validation and returns a fresh factory on
  // each call.
  public static DetailsViewModel_Factory create(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider,
      Provider<DiscoMediaPulseTracker> mediaPulseTrackerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<StoryBottomArticlesProvider> storyBottomArticlesProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<GiftEntitlementProvider> giftEntitlementProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    // A new factory per call means two calls with identical providers yield two independent
    // factories. Those factories still share whatever the providers themselves share.
    return new DetailsViewModel_Factory(paywallManagerProvider, topNavigatorControllerProvider, paywallNavigatorControllerProvider, userStatusProvider, readArticlesManagerProvider, detailsNavigatorControllerProvider, firebaseConfigValuesProvider, loginFragmentListenerProvider, contentRefreshRequiredNotifierProvider, pianoEntitlementControllerProvider, initialUniversalLinkStorageProvider, mediaPulseTrackerProvider, dispatchersProvider, storyBottomArticlesProvider, bookmarkAccessManagerProvider, remoteBookmarksManagerProvider, firebaseEventsTrackerProvider, articleTransitionNavigatorProvider, urlUtilsProvider, giftEntitlementProvider, bookmarkConfirmationProvider, discoCategoryItemsListContainerProvider, oidcLoginControllerProvider);
  }

  // Builds a view model directly from dependencies that are already resolved, bypassing the
  // providers. get() delegates here, so this is the only place in the factory where the
  // DetailsViewModel constructor is called.
  public static DetailsViewModel newInstance(PaywallManager paywallManager,
      TopNavigatorController topNavigatorController,
      PaywallNavigationController paywallNavigatorController, UserStatusProvider userStatusProvider,
      ReadArticlesManager readArticlesManager, DetailsNavigatorController detailsNavigatorController,
      UnityFBConfigValuesProvider firebaseConfigValuesProvider,
      LoginFragmentListener loginFragmentListener,
      ContentRefreshRequiredNotifier contentRefreshRequiredNotifier,
      PianoEntitlementController pianoEntitlementController,
      InitialUniversalLinkStorage initialUniversalLinkStorage, DiscoMediaPulseTracker mediaPulseTracker,
      AppDispatchers dispatchers, StoryBottomArticlesProvider storyBottomArticlesProvider,
      BookmarkAccessManager bookmarkAccessManager, RemoteBookmarksManager remoteBookmarksManager,
      FirebaseEventsTracker firebaseEventsTracker,
      ArticleTransitionNavigator articleTransitionNavigator, UrlUtils urlUtils,
      GiftEntitlementProvider giftEntitlementProvider,
      BookmarkConfirmationProvider bookmarkConfirmationProvider,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer,
      OIDCLoginController oidcLoginController) {
    // Arguments pass through unchanged and by position, with no null check. Because every
    // parameter type differs, the order must match the DetailsViewModel constructor or compilation
    // fails.
    return new DetailsViewModel(paywallManager, topNavigatorController, paywallNavigatorController, userStatusProvider, readArticlesManager, detailsNavigatorController, firebaseConfigValuesProvider, loginFragmentListener, contentRefreshRequiredNotifier, pianoEntitlementController, initialUniversalLinkStorage, mediaPulseTracker, dispatchers, storyBottomArticlesProvider, bookmarkAccessManager, remoteBookmarksManager, firebaseEventsTracker, articleTransitionNavigator, urlUtils, giftEntitlementProvider, bookmarkConfirmationProvider, discoCategoryItemsListContainer, oidcLoginController);
  }
}
