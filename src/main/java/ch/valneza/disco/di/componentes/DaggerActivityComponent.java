/*
 * Builds and holds the object graph for one activity. A Builder takes an ActivityModule and an
 * ApplicationComponent, and build() creates ActivityComponentImpl. Its constructor wires the
 * provider fields in two passes but creates none of the objects yet. An object is built on the
 * first get() of its provider. Providers wrapped in DoubleCheck then keep that one instance for
 * the life of the component, while plain factories build a new object on every get(). Bindings
 * owned by the application component are reached through small Provider adapters or direct calls,
 * and each result is null-checked. Activities get their fields through inject(...), and other code
 * reads shared objects through the ActivityComponent accessor methods.
 */
package ch.valneza.disco.di.componentes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.di.modules.ActivityModule;
import ch.valneza.disco.di.modules.ActivityModule_Activity$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_AppStatusProviderFactory;
import ch.valneza.disco.di.modules.ActivityModule_FragmentActivity$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_FragmentManager$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetUserStatusProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_LoginFragmentListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_LoginIABLicenceProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_PianoListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_ProvideAppNavigatorFactory;
import ch.valneza.disco.di.modules.ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.ScreenSharedModelManager_Factory;
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker;
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker_Factory;
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker;
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker_Factory;
import ch.valneza.disco.domain.analytics.DiscoPianoEventsUILogger;
import ch.valneza.disco.domain.analytics.DiscoPianoEventsUILogger_Factory;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.DiscoTDATracker_Factory;
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker;
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseNavigationEventsHelper;
import ch.valneza.disco.domain.analytics.firebase.FirebaseNavigationEventsHelper_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackingEventUtils;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackingEventUtils_Factory;
import ch.valneza.disco.domain.analytics.firebase.TrackingParametersProvider;
import ch.valneza.disco.domain.analytics.firebase.TrackingParametersProvider_Factory;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector_Factory;
import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier_Factory;
import ch.valneza.disco.domain.app.PrivacyPolicyProvider;
import ch.valneza.disco.domain.app.PrivacyPolicyProvider_Factory;
import ch.valneza.disco.domain.app.permissions.FirstLaunchPermissionManager;
import ch.valneza.disco.domain.app.permissions.FirstLaunchPermissionManager_Factory;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager_Factory;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider_Factory;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler_Factory;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor_Factory;
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider;
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider_Factory;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider_Factory;
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController;
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController_Factory;
import ch.valneza.disco.domain.feeds.front.FrontFeedsController;
import ch.valneza.disco.domain.feeds.front.FrontFeedsController_Factory;
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider;
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider_Factory;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController_Factory;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager_Factory;
import ch.valneza.disco.domain.initializers.AnalyticsInitializer;
import ch.valneza.disco.domain.initializers.BottomSheetsDimHandlerInitializer;
import ch.valneza.disco.domain.initializers.CommonInitializer;
import ch.valneza.disco.domain.initializers.InAppMessagingInitializer;
import ch.valneza.disco.domain.initializers.LanguageApiSetupInitializer;
import ch.valneza.disco.domain.initializers.LocationInfoInitializer;
import ch.valneza.disco.domain.initializers.MediaPulseInitializer;
import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer;
import ch.valneza.disco.domain.initializers.WebViewStatusInitializer;
import ch.valneza.disco.domain.locale.UpdateLocaleDelegate;
import ch.valneza.disco.domain.location.DiscoLocationInfo;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider;
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider_Factory;
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl;
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl_Factory;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.paywall.PaywallNavigationController_Factory;
import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl_Factory;
import ch.valneza.disco.domain.resources.ResourceProvider;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon;
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl_Factory;
import ch.valneza.disco.domain.story.gift.GiftAPIProvider;
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider;
import ch.valneza.disco.domain.story.gift.GiftStoryManager;
import ch.valneza.disco.domain.story.gift.GiftStoryManager_Factory;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.domain.usecase.CategoryUseCase_Factory;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider_Factory;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.ads.DiscoAdFreeController_Factory;
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler;
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler_Factory;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper_Factory;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer_Factory;
import ch.valneza.disco.misc.utils.AndroidUIUtils;
import ch.valneza.disco.misc.utils.AndroidUIUtils_Factory;
import ch.valneza.disco.misc.utils.EcommerceTrackingUtils;
import ch.valneza.disco.misc.utils.EcommerceTrackingUtils_Factory;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager_Factory;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.misc.utils.ShareUtils_Factory;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils_Factory;
import ch.valneza.disco.misc.utils.TimeFormatUtil;
import ch.valneza.disco.misc.utils.TimeFormatUtil_Factory;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder_Factory;
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler;
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler_Factory;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation_Factory;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider_Factory;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator_Factory;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController_Factory;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.MainActivity_MembersInjector;
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher;
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher_Factory;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper_Factory;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper_Factory;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.main.MainViewModel_Factory;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider_Factory;
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController;
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController_Factory;
import ch.valneza.disco.ui.screens.menu.MenuViewModel;
import ch.valneza.disco.ui.screens.menu.MenuViewModel_Factory;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider_Factory;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity_MembersInjector;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsViewModel;
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity;
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity_MembersInjector;
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider;
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider_Factory;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.PermissionPreferences;
import ch.valneza.unity.disco.base.data.local.PermissionPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager_Factory;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper_Factory;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers;
import ch.valneza.unity.disco.base.domain.initializers.BaseActivityInitializer;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater_Factory;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils_Factory;
import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager_Factory;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.string.UnityStringSource_Factory;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.permission.PermissionManager_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker_Factory;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider_Factory;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils_Factory;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils_Factory;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager_Factory;
import ch.valneza.unity.inapp.data.AboProductsDataProvider;
import ch.valneza.unity.inapp.data.AboProductsDataProvider_Factory;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils_Factory;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.AboProductsManager_Factory;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager_Factory;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController_Factory;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker_Factory;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker_Factory;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker_Factory;
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager;
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager_Factory;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppManager_Factory;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager_Factory;
import ch.valneza.unity.inapp.domain.initializer.InAppActivityInitializer;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.data.LocationPreferences_Factory;
import ch.valneza.unity.location.domain.LocationFinder;
import ch.valneza.unity.location.domain.LocationFinder_Factory;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker_Factory;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences_Factory;
import ch.valneza.unity.paywall.di.PaywallPianoModule;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideOIDCParametersProviderFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideOIDCServiceFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoComposeControllerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoEntitlementControllerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoEventsLoggerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoWebViewUtilsFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger_Factory;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallManager_Factory;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager_Factory;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider_Factory;
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer;
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer_Factory;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils_Factory;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.navigation.AppNavigator;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController_Factory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer_Factory;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import ch.valneza.unitystory.domain.SlideshowManager;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import com.melrefen.analytics.IAnalyticsSdk;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and only hands out builders. All wiring and caching lives in the
 * nested ActivityComponentImpl, so each component built from here has its own cached objects.
 */
@DaggerGenerated
public final class DaggerActivityComponent {
    /**
     * The private constructor means builder() is the only way in.
     */
    private DaggerActivityComponent() {
    }

    /**
     * Each call returns a new, empty Builder. Setters on one builder never affect another, so two
     * activities can each build a component without sharing setter state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs that ActivityComponentImpl needs. Both must be set before build().
     * Calling a setter twice keeps only the last value, because each setter just overwrites its
     * field.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule(...) is called. build() checks it before the component
         * is created, so a missing module fails at build time and not later inside a factory.
         */
        private ActivityModule activityModule;
        /**
         * Stays null until applicationComponent(...) is called. It is the source for every binding
         * that is not built inside this component, such as Context, Application and the
         * repositories.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails right away with a NullPointerException when passed null. A null module therefore
         * never reaches build(), and any earlier value is replaced only by a non-null one.
         */
        public Builder activityModule(ActivityModule module) {
            activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws a NullPointerException on null in the same way as activityModule(...), and
         * returns this so calls can be chained.
         */
        public Builder applicationComponent(ApplicationComponent component) {
            applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks that both required inputs are present and then creates a fresh component.
         * Building twice from the same builder gives two components that do not share cached
         * objects. For example, each component holds its own TopNavigatorController.
         */
        public ActivityComponent build() {
            // If the module was never set, this throws an IllegalStateException naming
            // ActivityModule, before any provider wiring is attempted.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // Checked after the module, so a builder missing both inputs reports ActivityModule
            // first.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // The constructor wires all providers right away but creates no objects, so build()
            // itself is cheap compared with the first inject(...).
            return new ActivityComponentImpl(activityModule, applicationComponent);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder paywallPianoModule(PaywallPianoModule module) {
            // A null argument still throws here, but nothing is stored. The PaywallPianoModule_*
            // factories used during wiring take only the PaywallPianoInitializer supplied by the
            // application component, never a module instance.
            Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Implements ActivityComponent using provider fields that are assigned once in the
     * constructor. Bindings built here are either cached per component through DoubleCheck or
     * rebuilt on each get(). Bindings from the application component are fetched through adapter
     * classes or direct accessor calls, and every such result passes checkNotNullFromComponent.
     */
    public static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * A plain factory, so each get() builds a new AboProductsDataProvider from the Activity
         * and the two Firebase config providers. Its only consumer is the cached
         * AboProductsManager.
         */
        private Provider<AboProductsDataProvider> aboProductsDataProvider;

        /**
         * Cached, so InAppManager, PaywallUserStatusController, PaywallManager-side users,
         * InAppLinksManager, InAppPurchaseResultManager, InAppProductsTrackManager and the
         * provideAboProductsManager accessor all share one AboProductsManager per component.
         */
        private Provider<AboProductsManager> aboProductsManagerProvider;

        /**
         * Cached and built with no dependencies. Only the provideActiveCategoriesManagerProvider
         * accessor reads it.
         */
        private Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider;

        /**
         * The Activity handed in through ActivityModule, cached so that every consumer in this
         * component holds the same object. It is assigned first because most later factories
         * capture this provider as an argument.
         */
        private Provider<Activity> activity$disco_releaseProvider;

        /**
         * A plain factory over the application Context. Each get() builds a new AdFreePassChecker,
         * and InAppManager is its only consumer.
         */
        private Provider<AdFreePassChecker> adFreePassCheckerProvider;

        /**
         * Cached. Its single instance goes into analyticsInitializer(), alongside the Firebase
         * trackers.
         */
        private Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider;

        private Provider<AndroidUIUtils> androidUIUtilsProvider;

        /**
         * A plain factory over Context. Its only consumer is AppUpdateStatusDetector, which is
         * itself unscoped.
         */
        private Provider<AppStatusPreferences> appStatusPreferencesProvider;

        /**
         * Cached result of ActivityModule's appStatusProvider method applied to
         * DiscoAppStatusProvider. Reading the app status through this field always gives the same
         * object within one component.
         */
        private Provider<AppStatusProvider> appStatusProvider;

        /**
         * A plain factory, so DiscoFirebaseEventsController and FirebaseEventsTracker each get
         * their own AppUpdateStatusDetector when they are first built.
         */
        private Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

        /**
         * A plain factory. FrontFeedsController is its only consumer, and because that controller
         * is cached it keeps one ArticleLoadingController.
         */
        private Provider<ArticleLoadingController> articleLoadingControllerProvider;

        private Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

        private Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

        /**
         * A plain factory over the bookmark DAOs, database and config. Its only consumer is
         * ArticleLoadingController.
         */
        private Provider<BookmarkManager> bookmarkManagerProvider;

        private Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider;

        /**
         * Cached and built with no dependencies. Only the provideCategoryNameProvider accessor
         * reads it.
         */
        private Provider<CategoryNameProvider> categoryNameProvider;

        /**
         * A plain factory combining the two repositories, the Firebase config and
         * MenuResponseOverrider. MainViewModel takes it, and that view model is cached.
         */
        private Provider<CategoryUseCase> categoryUseCaseProvider;

        private Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

        /**
         * A plain factory over EndpointConfigUtils and CustomCookiesManager. Its only consumer is
         * PaywallManager.
         */
        private Provider<CookiesUtils> cookiesUtilsProvider;

        private Provider<CustomCookiesManager> customCookiesManagerProvider;

        /**
         * A plain factory that is handed its own CustomTabsHelper. SampleCustomTabsLauncher is its
         * only consumer.
         */
        private Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

        /**
         * A plain factory over Context. InAppManager, PaywallUserStatusController and
         * InAppProductsTrackManager each receive a separate DailyPassChecker instance.
         */
        private Provider<DailyPassChecker> dailyPassCheckerProvider;

        /**
         * Cached. MainActivity receives this instance, and so does
         * urlProcessingListenerInitializer(), so both act on one DeepLinksHandler.
         */
        private Provider<DeepLinksHandler> deepLinksHandlerProvider;

        /**
         * Cached and built from the Activity. It is shared by TopNavigatorController,
         * OfflineStoryAccessChecker and the provideDialogHelper accessor.
         */
        private Provider<DialogHelper> dialogHelperProvider;

        private Provider<DiscoAdFreeController> discoAdFreeControllerProvider;

        /**
         * A plain factory that is only reached through the cached appStatusProvider. In practice
         * this means one DiscoAppStatusProvider per component.
         */
        private Provider<DiscoAppStatusProvider> discoAppStatusProvider;

        /**
         * Cached. It is shared by MainActivity, NewsletterFeedsItemNetworkProcessor,
         * GiftStoryManager and the provideDiscoAppNavigator accessor.
         */
        private Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

        /**
         * Cached. Its eleven inputs link the local event tracker, alerts, paywall state, dialogs
         * and in-app updates, and the same instance reaches MainViewModel,
         * PaywallLoginListenerImpl and ShareUtils.
         */
        private Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

        private Provider<DiscoMediaPulseTracker> discoMediaPulseTrackerProvider;

        /**
         * Cached wrapper around the Piano compose controller. PaywallManager,
         * InAppProductsTrackManager, OfflineStoryAccessDemon and DiscoPianoEventsUILogger all
         * share it, and the providePianoComposeController accessor returns it too.
         */
        private Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

        private Provider<DiscoPianoEventsUILogger> discoPianoEventsUILoggerProvider;

        /**
         * A plain factory over Context, so every consumer that takes this provider gets its own
         * DiscoPreferences. MainActivity is given a further instance made by discoPreferences().
         */
        private Provider<DiscoPreferences> discoPreferencesProvider;

        /**
         * Cached, and injected into MainActivity as well as ShareUtils.
         */
        private Provider<DiscoTDATracker> discoTDATrackerProvider;

        /**
         * A plain factory over UnityDomainConfig and Context. FirebaseTrackingEventUtils and
         * TimeFormatUtil each build their own DiscoTimeUtils.
         */
        private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

        /**
         * Cached. It is built from the application-level UnityUserStatusProvider adapter, not from
         * the activity-level UserStatusProvider, and it feeds commonInitializer().
         */
        private Provider<DiscoUnityStatusProvider> discoUnityStatusProvider;

        private Provider<DownloadFeedsController> downloadFeedsControllerProvider;

        /**
         * A plain factory over TargetHardcodedValues and TimeFormatUtil. TeaserEcommerceTracker is
         * its only consumer.
         */
        private Provider<EcommerceTrackingUtils> ecommerceTrackingUtilsProvider;

        /**
         * A plain factory. LocalAppEventsTracker is its only consumer.
         */
        private Provider<ExpressionUtils> expressionUtilsProvider;

        /**
         * Cached. Both FirebaseScreenViewTracker and AnalyticsUserStatusChangeTracker receive this
         * same instance.
         */
        private Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

        /**
         * Cached and tied to the Activity. LocalAppEventsTracker and DiscoFirebaseEventsController
         * share this single alert manager.
         */
        private Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

        /**
         * Cached and built with no dependencies. It is shared by FirebaseEventsTracker,
         * MainActivity and the provideFirebaseAppOpenEventManager accessor.
         */
        private Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

        /**
         * Cached. It is one of the most widely shared analytics objects here, reaching
         * MainViewModel, MenuViewModel, ShareUtils, TeaserEcommerceTracker,
         * NewsletterFeedsItemNetworkProcessor, analyticsInitializer() and MainActivity.
         */
        private Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

        /**
         * A plain factory over FirebaseTrackerController and FirebaseTrackingEventUtils.
         * FirebaseEventsTracker is its only consumer.
         */
        private Provider<FirebaseNavigationEventsHelper> firebaseNavigationEventsHelperProvider;

        /**
         * A plain factory. LocalAppEventsUtils, ExpressionUtils, LocalAppEventsTracker and
         * InAppUpdatesManager each get their own FirebaseRemoteConfigPreferences, and the debug
         * view model gets another one from firebaseRemoteConfigPreferences().
         */
        private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

        /**
         * Cached. FirebaseEventsTracker, MenuViewModel, analyticsInitializer() and MainActivity
         * share this one instance.
         */
        private Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

        /**
         * Cached. It is the shared base for the screen view, events and navigation trackers, and
         * the provideFirebaseAnalytics accessor also returns it.
         */
        private Provider<FirebaseTrackerController> firebaseTrackerControllerProvider;

        /**
         * A plain factory over DiscoTimeUtils and DiscoPreferences, so each tracker built from it
         * holds its own FirebaseTrackingEventUtils.
         */
        private Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

        /**
         * Cached. It is built on the base-domain PermissionManager and feeds commonInitializer().
         */
        private Provider<FirstLaunchPermissionManager> firstLaunchPermissionManagerProvider;

        /**
         * The FragmentActivity taken from ActivityModule through a method separate from
         * activity$disco_releaseProvider. Both are cached, but they are distinct bindings.
         */
        private Provider<FragmentActivity> fragmentActivity$disco_releaseProvider;

        /**
         * A plain factory over the FragmentManager and the Activity. DiscoFirebaseEventsController
         * and FirstLaunchPermissionManager each build their own.
         */
        private Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider;

        /**
         * Cached FragmentManager from ActivityModule. TopNavigatorController and
         * FragmentDialogNavigation read it.
         */
        private Provider<FragmentManager> fragmentManager$disco_releaseProvider;

        /**
         * Cached. It keeps the single ArticleLoadingController that was built when it was first
         * created.
         */
        private Provider<FrontFeedsController> frontFeedsControllerProvider;

        /**
         * Cached result of ActivityModule mapping PrivacyPolicyProvider to
         * AppPrivacyPolicyUrlProvider. The providePrivacyPolicyProvider accessor returns this one.
         */
        private Provider<AppPrivacyPolicyUrlProvider> getAppPrivacyPolicyUrl$disco_releaseProvider;

        /**
         * Cached. ActivityModule derives it from the activity-level UserStatusProvider, and
         * PianoPaywallUtils is its only consumer.
         */
        private Provider<PianoUserStatusProvider> getPaywallUserStatusProvider$disco_releaseProvider;

        /**
         * Cached. ActivityModule derives it from StoryTargetSpecificAPIImpl, and the
         * provideStoryTargetSpecificDependencies accessor returns it.
         */
        private Provider<StoryTargetSpecificDependencies> getStoryTargetSpecificDependencies$disco_releaseProvider;

        /**
         * Cached. ActivityModule derives it from PaywallUserStatusController. Many objects read
         * it, including Parsely, Facebook stats, the Firebase tracker, bookmark access, the gift
         * manager and the offline story check.
         */
        private Provider<UserStatusProvider> getUserStatusProvider$disco_releaseProvider;

        /**
         * Cached. Only the provideGiftStoryManager accessor reads it.
         */
        private Provider<GiftStoryManager> giftStoryManagerProvider;

        /**
         * A plain factory over InAppManager and AboProductsManager. PaywallLoginListenerImpl and
         * DeepLinksHandler each get their own InAppLinksManager.
         */
        private Provider<InAppLinksManager> inAppLinksManagerProvider;

        /**
         * Cached. Its inputs are the pass checkers, products and IAB licence provider, and
         * MainActivity, PaywallUserStatusController, InAppLinksManager and
         * InAppProductsTrackManager all share it.
         */
        private Provider<InAppManager> inAppManagerProvider;

        /**
         * A plain factory over Application. PaywallUserStatusController and
         * InAppProductsTrackManager each receive a separate instance.
         */
        private Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

        /**
         * Cached. Its one instance goes into inAppActivityInitializer().
         */
        private Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider;

        /**
         * Cached. InAppProductsTrackManager uses it, and the provideInAppPurchaseResultManager
         * accessor exposes the same instance.
         */
        private Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

        /**
         * Cached. DiscoFirebaseEventsController and MainActivity share it.
         */
        private Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

        /**
         * A plain factory. DeepLinksHandler is its only consumer.
         */
        private Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider;

        /**
         * A plain factory. DeepLinksHandler is its only consumer.
         */
        private Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider;

        /**
         * Cached. DiscoFirebaseEventsController and the alerts debug view model share one tracker.
         */
        private Provider<LocalAppEventsTracker> localAppEventsTrackerProvider;

        /**
         * A plain factory feeding ExpressionUtils, LocalAppEventsTracker and
         * FirebaseTrackerController. The stats debug activity instead receives an instance built
         * by localAppEventsUtils().
         */
        private Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

        /**
         * A plain factory over Context. LocalConfigMessagesProvider, LocalAppEventsTracker and
         * LocationFinder each get their own instance.
         */
        private Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

        /**
         * A plain factory. LocalAppEventsTracker is its only consumer.
         */
        private Provider<LocalConfigMessagesProvider> localConfigMessagesProvider;

        /**
         * A plain factory. localEventsPreferences() builds a separate instance for the helper
         * path.
         */
        private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

        /**
         * Cached. DiscoLocationInfo and the provideLocationFinder accessor share it.
         */
        private Provider<LocationFinder> locationFinderProvider;

        /**
         * A plain factory used only by LocationFinder. MainActivity gets a separate tracker from
         * locationPermissionResponseTracker().
         */
        private Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

        /**
         * A plain factory over Context and the converter. LocationFinder is its only consumer.
         */
        private Provider<LocationPreferences> locationPreferencesProvider;

        /**
         * Cached result of ActivityModule wrapping PaywallLoginListenerImpl. Even though the
         * underlying factory is unscoped, every consumer here sees one listener.
         */
        private Provider<LoginFragmentListener> loginFragmentListener$disco_releaseProvider;

        /**
         * Plain, not cached. ActivityModule builds it from TargetConfig, and InAppManager reads it
         * once when it is created.
         */
        private Provider<IABLicenceProvider> loginIABLicenceProvider$disco_releaseProvider;

        /**
         * Cached. Only the provideMainFragmentTopLvlNavController accessor reads it.
         */
        private Provider<MainFragmentTopLvlNavController> mainFragmentTopLvlNavControllerProvider;

        /**
         * Cached. It holds its own LocalCiceroneHolder and feeds TopNavigatorController and
         * MainActivity.
         */
        private Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

        /**
         * Cached. MenuViewModel receives this same instance, so the menu and main screens work
         * against one MainViewModel per component.
         */
        private Provider<MainViewModel> mainViewModelProvider;

        /**
         * A plain factory. Its only consumer is the cached MenuViewModel.
         */
        private Provider<MenuItemsProvider> menuItemsProvider;

        /**
         * A plain factory over the Firebase config values and the converter. CategoryUseCase is
         * its only consumer.
         */
        private Provider<MenuResponseOverrider> menuResponseOverriderProvider;

        /**
         * Cached. Only the provideMenuViewModel accessor reads it.
         */
        private Provider<MenuViewModel> menuViewModelProvider;

        /**
         * A plain factory for the unity NetworkUtils over Application. DiscoPianoComposeController
         * is its only consumer.
         */
        private Provider<NetworkUtils> networkUtilsProvider;

        /**
         * Cached. NewsletterFeedsItemNetworkProcessor and StoryTargetSpecificAPIImpl share it.
         */
        private Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

        /**
         * A plain factory. StoryTargetSpecificAPIImpl is its only consumer.
         */
        private Provider<NewsletterFeedsItemNetworkProcessor> newsletterFeedsItemNetworkProcessorProvider;

        /**
         * Cached. MainViewModel and MainActivity share it.
         */
        private Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

        /**
         * Cached. Its instance is one member of setOfActivityInitializer().
         */
        private Provider<PaywallActivityInitializer> paywallActivityInitializerProvider;

        /**
         * A plain factory. PaywallLoginListenerImpl and DeepLinksHandler each get their own
         * handler.
         */
        private Provider<PaywallCategoriesNavigationHandler> paywallCategoriesNavigationHandlerProvider;

        /**
         * A plain factory over PaywallEventsPreferences. PaywallManager is its only consumer.
         */
        private Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

        private Provider<PaywallEventsPreferences> paywallEventsPreferencesProvider;

        /**
         * A plain factory that is only reached through the cached
         * loginFragmentListener$disco_releaseProvider.
         */
        private Provider<PaywallLoginListenerImpl> paywallLoginListenerImplProvider;

        /**
         * Cached. It is shared by MainActivity, MenuViewModel, DiscoFirebaseEventsController,
         * DownloadFeedsController, NewsletterFeedsItemNetworkProcessor and
         * PaywallActivityInitializer.
         */
        private Provider<PaywallManager> paywallManagerProvider;

        /**
         * Cached. MainActivity receives it through injectPaywallNavigationController.
         */
        private Provider<PaywallNavigationController> paywallNavigationControllerProvider;

        /**
         * Cached. It has to exist before PaywallActivityInitializer is created, because that
         * object takes it as an input.
         */
        private Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider;

        /**
         * Cached and built with no dependencies. PaywallManager, PaywallNavigationController, the
         * Firebase trackers, TDA, newsletter, in-app and story objects all receive this one
         * instance.
         */
        private Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

        /**
         * Cached. It combines the Piano remote-config and OIDC parameter providers and is used
         * throughout the paywall, tracking and in-app objects.
         */
        private Provider<PaywallSystemManager> paywallSystemManagerProvider;

        /**
         * Cached. The activity-level UserStatusProvider is derived from it, so status reads
         * through either path rest on one controller.
         */
        private Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

        /**
         * Cached and built from the Activity. LocalAppEventsTracker is its only consumer.
         */
        private Provider<PermissionManager> permissionManagerProvider;

        /**
         * This PermissionManager is a separate type from permissionManagerProvider's
         * PermissionManager. It lives in ch.valneza.unity.disco.base.domain and takes
         * PermissionPreferences. The two are not interchangeable; MainActivity and
         * providePermissionManager use this one.
         */
        private Provider<ch.valneza.unity.disco.base.domain.PermissionManager> permissionManagerProvider2;

        /**
         * A plain factory over Context. permissionManagerProvider2 is its only consumer.
         */
        private Provider<PermissionPreferences> permissionPreferencesProvider;

        /**
         * Cached. ActivityModule builds it from PianoOverlayListenerImpl, and it is shared by the
         * paywall, login and Firebase events objects.
         */
        private Provider<PianoOverlayListener> pianoListener$disco_releaseProvider;

        /**
         * A plain factory. PaywallManager, PaywallNavigationController, InAppProductsTrackManager,
         * DiscoPianoComposeController and PaywallActivityInitializer each build their own
         * PianoPaywallUtils.
         */
        private Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

        /**
         * Cached. It exists to feed getAppPrivacyPolicyUrl$disco_releaseProvider.
         */
        private Provider<PrivacyPolicyProvider> privacyPolicyProvider;

        /**
         * An adapter to the application component with no caching of its own.
         * DiscoAdFreeController is its only consumer.
         */
        private Provider<AdStatusController> provideAdStatusControllerProvider;

        private Provider<AppDispatchers> provideAppDispatchersProvider;

        private Provider<AppExecutors> provideAppExecutorsProvider;

        /**
         * Cached. ActivityModule builds it from the Activity, and it is separate from
         * DiscoAppWebNavigator.
         */
        private Provider<AppNavigator> provideAppNavigatorProvider;

        private Provider<Application> provideApplicationProvider;

        private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

        private Provider<ArticleActivityRepository> provideArticleActivityRepositoryProvider;

        private Provider<ArticleUseCase> provideArticleUseCaseProvider;

        private Provider<BaseStatisticsManager> provideBaseStatisticsManagerProvider;

        private Provider<BookmarkDao> provideBookmarkDaoProvider;

        private Provider<UnityBookmarkDatabase> provideBookmarkDatabaseProvider;

        private Provider<BookmarkDetailsDao> provideBookmarkDetailsDaoProvider;

        /**
         * An adapter to the application-level DiscoCategoryItemsListContainer. It is shared across
         * view model, tracking, feeds and deep-link objects.
         */
        private Provider<DiscoCategoryItemsListContainer> provideCategoryItemsListContainerProvider;

        private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

        private Provider<Context> provideContextProvider;

        private Provider<DeepLinkDispatcher> provideDeepLinkDispatcherProvider;

        private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

        /**
         * An adapter to the application-level DiscoApiRepository, used by the category, newsletter
         * and recommender objects.
         */
        private Provider<DiscoApiRepository> provideDiscoApiRepositoryProvider;

        private Provider<DiscoFeedsPreLoader> provideDiscoFeedsPreLoaderProvider;

        private Provider<DiscoTrackingManager> provideDiscoTrackingManagerProvider;

        private Provider<EndpointConfigUtils> provideEndpointConfigUtilsProvider;

        /**
         * An adapter to the application-level campaign parameter storage.
         * FirebaseTrackerController, FirebaseEventsTracker and DeepLinksHandler read it.
         */
        private Provider<FirebaseCampaignParametersStorage> provideFirebaseCampaignParametersStorageProvider;

        private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

        private Provider<FirebaseConfigValuesProvider> provideFirebaseConfigValuesProvider;

        private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

        private Provider<GiftAPIProvider> provideGiftAPIProvider;

        /**
         * Cached. ActivityModule builds it from UnityPreferenceUtils, and
         * FirebaseTrackerController and the provideIAnalyticsSdk accessor share it.
         */
        private Provider<IAnalyticsSdk> provideIAnalyticsSDK$disco_releaseProvider;

        private Provider<InitialUniversalLinkStorage> provideInitialUniversalLinkStorageProvider;

        private Provider<MediaPulseTracker> provideMediaPulseTrackerProvider;

        /**
         * An adapter for the disco-package NetworkUtils held by the application component. It is a
         * different type from networkUtilsProvider.
         */
        private Provider<ch.valneza.disco.misc.utils.NetworkUtils> provideNetworkUtilsProvider;

        /**
         * Cached and derived from PaywallPianoInitializer. PaywallSystemManager is its only
         * consumer.
         */
        private Provider<OIDCParametersProvider> provideOIDCParametersProvider;

        /**
         * Cached OIDC login controller derived from PaywallPianoInitializer. Many paywall,
         * newsletter and deep-link objects share it.
         */
        private Provider<OIDCLoginController> provideOIDCServiceProvider;

        private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

        /**
         * An adapter to the application component with no caching of its own. Eight
         * PaywallPianoModule providers and several trackers read it.
         */
        private Provider<PaywallPianoInitializer> providePaywallPianoInitializerProvider;

        /**
         * Cached. DiscoPianoComposeController wraps it.
         */
        private Provider<PianoComposeController> providePianoComposeControllerProvider;

        /**
         * Cached. Paywall, in-app, feed download and initializer objects share it.
         */
        private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

        /**
         * Cached. Only the providePianoEntitlementTokenProvider accessor reads it.
         */
        private Provider<PianoEntitlementTokenProvider> providePianoEntitlementTokenProvider;

        /**
         * Cached. TopNavigatorController is its only consumer here, and the
         * providePianoEventsLogger accessor exposes it as well.
         */
        private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

        /**
         * Cached. Only the providePianoWebViewUtils accessor reads it.
         */
        private Provider<PianoWebViewUtils> providePianoWebViewUtilsProvider;

        /**
         * Cached and derived from PaywallPianoInitializer. It feeds PaywallSystemManager and the
         * providePianoRemoteConfigParametersProvider accessor.
         */
        private Provider<PianoRemoteConfigParametersProvider> provideRemoteConfigParametersProvider;

        private Provider<UnityRepository> provideRepositoryProvider;

        private Provider<ResourceProvider> provideResourceProvider;

        private Provider<ShareIntentBroadcastReceiver> provideShareBroadcastReceiverProvider;

        private Provider<StringProvider> provideStringProvider;

        private Provider<TargetHardcodedValues> provideTargetHardcodedValuesProvider;

        private Provider<UnityDataConfig> provideUnityDataConfigProvider;

        private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

        private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

        private Provider<UnityPushApi> provideUnityPushApiProvider;

        /**
         * An adapter to the application-level UnityBrivetroManager. FirebaseTrackerController,
         * MainViewModel, DiscoTDATracker, TeaserEcommerceTracker and RecommenderItemsProvider read
         * it.
         */
        private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

        private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

        private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

        private Provider<UrlParamsProcessor> provideUrlParamsProcessorProvider;

        private Provider<UnityUserStatusProvider> provideUserStatusProvider;

        private Provider<WebkitCookieManagerProxy> provideWebkitCookieProxyProvider;

        /**
         * Cached. Only the provideRecommenderItemsProvider accessor reads it.
         */
        private Provider<RecommenderItemsProvider> recommenderItemsProvider;

        /**
         * Cached. Its instance is both a member of setOfActivityInitializer() and the result of
         * provideRecyclerViewPoolManager.
         */
        private Provider<RecyclerViewPoolInitializer> recyclerViewPoolInitializerProvider;

        /**
         * Cached. Only the provideSampleCustomTabsLauncher accessor reads it.
         */
        private Provider<SampleCustomTabsLauncher> sampleCustomTabsLauncherProvider;

        /**
         * Cached and built with no dependencies. MenuViewModel, DiscoAppWebNavigator and
         * DeepLinksHandler share this one instance.
         */
        private Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

        /**
         * Cached. Only the provideShareUtils accessor reads it.
         */
        private Provider<ShareUtils> shareUtilsProvider;

        /**
         * Cached. It feeds getStoryTargetSpecificDependencies$disco_releaseProvider.
         */
        private Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIImplProvider;

        /**
         * Cached and built with no dependencies. Only the provideStoryUnityArticleDetailsProvider
         * accessor reads it.
         */
        private Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider;

        /**
         * Cached and built with no dependencies. MainActivity, DiscoAppWebNavigator,
         * TeaserEcommerceTracker and DeepLinksHandler share it.
         */
        private Provider<TDATrackingUtils> tDATrackingUtilsProvider;

        /**
         * A plain factory over Context. It is assigned inline while loginIABLicenceProvider is
         * wired, and ParselyAnalyticsHelper reads it later.
         */
        private Provider<TargetConfig> targetConfigProvider;

        /**
         * Cached. The provideFrontArticlesEcommerceTracker accessor returns it.
         */
        private Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider;

        /**
         * A plain factory over UnityStringSource, DiscoTimeUtils and UnityDomainConfig.
         * EcommerceTrackingUtils is its only consumer.
         */
        private Provider<TimeFormatUtil> timeFormatUtilProvider;

        /**
         * Cached. It is the most widely shared navigation object in this component, and it needs
         * its ten inputs wired before it.
         */
        private Provider<TopNavigatorController> topNavigatorControllerProvider;

        /**
         * Cached. FirebaseTrackerController, FirebaseScreenViewTracker and the events path rely on
         * one TrackingParametersProvider.
         */
        private Provider<TrackingParametersProvider> trackingParametersProvider;

        /**
         * A plain factory over Application and UnityDataConfig, so each of its many consumers
         * holds its own UnityPreferenceUtils.
         */
        private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

        /**
         * A plain factory over StringProvider. TimeFormatUtil is its only consumer.
         */
        private Provider<UnityStringSource> unityStringSourceProvider;

        /**
         * Cached. TopNavigatorController and NewsletterFeedsItemNetworkProcessor share it, and the
         * provideMyAccountConfigProvider accessor returns it.
         */
        private Provider<UserAccountConfigProvider> userAccountConfigProvider;

        private final ActivityComponentImpl activityComponentImpl = this;

        /**
         * Kept for the helper methods and pass-through accessors, which call the application
         * component directly. The wiring methods use the constructor parameter instead.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Stores the application component first and then runs the two wiring passes. initialize2
         * reads fields set by initialize, such as activity$disco_releaseProvider,
         * topNavigatorControllerProvider, mainViewModelProvider and paywallManagerProvider, so
         * swapping the two calls would hand null providers to factories.
         */
        private ActivityComponentImpl(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
            this.applicationComponent = applicationComponentParam;
            initialize(activityModuleParam, applicationComponentParam);
            initialize2(activityModuleParam, applicationComponentParam);
        }

        /**
         * Builds a new ActivityInitializers on every call. It pairs a fresh set from
         * setOfActivityInitializer() with the cached FragmentActivity, so calling it twice gives
         * two wrappers around partly shared objects.
         */
        private ActivityInitializers activityInitializers() {
            return new ActivityInitializers(setOfActivityInitializer(), fragmentActivity$disco_releaseProvider.get());
        }

        /**
         * Builds a new AnalyticsInitializer on every call. UnityTrackingManager comes straight
         * from the application component, while the four Firebase and analytics trackers are the
         * cached per-component instances.
         */
        private AnalyticsInitializer analyticsInitializer() {
            return new AnalyticsInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()), firebaseScreenViewTrackerProvider.get(), firebaseTrackerControllerProvider.get(), firebaseEventsTrackerProvider.get(), analyticsUserStatusChangeTrackerProvider.get());
        }

        /**
         * A new initializer each call, wrapping the one cached BottomSheetsDimHandler.
         */
        private BottomSheetsDimHandlerInitializer bottomSheetsDimHandlerInitializer() {
            return new BottomSheetsDimHandlerInitializer(bottomSheetsDimHandlerProvider.get());
        }

        /**
         * A new CommonInitializer each call. It combines the cached DiscoUnityStatusProvider and
         * FirstLaunchPermissionManager with the application-level DiscoFeedsPreLoader.
         */
        private CommonInitializer commonInitializer() {
            return new CommonInitializer(discoUnityStatusProvider.get(), firstLaunchPermissionManagerProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoFeedsPreLoader()));
        }

        /**
         * A new DefaultHostsChecker each call from the application-level domain config and
         * Firebase config values. urlProcessingListenerInitializer() is its only caller.
         */
        private DefaultHostsChecker defaultHostsChecker() {
            return new DefaultHostsChecker(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider()));
        }

        /**
         * Builds DiscoLocationInfo from the cached LocationFinder and the base-domain
         * PermissionManager, not the unity.domain one.
         */
        private DiscoLocationInfo discoLocationInfo() {
            return new DiscoLocationInfo(locationFinderProvider.get(), permissionManagerProvider2.get());
        }

        /**
         * A fresh instance each call, built from the application Context. It is separate from
         * every DiscoPreferences produced by discoPreferencesProvider.
         */
        private DiscoPreferences discoPreferences() {
            return new DiscoPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()));
        }

        /**
         * A new view model each call. The preferences are fresh, but the LocalAppEventsTracker is
         * the cached instance, so the debug screen sees the same tracker as
         * DiscoFirebaseEventsController.
         */
        private DisplayedAlertsViewModel displayedAlertsViewModel() {
            return new DisplayedAlertsViewModel(firebaseRemoteConfigPreferences(), localAppEventsTrackerProvider.get());
        }

        /**
         * A fresh instance built directly from the application Context and converter. Only
         * displayedAlertsViewModel() and localAppEventsUtils() call it.
         */
        private FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences() {
            return new FirebaseRemoteConfigPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()), Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter()));
        }

        /**
         * A new InAppActivityInitializer each call, over the three cached in-app managers.
         */
        private InAppActivityInitializer inAppActivityInitializer() {
            return new InAppActivityInitializer(aboProductsManagerProvider.get(), inAppManagerProvider.get(), inAppProductsTrackManagerProvider.get());
        }

        /**
         * A new initializer each call. It owns a new InAppMessagingManager built just for it.
         */
        private InAppMessagingInitializer inAppMessagingInitializer() {
            return new InAppMessagingInitializer(inAppMessagingManager());
        }

        /**
         * A new manager each call from the application-level UnityTrackingManager. Only
         * inAppMessagingInitializer() calls it.
         */
        private InAppMessagingManager inAppMessagingManager() {
            return new InAppMessagingManager(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()));
        }

        /**
         * First wiring pass. Each line captures earlier fields by reference, so a field must be
         * assigned before any create(...) call that names it. For example,
         * paywallSystemManagerProvider needs both Piano parameter providers above it.
         */
        private void initialize(final ActivityModule activityModuleParam,
                final ApplicationComponent applicationComponentParam) {
            // Assigned first because nearly every factory that follows captures the Activity
            // provider.
            this.activity$disco_releaseProvider = DoubleCheck.provider(ActivityModule_Activity$disco_releaseFactory.create(activityModuleParam));
            this.fragmentManager$disco_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$disco_releaseFactory.create(activityModuleParam));
            // The Cicerone holder factory is unscoped and passed separately here and again to
            // TopNavigatorController, so the two controllers each receive their own holder.
            this.mainNavigationControllerProvider = DoubleCheck.provider(MainNavigationControllerProvider_Factory.create(LocalCiceroneHolder_Factory.create(), activity$disco_releaseProvider));
            // Adapter only. Each get() asks the application component again, and caching happens
            // in the PaywallPianoModule providers built from it.
            this.providePaywallPianoInitializerProvider = new ProvidePaywallPianoInitializerProvider(applicationComponentParam);
            this.provideRemoteConfigParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory.create(providePaywallPianoInitializerProvider));
            this.provideOIDCParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCParametersProviderFactory.create(providePaywallPianoInitializerProvider));
            // Must follow the two parameter providers above, which are its only inputs.
            // TopNavigatorController and UserAccountConfigProvider need it just after.
            this.paywallSystemManagerProvider = DoubleCheck.provider(PaywallSystemManager_Factory.create(provideRemoteConfigParametersProvider, provideOIDCParametersProvider));
            this.providePianoEventsLoggerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEventsLoggerFactory.create(providePaywallPianoInitializerProvider));
            this.provideFirebaseConfigValuesProvider = new ProvideFirebaseConfigValuesProviderProvider(applicationComponentParam);
            this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(applicationComponentParam);
            this.provideApplicationProvider = new ProvideApplicationProvider(applicationComponentParam);
            this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(applicationComponentParam);
            // Left unscoped, so the IAnalyticsSdk module method, Firebase trackers, preloaders and
            // feed controllers each build their own UnityPreferenceUtils.
            this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
            // Cached. It depends on paywallSystemManagerProvider, so it has to come after that
            // line.
            this.userAccountConfigProvider = DoubleCheck.provider(UserAccountConfigProvider_Factory.create(provideFirebaseConfigValuesProvider, paywallSystemManagerProvider, provideObjectToStringConverterProvider, unityPreferenceUtilsProvider));
            // Assigned here so that TopNavigatorController below can capture it, and later
            // DiscoAppStatusProvider too.
            this.provideUnityPushApiProvider = new ProvideUnityPushApiProvider(applicationComponentParam);
            this.dialogHelperProvider = DoubleCheck.provider(DialogHelper_Factory.create(activity$disco_releaseProvider));
            // Cached OIDC controller. It must exist before TopNavigatorController, which takes it
            // as its last input.
            this.provideOIDCServiceProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCServiceFactory.create(providePaywallPianoInitializerProvider));
            // Needs ten inputs, all assigned above: a new Cicerone holder, the Activity, the
            // FragmentManager, the main navigation controller, the paywall system, the Piano
            // logger, the account config, push, dialogs and OIDC. Moving this line earlier would
            // pass nulls.
            this.topNavigatorControllerProvider = DoubleCheck.provider(TopNavigatorController_Factory.create(LocalCiceroneHolder_Factory.create(), activity$disco_releaseProvider, fragmentManager$disco_releaseProvider, mainNavigationControllerProvider, paywallSystemManagerProvider, providePianoEventsLoggerProvider, userAccountConfigProvider, provideUnityPushApiProvider, dialogHelperProvider, provideOIDCServiceProvider));
            // Cached with no inputs, so the PaywallManager, trackers and in-app objects built
            // later all share one updater.
            this.paywallStateListenersUpdaterProvider = DoubleCheck.provider(PaywallStateListenersUpdater_Factory.create());
            this.provideContextProvider = new ProvideContextProvider(applicationComponentParam);
            // Unscoped, so InAppManager, PaywallUserStatusController and InAppProductsTrackManager
            // each get a separate DailyPassChecker.
            this.dailyPassCheckerProvider = DailyPassChecker_Factory.create(provideContextProvider);
            this.adFreePassCheckerProvider = AdFreePassChecker_Factory.create(provideContextProvider);
            this.provideFirebaseConfigManagerProvider = new ProvideFirebaseConfigManagerProvider(applicationComponentParam);
            // Unscoped. Only AboProductsManager on the next line consumes it.
            this.aboProductsDataProvider = AboProductsDataProvider_Factory.create(activity$disco_releaseProvider, provideFirebaseConfigManagerProvider, provideFirebaseConfigValuesProvider);
            // MonthlyPassChecker_Factory.create() is called here and again for InAppManager and
            // InAppProductsTrackManager. Each consumer gets its own unscoped monthly checker.
            this.aboProductsManagerProvider = DoubleCheck.provider(AboProductsManager_Factory.create(aboProductsDataProvider, provideObjectToStringConverterProvider, MonthlyPassChecker_Factory.create()));
            // The assignment to targetConfigProvider happens inside the argument list, so this
            // line also sets that field. ParselyAnalyticsHelper reads it further down, and moving
            // this line below that one would give Parsely a null TargetConfig provider.
            this.loginIABLicenceProvider$disco_releaseProvider = ActivityModule_LoginIABLicenceProvider$disco_releaseFactory.create(activityModuleParam, targetConfigProvider = TargetConfig_Factory.create(provideContextProvider));
            // Cached. Its licence provider input comes from the previous line, and
            // AboProductsManager must already be set.
            this.inAppManagerProvider = DoubleCheck.provider(InAppManager_Factory.create(activity$disco_releaseProvider, dailyPassCheckerProvider, MonthlyPassChecker_Factory.create(), adFreePassCheckerProvider, aboProductsManagerProvider, loginIABLicenceProvider$disco_releaseProvider));
            this.providePianoEntitlementControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementControllerFactory.create(providePaywallPianoInitializerProvider));
            this.inAppPreferenceUtilsProvider = InAppPreferenceUtils_Factory.create(provideApplicationProvider);
            // Cached. It takes seven inputs covering in-app, daily pass, paywall system, OIDC,
            // products, Piano entitlement and in-app preferences, and every input is assigned
            // above.
            this.paywallUserStatusControllerProvider = DoubleCheck.provider(PaywallUserStatusController_Factory.create(inAppManagerProvider, dailyPassCheckerProvider, paywallSystemManagerProvider, provideOIDCServiceProvider, aboProductsManagerProvider, providePianoEntitlementControllerProvider, inAppPreferenceUtilsProvider));
            this.provideFirebaseRemoteConfigProvider = new ProvideFirebaseRemoteConfigProvider(applicationComponentParam);
            this.localConfigMessagesPreferencesProvider = LocalConfigMessagesPreferences_Factory.create(provideContextProvider);
            this.localConfigMessagesProvider = LocalConfigMessagesProvider_Factory.create(provideObjectToStringConverterProvider, localConfigMessagesPreferencesProvider);
            this.provideUnityTrackingManagerProvider = new ProvideUnityTrackingManagerProvider(applicationComponentParam);
            this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProvider(applicationComponentParam);
            // Cached and tied to the Activity. It is created before LocalAppEventsTracker, which
            // captures it.
            this.firebaseAlertManagerProvider = DoubleCheck.provider(FirebaseAlertManager_Factory.create(activity$disco_releaseProvider, provideUnityTrackingManagerProvider, provideUnityTargetConfigProvider));
            this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
            this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
            // Cached. ActivityModule derives the activity-level UserStatusProvider from the
            // controller above, and many later factories capture this field.
            this.getUserStatusProvider$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetUserStatusProvider$disco_releaseFactory.create(activityModuleParam, paywallUserStatusControllerProvider));
            this.discoPreferencesProvider = DiscoPreferences_Factory.create(provideContextProvider);
            // Unscoped, but it is reached only through the cached appStatusProvider on the next
            // line.
            this.discoAppStatusProvider = DiscoAppStatusProvider_Factory.create(activity$disco_releaseProvider, getUserStatusProvider$disco_releaseProvider, provideUnityPushApiProvider, unityPreferenceUtilsProvider, discoPreferencesProvider);
            // Must precede LocalAppEventsUtils, which captures this app status provider.
            this.appStatusProvider = DoubleCheck.provider(ActivityModule_AppStatusProviderFactory.create(activityModuleParam, discoAppStatusProvider));
            // Unscoped. It is built from remote-config preferences, event preferences, app status
            // and Context.
            this.localAppEventsUtilsProvider = LocalAppEventsUtils_Factory.create(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, appStatusProvider, provideContextProvider);
            this.expressionUtilsProvider = ExpressionUtils_Factory.create(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
            this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(applicationComponentParam);
            // The unity.domain PermissionManager, cached and handed only to LocalAppEventsTracker.
            this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(activity$disco_releaseProvider));
            // Cached. Every one of its twelve inputs is assigned above, including the alert
            // manager, both preference stores and ExpressionUtils.
            this.localAppEventsTrackerProvider = DoubleCheck.provider(LocalAppEventsTracker_Factory.create(provideFirebaseConfigManagerProvider, provideFirebaseRemoteConfigProvider, localConfigMessagesProvider, firebaseAlertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, provideObjectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, provideUnityFBConfigValuesProvider, localConfigMessagesPreferencesProvider, permissionManagerProvider));
            // Assigned here because DiscoFirebaseEventsController below is the first factory that
            // needs the FragmentActivity.
            this.fragmentActivity$disco_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentActivity$disco_releaseFactory.create(activityModuleParam));
            this.fragmentDialogNavigationProvider = FragmentDialogNavigation_Factory.create(fragmentManager$disco_releaseProvider, activity$disco_releaseProvider);
            this.paywallEventsPreferencesProvider = PaywallEventsPreferences_Factory.create(provideContextProvider);
            this.paywallEventsLoggerProvider = PaywallEventsLogger_Factory.create(paywallEventsPreferencesProvider);
            this.providePianoComposeControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoComposeControllerFactory.create(providePaywallPianoInitializerProvider));
            // Cached. ActivityModule derives PianoUserStatusProvider from the UserStatusProvider
            // above, giving the chain PaywallUserStatusController → UserStatusProvider →
            // PianoUserStatusProvider.
            this.getPaywallUserStatusProvider$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory.create(activityModuleParam, getUserStatusProvider$disco_releaseProvider));
            // Unscoped, so each Piano-related consumer builds its own PianoPaywallUtils from the
            // shared status, OIDC and system objects.
            this.pianoPaywallUtilsProvider = PianoPaywallUtils_Factory.create(getPaywallUserStatusProvider$disco_releaseProvider, provideOIDCServiceProvider, paywallSystemManagerProvider);
            this.networkUtilsProvider = NetworkUtils_Factory.create(provideApplicationProvider);
            // Cached. It wraps the raw Piano compose controller together with PianoPaywallUtils,
            // the unity NetworkUtils and the Firebase config values.
            this.discoPianoComposeControllerProvider = DoubleCheck.provider(DiscoPianoComposeController_Factory.create(providePianoComposeControllerProvider, pianoPaywallUtilsProvider, networkUtilsProvider, provideFirebaseConfigValuesProvider));
            this.provideEndpointConfigUtilsProvider = new ProvideEndpointConfigUtilsProvider(applicationComponentParam);
            this.provideWebkitCookieProxyProvider = new ProvideWebkitCookieProxyProvider(applicationComponentParam);
            this.customCookiesManagerProvider = CustomCookiesManager_Factory.create(provideContextProvider, provideWebkitCookieProxyProvider);
            this.cookiesUtilsProvider = CookiesUtils_Factory.create(provideEndpointConfigUtilsProvider, customCookiesManagerProvider);
            this.provideRepositoryProvider = new ProvideRepositoryProvider(applicationComponentParam);
            // Cached. It needs the listener updater, events logger, paywall system, compose
            // controller, OIDC, entitlement, utils, cookies and repository providers already
            // wired.
            this.paywallManagerProvider = DoubleCheck.provider(PaywallManager_Factory.create(paywallStateListenersUpdaterProvider, paywallEventsLoggerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, provideOIDCServiceProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, cookiesUtilsProvider, provideRepositoryProvider));
            this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(applicationComponentParam);
            // Cached. It reads the application state manager and remote-config preferences.
            this.inAppUpdatesManagerProvider = DoubleCheck.provider(InAppUpdatesManager_Factory.create(activity$disco_releaseProvider, provideApplicationStateManagerProvider, firebaseRemoteConfigPreferencesProvider));
            this.appStatusPreferencesProvider = AppStatusPreferences_Factory.create(provideContextProvider);
            this.appUpdateStatusDetectorProvider = AppUpdateStatusDetector_Factory.create(provideContextProvider, appStatusPreferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
            // Cached. It needs eleven providers above, including PaywallManager and
            // InAppUpdatesManager, so it must come after both.
            this.discoFirebaseEventsControllerProvider = DoubleCheck.provider(DiscoFirebaseEventsController_Factory.create(localAppEventsTrackerProvider, firebaseAlertManagerProvider, fragmentActivity$disco_releaseProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, fragmentDialogNavigationProvider, paywallManagerProvider, inAppUpdatesManagerProvider, provideApplicationStateManagerProvider, appUpdateStatusDetectorProvider, provideUnityPushApiProvider));
            this.provideArticleActivityRepositoryProvider = new ProvideArticleActivityRepositoryProvider(applicationComponentParam);
            // Cached. ActivityModule turns a PianoOverlayListenerImpl into the
            // PianoOverlayListener type.
            this.pianoListener$disco_releaseProvider = DoubleCheck.provider(ActivityModule_PianoListener$disco_releaseFactory.create(activityModuleParam, PianoOverlayListenerImpl_Factory.create()));
            this.inAppLinksManagerProvider = InAppLinksManager_Factory.create(inAppManagerProvider, aboProductsManagerProvider);
            this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(applicationComponentParam);
            this.paywallCategoriesNavigationHandlerProvider = PaywallCategoriesNavigationHandler_Factory.create(topNavigatorControllerProvider, getUserStatusProvider$disco_releaseProvider, provideNetworkUtilsProvider);
            // Unscoped. It needs TopNavigatorController, the Firebase events controller, the
            // article repository, the Piano listener, in-app links and the category handler.
            this.paywallLoginListenerImplProvider = PaywallLoginListenerImpl_Factory.create(topNavigatorControllerProvider, activity$disco_releaseProvider, discoFirebaseEventsControllerProvider, provideArticleActivityRepositoryProvider, pianoListener$disco_releaseProvider, inAppLinksManagerProvider, paywallCategoriesNavigationHandlerProvider);
            // Caching here makes the unscoped login listener behave as one instance per component.
            this.loginFragmentListener$disco_releaseProvider = DoubleCheck.provider(ActivityModule_LoginFragmentListener$disco_releaseFactory.create(activityModuleParam, paywallLoginListenerImplProvider));
            // Cached. It ties navigation, paywall state and status, login listener, entitlement,
            // utils, the FragmentActivity and the Piano listener together.
            this.paywallNavigationControllerProvider = DoubleCheck.provider(PaywallNavigationController_Factory.create(topNavigatorControllerProvider, paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, paywallSystemManagerProvider, loginFragmentListener$disco_releaseProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, fragmentActivity$disco_releaseProvider, pianoListener$disco_releaseProvider));
            this.provideDiscoApiRepositoryProvider = new ProvideDiscoApiRepositoryProvider(applicationComponentParam);
            this.menuResponseOverriderProvider = MenuResponseOverrider_Factory.create(provideFirebaseConfigValuesProvider, provideObjectToStringConverterProvider);
            // Unscoped. Only MainViewModel consumes it.
            this.categoryUseCaseProvider = CategoryUseCase_Factory.create(provideDiscoApiRepositoryProvider, provideRepositoryProvider, provideFirebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider, menuResponseOverriderProvider);
            this.provideConnectivityListenerDelegateProvider = new ProvideConnectivityListenerDelegateProvider(applicationComponentParam);
            this.provideStringProvider = new ProvideStringProviderProvider(applicationComponentParam);
            this.provideCategoryItemsListContainerProvider = new ProvideCategoryItemsListContainerProvider(applicationComponentParam);
            this.provideDiscoTrackingManagerProvider = new ProvideDiscoTrackingManagerProvider(applicationComponentParam);
            // Cached. It relies on targetConfigProvider, which was set as a side effect of the
            // loginIABLicenceProvider line above.
            this.parselyAnalyticsHelperProvider = DoubleCheck.provider(ParselyAnalyticsHelper_Factory.create(activity$disco_releaseProvider, provideApplicationStateManagerProvider, provideEndpointConfigUtilsProvider, provideDiscoTrackingManagerProvider, getUserStatusProvider$disco_releaseProvider, targetConfigProvider, provideFirebaseConfigValuesProvider));
            this.provideUnityBrivetroManagerProvider = new ProvideUnityBrivetroManagerProvider(applicationComponentParam);
            this.provideTargetHardcodedValuesProvider = new ProvideTargetHardcodedValuesProvider(applicationComponentParam);
            // Cached. ActivityModule builds it from UnityPreferenceUtils.
            this.provideIAnalyticsSDK$disco_releaseProvider = DoubleCheck.provider(ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory.create(activityModuleParam, unityPreferenceUtilsProvider));
            this.provideFirebaseCampaignParametersStorageProvider = new ProvideFirebaseCampaignParametersStorageProvider(applicationComponentParam);
            this.provideUnityDomainConfigProvider = new ProvideUnityDomainConfigProvider(applicationComponentParam);
            this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
            this.firebaseTrackingEventUtilsProvider = FirebaseTrackingEventUtils_Factory.create(discoTimeUtilsProvider, discoPreferencesProvider);
            // Must come before FirebaseTrackerController and FirebaseScreenViewTracker, which both
            // capture it.
            this.trackingParametersProvider = DoubleCheck.provider(TrackingParametersProvider_Factory.create(topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider));
            // Cached. It takes fifteen inputs, from user status to tracking parameters, so it
            // comes after all of them.
            this.firebaseTrackerControllerProvider = DoubleCheck.provider(FirebaseTrackerController_Factory.create(getUserStatusProvider$disco_releaseProvider, paywallUserStatusControllerProvider, provideTargetHardcodedValuesProvider, provideIAnalyticsSDK$disco_releaseProvider, appStatusProvider, unityPreferenceUtilsProvider, provideContextProvider, provideUnityBrivetroManagerProvider, localAppEventsUtilsProvider, provideFirebaseCampaignParametersStorageProvider, providePaywallPianoInitializerProvider, paywallSystemManagerProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, trackingParametersProvider));
            // Unscoped. It must follow the tracker controller above, and FirebaseEventsTracker is
            // its only consumer.
            this.firebaseNavigationEventsHelperProvider = FirebaseNavigationEventsHelper_Factory.create(firebaseTrackerControllerProvider, firebaseTrackingEventUtilsProvider);
            this.firebaseAppOpenEventManagerProvider = DoubleCheck.provider(FirebaseAppOpenEventManager_Factory.create());
            this.facebookStatisticsManagerProvider = DoubleCheck.provider(FacebookStatisticsManager_Factory.create(provideApplicationProvider, getUserStatusProvider$disco_releaseProvider));
            // Cached. It must be wired before FirebaseEventsTracker, which captures it.
            this.firebaseScreenViewTrackerProvider = DoubleCheck.provider(FirebaseScreenViewTracker_Factory.create(firebaseTrackerControllerProvider, topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider, provideDiscoTrackingManagerProvider, facebookStatisticsManagerProvider, trackingParametersProvider, provideCategoryItemsListContainerProvider));
            // Cached. It is the last link of the tracking chain: parameters → controller →
            // navigation helper and screen view tracker → events tracker.
            this.firebaseEventsTrackerProvider = DoubleCheck.provider(FirebaseEventsTracker_Factory.create(firebaseTrackerControllerProvider, firebaseTrackingEventUtilsProvider, firebaseNavigationEventsHelperProvider, paywallStateListenersUpdaterProvider, unityPreferenceUtilsProvider, firebaseAppOpenEventManagerProvider, provideApplicationStateManagerProvider, discoPreferencesProvider, provideDiscoTrackingManagerProvider, fragmentActivity$disco_releaseProvider, firebaseScreenViewTrackerProvider, appUpdateStatusDetectorProvider, pianoListener$disco_releaseProvider, providePaywallPianoInitializerProvider, provideFirebaseCampaignParametersStorageProvider));
            this.provideDiscoFeedsPreLoaderProvider = new ProvideDiscoFeedsPreLoaderProvider(applicationComponentParam);
            // Cached. Because MenuViewModel is later given this same provider, both screens work
            // against one MainViewModel.
            this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(categoryUseCaseProvider, provideConnectivityListenerDelegateProvider, provideStringProvider, provideCategoryItemsListContainerProvider, parselyAnalyticsHelperProvider, discoFirebaseEventsControllerProvider, loginFragmentListener$disco_releaseProvider, topNavigatorControllerProvider, provideUnityBrivetroManagerProvider, firebaseEventsTrackerProvider, provideDiscoFeedsPreLoaderProvider));
        }

        /**
         * Second wiring pass. It only reads fields assigned in initialize or earlier in this
         * method, so it has to run after initialize.
         */
        private void initialize2(final ActivityModule activityModuleParam,
                final ApplicationComponent applicationComponentParam) {
            // Unscoped. Only the cached MenuViewModel consumes it.
            this.menuItemsProvider = MenuItemsProvider_Factory.create(activity$disco_releaseProvider, provideStringProvider, provideUnityFBConfigValuesProvider, unityPreferenceUtilsProvider);
            this.screenSharedModelManagerProvider = DoubleCheck.provider(ScreenSharedModelManager_Factory.create());
            // Cached. It uses the disco-package NetworkUtils adapter, not the unity NetworkUtils.
            this.bookmarkAccessManagerProvider = DoubleCheck.provider(BookmarkAccessManager_Factory.create(topNavigatorControllerProvider, getUserStatusProvider$disco_releaseProvider, provideNetworkUtilsProvider));
            this.provideResourceProvider = new ProvideResourceProviderProvider(applicationComponentParam);
            this.provideAppDispatchersProvider = new ProvideAppDispatchersProvider(applicationComponentParam);
            // Cached. It captures mainViewModelProvider and paywallManagerProvider from the first
            // pass, plus the providers wired just above.
            this.menuViewModelProvider = DoubleCheck.provider(MenuViewModel_Factory.create(menuItemsProvider, mainViewModelProvider, paywallManagerProvider, getUserStatusProvider$disco_releaseProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, bookmarkAccessManagerProvider, provideResourceProvider, provideAppDispatchersProvider));
            // Cached. It must exist before ShareUtils on the line after next.
            this.discoTDATrackerProvider = DoubleCheck.provider(DiscoTDATracker_Factory.create(provideUnityBrivetroManagerProvider, paywallStateListenersUpdaterProvider, providePaywallPianoInitializerProvider));
            this.provideShareBroadcastReceiverProvider = new ProvideShareBroadcastReceiverProvider(applicationComponentParam);
            // Cached. It needs DiscoTDATracker, FirebaseEventsTracker and
            // DiscoFirebaseEventsController, which are all set by now.
            this.shareUtilsProvider = DoubleCheck.provider(ShareUtils_Factory.create(activity$disco_releaseProvider, provideFirebaseConfigValuesProvider, discoTDATrackerProvider, firebaseEventsTrackerProvider, discoFirebaseEventsControllerProvider, provideShareBroadcastReceiverProvider));
            this.androidUIUtilsProvider = DoubleCheck.provider(AndroidUIUtils_Factory.create(activity$disco_releaseProvider));
            this.mainFragmentTopLvlNavControllerProvider = DoubleCheck.provider(MainFragmentTopLvlNavController_Factory.create(fragmentActivity$disco_releaseProvider, topNavigatorControllerProvider, loginFragmentListener$disco_releaseProvider));
            this.activeCategoriesManagerProvider = DoubleCheck.provider(ActiveCategoriesManagerProvider_Factory.create());
            this.provideBaseStatisticsManagerProvider = new ProvideBaseStatisticsManagerProvider(applicationComponentParam);
            this.inAppPurchaseResultManagerProvider = DoubleCheck.provider(InAppPurchaseResultManager_Factory.create(activity$disco_releaseProvider, provideBaseStatisticsManagerProvider, aboProductsManagerProvider, provideStringProvider));
            // Cached. It feeds the AppPrivacyPolicyUrlProvider binding on the next line.
            this.privacyPolicyProvider = DoubleCheck.provider(PrivacyPolicyProvider_Factory.create(activity$disco_releaseProvider, provideEndpointConfigUtilsProvider, provideFirebaseConfigValuesProvider, provideCategoryItemsListContainerProvider));
            this.getAppPrivacyPolicyUrl$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory.create(activityModuleParam, privacyPolicyProvider));
            // CustomTabsHelper_Factory.create() appears here and on the next line, so
            // SampleCustomTabsLauncher holds one helper directly and another inside its
            // CustomTabActivityHelper.
            this.customTabActivityHelperProvider = CustomTabActivityHelper_Factory.create(CustomTabsHelper_Factory.create());
            this.sampleCustomTabsLauncherProvider = DoubleCheck.provider(SampleCustomTabsLauncher_Factory.create(fragmentActivity$disco_releaseProvider, CustomTabsHelper_Factory.create(), customTabActivityHelperProvider));
            this.provideDeepLinkDispatcherProvider = new ProvideDeepLinkDispatcherProvider(applicationComponentParam);
            this.provideUrlParamsProcessorProvider = new ProvideUrlParamsProcessorProvider(applicationComponentParam);
            this.tDATrackingUtilsProvider = DoubleCheck.provider(TDATrackingUtils_Factory.create());
            this.provideGiftAPIProvider = new ProvideGiftAPIProviderProvider(applicationComponentParam);
            // Cached. It needs the deep-link dispatcher, URL params processor and gift API
            // adapters wired just above.
            this.discoAppWebNavigatorProvider = DoubleCheck.provider(DiscoAppWebNavigator_Factory.create(activity$disco_releaseProvider, provideDeepLinkDispatcherProvider, provideUrlParamsProcessorProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tDATrackingUtilsProvider, provideGiftAPIProvider));
            // Cached. ActivityModule builds it from the Activity, and it is separate from
            // DiscoAppWebNavigator.
            this.provideAppNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideAppNavigatorFactory.create(activityModuleParam, activity$disco_releaseProvider));
            this.permissionPreferencesProvider = PermissionPreferences_Factory.create(provideContextProvider);
            // The base-domain PermissionManager, cached. The location tracker, LocationFinder,
            // DiscoLocationInfo, FirstLaunchPermissionManager and MainActivity all share this one
            // instance.
            this.permissionManagerProvider2 = DoubleCheck.provider(ch.valneza.unity.disco.base.domain.PermissionManager_Factory.create(activity$disco_releaseProvider, permissionPreferencesProvider));
            this.locationPermissionResponseTrackerProvider = LocationPermissionResponseTracker_Factory.create(permissionManagerProvider2, provideUnityTrackingManagerProvider);
            this.provideAppExecutorsProvider = new ProvideAppExecutorsProvider(applicationComponentParam);
            this.locationPreferencesProvider = LocationPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
            // Cached. It requires the location tracker, PermissionManager, executors and location
            // preferences above, plus the config-message preferences from the first pass.
            this.locationFinderProvider = DoubleCheck.provider(LocationFinder_Factory.create(provideContextProvider, locationPermissionResponseTrackerProvider, permissionManagerProvider2, provideAppExecutorsProvider, locationPreferencesProvider, localConfigMessagesPreferencesProvider));
            this.provideAdStatusControllerProvider = new ProvideAdStatusControllerProvider(applicationComponentParam);
            // Cached. It combines the application-level AdStatusController, user status and
            // Firebase config values.
            this.discoAdFreeControllerProvider = DoubleCheck.provider(DiscoAdFreeController_Factory.create(provideAdStatusControllerProvider, getUserStatusProvider$disco_releaseProvider, provideUnityFBConfigValuesProvider));
            this.recyclerViewPoolInitializerProvider = DoubleCheck.provider(RecyclerViewPoolInitializer_Factory.create(activity$disco_releaseProvider));
            this.contentRefreshRequiredNotifierProvider = DoubleCheck.provider(ContentRefreshRequiredNotifier_Factory.create(provideApplicationStateManagerProvider));
            this.newsLetterSubscriptionsManagerProvider = DoubleCheck.provider(NewsLetterSubscriptionsManager_Factory.create(activity$disco_releaseProvider, provideObjectToStringConverterProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, provideOIDCServiceProvider, provideApplicationStateManagerProvider));
            // Unscoped. It is consumed only by the cached StoryTargetSpecificAPIImpl on the next
            // line, so in effect there is one processor per component.
            this.newsletterFeedsItemNetworkProcessorProvider = NewsletterFeedsItemNetworkProcessor_Factory.create(provideDiscoApiRepositoryProvider, provideFirebaseConfigValuesProvider, provideStringProvider, firebaseEventsTrackerProvider, provideOIDCServiceProvider, newsLetterSubscriptionsManagerProvider, paywallManagerProvider, discoAppWebNavigatorProvider, userAccountConfigProvider, topNavigatorControllerProvider, provideApplicationStateManagerProvider);
            this.storyTargetSpecificAPIImplProvider = DoubleCheck.provider(StoryTargetSpecificAPIImpl_Factory.create(paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, topNavigatorControllerProvider, fragmentActivity$disco_releaseProvider, newsletterFeedsItemNetworkProcessorProvider, provideFirebaseConfigValuesProvider, newsLetterSubscriptionsManagerProvider, provideOIDCServiceProvider));
            // Cached. ActivityModule exposes the story API implementation as
            // StoryTargetSpecificDependencies.
            this.getStoryTargetSpecificDependencies$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory.create(activityModuleParam, storyTargetSpecificAPIImplProvider));
            this.providePianoWebViewUtilsProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoWebViewUtilsFactory.create(providePaywallPianoInitializerProvider));
            this.categoryNameProvider = DoubleCheck.provider(CategoryNameProvider_Factory.create());
            this.bookmarkConfirmationProvider = DoubleCheck.provider(BookmarkConfirmationProvider_Factory.create(activity$disco_releaseProvider, topNavigatorControllerProvider));
            this.unityStringSourceProvider = UnityStringSource_Factory.create(provideStringProvider);
            // Unscoped chain: UnityStringSource → TimeFormatUtil → EcommerceTrackingUtils →
            // TeaserEcommerceTracker. Each line needs the one before it.
            this.timeFormatUtilProvider = TimeFormatUtil_Factory.create(unityStringSourceProvider, discoTimeUtilsProvider, provideUnityDomainConfigProvider);
            this.ecommerceTrackingUtilsProvider = EcommerceTrackingUtils_Factory.create(provideTargetHardcodedValuesProvider, timeFormatUtilProvider);
            // Cached. It needs FirebaseEventsTracker, the ecommerce utils, FragmentActivity,
            // navigation, TDA utils, the UnityBrivetroManager adapter and dispatchers.
            this.teaserEcommerceTrackerProvider = DoubleCheck.provider(TeaserEcommerceTracker_Factory.create(firebaseEventsTrackerProvider, ecommerceTrackingUtilsProvider, fragmentActivity$disco_releaseProvider, topNavigatorControllerProvider, tDATrackingUtilsProvider, provideUnityBrivetroManagerProvider, provideAppDispatchersProvider));
            this.provideMediaPulseTrackerProvider = new ProvideMediaPulseTrackerProvider(applicationComponentParam);
            // Cached. It wraps the application-level MediaPulseTracker and is later read by
            // mediaPulseInitializer().
            this.discoMediaPulseTrackerProvider = DoubleCheck.provider(DiscoMediaPulseTracker_Factory.create(provideMediaPulseTrackerProvider, topNavigatorControllerProvider));
            this.recommenderItemsProvider = DoubleCheck.provider(RecommenderItemsProvider_Factory.create(provideFirebaseConfigValuesProvider, provideUnityBrivetroManagerProvider, provideTargetHardcodedValuesProvider, provideDiscoApiRepositoryProvider));
            this.downloadFeedsControllerProvider = DoubleCheck.provider(DownloadFeedsController_Factory.create(provideRepositoryProvider, providePianoEntitlementControllerProvider, provideUnityFBConfigValuesProvider, provideAppDispatchersProvider, unityPreferenceUtilsProvider, provideObjectToStringConverterProvider, paywallManagerProvider));
            this.giftStoryManagerProvider = DoubleCheck.provider(GiftStoryManager_Factory.create(activity$disco_releaseProvider, getUserStatusProvider$disco_releaseProvider, discoAppWebNavigatorProvider, provideFirebaseConfigValuesProvider, provideGiftAPIProvider, topNavigatorControllerProvider));
            this.providePianoEntitlementTokenProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory.create(providePaywallPianoInitializerProvider));
            this.storyUnityArticleDetailsProvider = DoubleCheck.provider(StoryUnityArticleDetailsProvider_Factory.create());
            this.provideArticleUseCaseProvider = new ProvideArticleUseCaseProvider(applicationComponentParam);
            this.provideDeviceConfigurationProvider = new ProvideDeviceConfigurationProvider(applicationComponentParam);
            this.provideBookmarkDaoProvider = new ProvideBookmarkDaoProvider(applicationComponentParam);
            this.provideBookmarkDetailsDaoProvider = new ProvideBookmarkDetailsDaoProvider(applicationComponentParam);
            this.provideBookmarkDatabaseProvider = new ProvideBookmarkDatabaseProvider(applicationComponentParam);
            // Unscoped and built from the three bookmark storage adapters, so the article loading
            // controller on the next line gets its own BookmarkManager.
            this.bookmarkManagerProvider = BookmarkManager_Factory.create(provideBookmarkDaoProvider, provideBookmarkDetailsDaoProvider, provideBookmarkDatabaseProvider, provideObjectToStringConverterProvider, provideUnityFBConfigValuesProvider, provideDeviceConfigurationProvider, provideAppDispatchersProvider);
            this.articleLoadingControllerProvider = ArticleLoadingController_Factory.create(PaginationTransformer_Factory.create(), provideArticleUseCaseProvider, provideUnityFBConfigValuesProvider, provideDeviceConfigurationProvider, bookmarkManagerProvider);
            // Cached. On first creation it takes one ArticleLoadingController from the unscoped
            // factory above.
            this.frontFeedsControllerProvider = DoubleCheck.provider(FrontFeedsController_Factory.create(fragmentActivity$disco_releaseProvider, articleLoadingControllerProvider, unityPreferenceUtilsProvider, provideApplicationStateManagerProvider, provideAppDispatchersProvider, provideCategoryItemsListContainerProvider, provideDiscoFeedsPreLoaderProvider, provideFirebaseConfigValuesProvider));
            // Must be wired before PaywallActivityInitializer on the next line, which captures it.
            this.paywallPianoActivityInitializerProvider = DoubleCheck.provider(PaywallPianoActivityInitializer_Factory.create(fragmentActivity$disco_releaseProvider, paywallStateListenersUpdaterProvider, pianoListener$disco_releaseProvider, providePaywallPianoInitializerProvider, getUserStatusProvider$disco_releaseProvider));
            // Cached. This instance is the one added to setOfActivityInitializer().
            this.paywallActivityInitializerProvider = DoubleCheck.provider(PaywallActivityInitializer_Factory.create(paywallManagerProvider, paywallPianoActivityInitializerProvider, paywallSystemManagerProvider, pianoPaywallUtilsProvider, provideApplicationStateManagerProvider, provideOIDCServiceProvider, providePianoEntitlementControllerProvider));
            // Cached. It needs InAppPurchaseResultManager, which is wired earlier in this method.
            this.inAppProductsTrackManagerProvider = DoubleCheck.provider(InAppProductsTrackManager_Factory.create(dailyPassCheckerProvider, MonthlyPassChecker_Factory.create(), aboProductsManagerProvider, paywallStateListenersUpdaterProvider, inAppPurchaseResultManagerProvider, fragmentActivity$disco_releaseProvider, inAppManagerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, inAppPreferenceUtilsProvider));
            this.analyticsUserStatusChangeTrackerProvider = DoubleCheck.provider(AnalyticsUserStatusChangeTracker_Factory.create(paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, facebookStatisticsManagerProvider));
            this.provideInitialUniversalLinkStorageProvider = new ProvideInitialUniversalLinkStorageProvider(applicationComponentParam);
            // Unscoped. It reads endpoint config, the initial universal link storage and the gift
            // API.
            this.internalArticleDeepLinkHandlerProvider = InternalArticleDeepLinkHandler_Factory.create(provideEndpointConfigUtilsProvider, provideInitialUniversalLinkStorageProvider, provideGiftAPIProvider);
            this.internalCategoryDeepLinkHandlerProvider = InternalCategoryDeepLinkHandler_Factory.create(provideEndpointConfigUtilsProvider, provideCategoryItemsListContainerProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider);
            // Cached. It needs both internal handlers above, plus in-app links, navigation,
            // campaign storage, OIDC and the paywall category handler.
            this.deepLinksHandlerProvider = DoubleCheck.provider(DeepLinksHandler_Factory.create(activity$disco_releaseProvider, inAppLinksManagerProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tDATrackingUtilsProvider, internalArticleDeepLinkHandlerProvider, internalCategoryDeepLinkHandlerProvider, provideFirebaseCampaignParametersStorageProvider, provideOIDCServiceProvider, paywallCategoriesNavigationHandlerProvider));
            this.bottomSheetsDimHandlerProvider = DoubleCheck.provider(BottomSheetsDimHandler_Factory.create(activity$disco_releaseProvider, topNavigatorControllerProvider));
            this.provideUserStatusProvider = new ProvideUserStatusProviderProvider(applicationComponentParam);
            // Cached. It uses the application-level UnityUserStatusProvider adapter wired on the
            // line above.
            this.discoUnityStatusProvider = DoubleCheck.provider(DiscoUnityStatusProvider_Factory.create(fragmentActivity$disco_releaseProvider, provideUserStatusProvider, provideOIDCServiceProvider, provideUnityDataConfigProvider));
            // Cached. It uses the base-domain PermissionManager and FragmentDialogNavigation.
            this.firstLaunchPermissionManagerProvider = DoubleCheck.provider(FirstLaunchPermissionManager_Factory.create(permissionManagerProvider2, provideFirebaseConfigValuesProvider, discoPreferencesProvider, provideFirebaseConfigManagerProvider, provideUnityPushApiProvider, topNavigatorControllerProvider, fragmentDialogNavigationProvider));
            // Cached wrapper around the shared DiscoPianoComposeController, injected into
            // MainActivity.
            this.discoPianoEventsUILoggerProvider = DoubleCheck.provider(DiscoPianoEventsUILogger_Factory.create(discoPianoComposeControllerProvider));
        }

        /**
         * Sets the view model field on each call. Every call builds a new
         * DisplayedAlertsViewModel, so injecting twice replaces the earlier one.
         */
        @CanIgnoreReturnValue
        private DisplayedAlertsDebugActivity injectDisplayedAlertsDebugActivity(DisplayedAlertsDebugActivity instance) {
            DisplayedAlertsDebugActivity_MembersInjector.injectViewModel(instance, displayedAlertsViewModel());
            return instance;
        }

        /**
         * Fills every injected MainActivity field in a fixed order. The first get() on each cached
         * provider builds that object and its dependencies here. Fields filled from helper
         * methods, such as the initializers, location tracker, DiscoPreferences and offline story
         * demon, are new objects on every call.
         */
        @CanIgnoreReturnValue
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
            MainActivity_MembersInjector.injectPaywallNavigationController(instance, paywallNavigationControllerProvider.get());
            // Building this value creates the thirteen initializers, and through them pulls in
            // paywall, in-app, location, analytics and deep-link objects.
            MainActivity_MembersInjector.injectActivityInitializer(instance, activityInitializers());
            MainActivity_MembersInjector.injectDiscoAppWebNavigator(instance, discoAppWebNavigatorProvider.get());
            // The same base-domain PermissionManager instance that LocationFinder and
            // FirstLaunchPermissionManager hold, so permission state is shared with them.
            MainActivity_MembersInjector.injectPermissionManger(instance, permissionManagerProvider2.get());
            MainActivity_MembersInjector.injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
            // Fetched straight from the application component. Nothing in this component caches
            // it.
            MainActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideConfigurationManager()));
            MainActivity_MembersInjector.injectDeepLinksHandler(instance, deepLinksHandlerProvider.get());
            MainActivity_MembersInjector.injectConnectivityListenerDelegate(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate()));
            MainActivity_MembersInjector.injectTdaTrackingUtils(instance, tDATrackingUtilsProvider.get());
            MainActivity_MembersInjector.injectAndroidUIUtils(instance, androidUIUtilsProvider.get());
            MainActivity_MembersInjector.injectFirebaseAppOpenEventManager(instance, firebaseAppOpenEventManagerProvider.get());
            // Built new, not taken from locationPermissionResponseTrackerProvider. MainActivity
            // and LocationFinder therefore hold different tracker objects over the same
            // PermissionManager.
            MainActivity_MembersInjector.injectLocationPermissionResponseTracker(instance, locationPermissionResponseTracker());
            MainActivity_MembersInjector.injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
            MainActivity_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
            MainActivity_MembersInjector.injectParselyAnalyticsHelper(instance, parselyAnalyticsHelperProvider.get());
            // A fresh DiscoPreferences from discoPreferences(), not one of the factory-built
            // instances.
            MainActivity_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
            MainActivity_MembersInjector.injectInAppManager(instance, inAppManagerProvider.get());
            MainActivity_MembersInjector.injectInAppUpdatesManager(instance, inAppUpdatesManagerProvider.get());
            MainActivity_MembersInjector.injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
            MainActivity_MembersInjector.injectAdFreeController(instance, discoAdFreeControllerProvider.get());
            // A new demon every call, built over a new OfflineStoryAccessChecker.
            MainActivity_MembersInjector.injectOfflineStoryAccessDemon(instance, offlineStoryAccessDemon());
            MainActivity_MembersInjector.injectDiscoPianoEventsUILogger(instance, discoPianoEventsUILoggerProvider.get());
            MainActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
            MainActivity_MembersInjector.injectNightModeConfigurator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNightModeConfigurator()));
            return instance;
        }

        /**
         * Sets the stats debug activity's events helper. Each call builds a new
         * LocalAppEventsUtils.
         */
        @CanIgnoreReturnValue
        private StatsDebugActivity injectStatsDebugActivity(StatsDebugActivity instance) {
            StatsDebugActivity_MembersInjector.injectLocalAppEvents(instance, localAppEventsUtils());
            return instance;
        }

        /**
         * A new initializer each call, with a new UpdateLocaleDelegate. The multi-language API and
         * domain config come from the application component.
         */
        private LanguageApiSetupInitializer languageApiSetupInitializer() {
            return new LanguageApiSetupInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityMultiLanguageApi()), new UpdateLocaleDelegate(), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig()));
        }

        /**
         * Uses fresh preference objects but the cached appStatusProvider, so the debug screen
         * reads the same app status as LocalAppEventsUtils instances built by the factory.
         */
        private LocalAppEventsUtils localAppEventsUtils() {
            return new LocalAppEventsUtils(firebaseRemoteConfigPreferences(), localEventsPreferences(), appStatusProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()));
        }

        /**
         * A fresh instance from the application Context and converter, separate from
         * localEventsPreferencesProvider.
         */
        private LocalEventsPreferences localEventsPreferences() {
            return new LocalEventsPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()), Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter()));
        }

        /**
         * Pairs the application-level location info provider with a DiscoLocationInfo made on this
         * call.
         */
        private LocationInfoInitializer locationInfoInitializer() {
            return new LocationInfoInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoLocationInfoProvider()), discoLocationInfo());
        }

        /**
         * Uses the cached base-domain PermissionManager and the application-level
         * UnityTrackingManager, and is new on every call.
         */
        private LocationPermissionResponseTracker locationPermissionResponseTracker() {
            return new LocationPermissionResponseTracker(permissionManagerProvider2.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()));
        }

        /**
         * A new initializer each call. It takes dispatchers from the application component and the
         * cached DiscoMediaPulseTracker.
         */
        private MediaPulseInitializer mediaPulseInitializer() {
            return new MediaPulseInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideAppDispatchers()), discoMediaPulseTrackerProvider.get());
        }

        /**
         * This is the ch.valneza.unity.ui.connectivity NetworkUtils. It is distinct from the
         * ch.valneza.disco.misc.utils NetworkUtils returned by provideNetworkUtils.
         */
        private NetworkUtils networkUtils() {
            return new NetworkUtils(Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication()));
        }

        /**
         * New on each call. It combines a fresh unity NetworkUtils with the cached DialogHelper
         * and the activity-level UserStatusProvider.
         */
        private OfflineStoryAccessChecker offlineStoryAccessChecker() {
            return new OfflineStoryAccessChecker(networkUtils(), dialogHelperProvider.get(), getUserStatusProvider$disco_releaseProvider.get());
        }

        /**
         * New on each call. It takes the FragmentActivity, the checker above,
         * TopNavigatorController and the shared DiscoPianoComposeController.
         */
        private OfflineStoryAccessDemon offlineStoryAccessDemon() {
            return new OfflineStoryAccessDemon(fragmentActivity$disco_releaseProvider.get(), offlineStoryAccessChecker(), topNavigatorControllerProvider.get(), discoPianoComposeControllerProvider.get());
        }

        /**
         * Thirteen entries are added, three of them through cached providers, and the rest are
         * built fresh on each call. Dagger's SetBuilder rejects null entries and, for more than
         * one entry, returns an unmodifiable hash-based set, so add order does not fix iteration
         * order. Two equal entries would collapse into one.
         */
        private Set<ActivityInitializer> setOfActivityInitializer() {
            return SetBuilder.<ActivityInitializer>newSetBuilder(13).add(new BaseActivityInitializer()).add(paywallActivityInitializerProvider.get()).add(inAppActivityInitializer()).add(locationInfoInitializer()).add(analyticsInitializer()).add(urlProcessingListenerInitializer()).add(inAppMessagingInitializer()).add(recyclerViewPoolInitializerProvider.get()).add(mediaPulseInitializer()).add(bottomSheetsDimHandlerInitializer()).add(commonInitializer()).add(languageApiSetupInitializer()).add(new WebViewStatusInitializer()).build();
        }

        /**
         * A new initializer each call. It links the cached DeepLinksHandler, the application-level
         * Firebase config values and a fresh DefaultHostsChecker.
         */
        private UrlProcessingListenerInitializer urlProcessingListenerInitializer() {
            return new UrlProcessingListenerInitializer(deepLinksHandlerProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider()), defaultHostsChecker());
        }

        /**
         * Pass-through to the application component. A null result throws a NullPointerException,
         * as with every accessor that calls checkNotNullFromComponent.
         */
        @Override
        public AppDispatchers getAppDispatchers() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideAppDispatchers());
        }

        /**
         * Returns the same application-level UnityRepository that ProvideRepositoryProvider
         * supplies to factories here.
         */
        @Override
        public UnityRepository getUnityRepository() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideRepository());
        }

        /**
         * Delegates to injectMainActivity, and ignores the returned instance.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Delegates to injectStatsDebugActivity.
         */
        @Override
        public void inject(StatsDebugActivity activity) {
            injectStatsDebugActivity(activity);
        }

        /**
         * Delegates to injectDisplayedAlertsDebugActivity.
         */
        @Override
        public void inject(DisplayedAlertsDebugActivity activity) {
            injectDisplayedAlertsDebugActivity(activity);
        }

        /**
         * Returns the cached AboProductsManager. Repeated calls give the same object for the life
         * of this component.
         */
        @Override
        public AboProductsManager provideAboProductsManager() {
            return aboProductsManagerProvider.get();
        }

        @Override
        public ActiveCategoriesManagerProvider provideActiveCategoriesManagerProvider() {
            return activeCategoriesManagerProvider.get();
        }

        /**
         * The cached Activity from ActivityModule. It is a separate binding from
         * provideFragmentActivity, which comes from another module method.
         */
        @Override
        public Activity provideActivity() {
            return activity$disco_releaseProvider.get();
        }

        /**
         * Reads the application component directly. The provider field of the same type reaches
         * the same accessor, so both paths agree.
         */
        @Override
        public AdStatusController provideAdStatusController() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdStatusController());
        }

        @Override
        public UnityAdsManager provideAdsManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdsManager());
        }

        @Override
        public AndroidUIUtils provideAndroidUIUtils() {
            return androidUIUtilsProvider.get();
        }

        /**
         * Returns the AppNavigator that ActivityModule built from the Activity, not the
         * DiscoAppWebNavigator.
         */
        @Override
        public AppNavigator provideAppNavigator() {
            return provideAppNavigatorProvider.get();
        }

        @Override
        public Application provideApplication() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication());
        }

        @Override
        public ApplicationStateManager provideApplicationStateManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplicationStateManager());
        }

        @Override
        public ArticleActivityRepository provideArticleActivityRepository() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleActivityRepository());
        }

        @Override
        public ArticleUseCase provideArticleUseCase() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleUseCase());
        }

        @Override
        public AssetsDataManager provideAssetsDataManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideAssetsDataManager());
        }

        @Override
        public BackstageAPIContentProvider provideBackstageAPIContentProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBackstageAPIContentProvider());
        }

        @Override
        public BaseStatisticsManager provideBaseStatisticsManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseStatisticsManager());
        }

        @Override
        public BookmarkAccessManager provideBookmarkAccessManager() {
            return bookmarkAccessManagerProvider.get();
        }

        @Override
        public BookmarkConfirmationProvider provideBookmarkConfirmationProvider() {
            return bookmarkConfirmationProvider.get();
        }

        @Override
        public BookmarkDao provideBookmarkDao() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDao());
        }

        @Override
        public UnityBookmarkDatabase provideBookmarkDatabase() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDatabase());
        }

        @Override
        public BookmarkDetailsDao provideBookmarkDetailsDao() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDetailsDao());
        }

        /**
         * Returns an ArticlesBackstageService even though the method is named for bookmarks. The
         * value comes straight from the application component.
         */
        @Override
        public ArticlesBackstageService provideBookmarkService() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkService());
        }

        @Override
        public CacheDaoWrapper provideCacheDaoWrapper() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheDaoWrapper());
        }

        @Override
        public DiscoCategoryItemsListContainer provideCategoryItemsListContainer() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideCategoryItemsListContainer());
        }

        @Override
        public CategoryNameProvider provideCategoryNameProvider() {
            return categoryNameProvider.get();
        }

        @Override
        public CommunityRepository provideCommunityRepository() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideCommunityRepository());
        }

        @Override
        public ConfigurationManager provideConfigurationManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideConfigurationManager());
        }

        @Override
        public ConnectivityListenerDelegate provideConnectivityListenerDelegate() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate());
        }

        @Override
        public ContentRefreshRequiredNotifier provideContentRefreshRequiredNotifier() {
            return contentRefreshRequiredNotifierProvider.get();
        }

        @Override
        public Context provideContext() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideContext());
        }

        @Override
        public CoroutineDispatchers provideCoroutineDispatchers() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideCoroutineDispatchers());
        }

        @Override
        public DBLiveDataUtils provideDBLiveDataUtils() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDBLiveDataUtils());
        }

        @Override
        public DeepLinkDispatcher provideDeepLinkDispatcher() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeepLinkDispatcher());
        }

        @Override
        public DeviceConfiguration provideDeviceConfiguration() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceConfiguration());
        }

        @Override
        public DialogHelper provideDialogHelper() {
            return dialogHelperProvider.get();
        }

        @Override
        public DiscoAdFreeController provideDiscoAdFreeController() {
            return discoAdFreeControllerProvider.get();
        }

        @Override
        public DiscoApiRepository provideDiscoApiRepository() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoApiRepository());
        }

        /**
         * Despite the name, returns the cached DiscoAppWebNavigator, not the AppNavigator binding.
         */
        @Override
        public DiscoAppWebNavigator provideDiscoAppNavigator() {
            return discoAppWebNavigatorProvider.get();
        }

        /**
         * Returns the cached AppStatusProvider. DiscoAppStatusProvider is reached only through
         * that binding.
         */
        @Override
        public AppStatusProvider provideDiscoAppStatusProvider() {
            return appStatusProvider.get();
        }

        @Override
        public DiscoFeedsPreLoader provideDiscoFeedsPreLoader() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoFeedsPreLoader());
        }

        @Override
        public DiscoFirebaseEventsController provideDiscoFirebaseEventsController() {
            return discoFirebaseEventsControllerProvider.get();
        }

        @Override
        public DiscoMediaPulseTracker provideDiscoMediaPulseTracker() {
            return discoMediaPulseTrackerProvider.get();
        }

        @Override
        public DiscoTDATracker provideDiscoTDATracker() {
            return discoTDATrackerProvider.get();
        }

        @Override
        public DiscoTrackingManager provideDiscoTrackingManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoTrackingManager());
        }

        @Override
        public DownloadFeedsController provideDownloadFeedsController() {
            return downloadFeedsControllerProvider.get();
        }

        /**
         * Returns the cached FirebaseEventsTracker. The method name is used as declared.
         */
        @Override
        public FirebaseEventsTracker provideFFirebaseEventsTracker() {
            return firebaseEventsTrackerProvider.get();
        }

        /**
         * Returns the cached FirebaseTrackerController under this name.
         */
        @Override
        public FirebaseTrackerController provideFirebaseAnalytics() {
            return firebaseTrackerControllerProvider.get();
        }

        @Override
        public FirebaseAppOpenEventManager provideFirebaseAppOpenEventManager() {
            return firebaseAppOpenEventManagerProvider.get();
        }

        @Override
        public FirebaseConfigManager provideFirebaseConfigManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigManager());
        }

        @Override
        public FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider());
        }

        @Override
        public FirebaseScreenViewTracker provideFirebaseScreenViewTracker() {
            return firebaseScreenViewTrackerProvider.get();
        }

        @Override
        public FragmentActivity provideFragmentActivity() {
            return fragmentActivity$disco_releaseProvider.get();
        }

        /**
         * Returns the cached TeaserEcommerceTracker.
         */
        @Override
        public TeaserEcommerceTracker provideFrontArticlesEcommerceTracker() {
            return teaserEcommerceTrackerProvider.get();
        }

        @Override
        public FrontFeedsController provideFrontFeedsController() {
            return frontFeedsControllerProvider.get();
        }

        @Override
        public GiftEntitlementProvider provideGiftEntitlementProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideGiftEntitlementProvider());
        }

        @Override
        public GiftStoryManager provideGiftStoryManager() {
            return giftStoryManagerProvider.get();
        }

        @Override
        public IAnalyticsSdk provideIAnalyticsSdk() {
            return provideIAnalyticsSDK$disco_releaseProvider.get();
        }

        @Override
        public InAppManager provideInAppManager() {
            return inAppManagerProvider.get();
        }

        @Override
        public InAppPurchaseResultManager provideInAppPurchaseResultManager() {
            return inAppPurchaseResultManagerProvider.get();
        }

        @Override
        public InitialUniversalLinkStorage provideInitialUniversalLinkStorage() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideInitialUniversalLinkStorage());
        }

        @Override
        public LocationFinder provideLocationFinder() {
            return locationFinderProvider.get();
        }

        @Override
        public LoginFragmentListener provideLoginFragmentListener() {
            return loginFragmentListener$disco_releaseProvider.get();
        }

        @Override
        public MainFragmentTopLvlNavController provideMainFragmentTopLvlNavController() {
            return mainFragmentTopLvlNavControllerProvider.get();
        }

        /**
         * Returns the cached MainNavigationControllerProvider, the same one injected into
         * MainActivity.
         */
        @Override
        public MainNavigationControllerProvider provideMainNavigatorControllerProvider() {
            return mainNavigationControllerProvider.get();
        }

        @Override
        public MainViewModel provideMainViewModel() {
            return mainViewModelProvider.get();
        }

        @Override
        public MenuViewModel provideMenuViewModel() {
            return menuViewModelProvider.get();
        }

        /**
         * Returns the cached UserAccountConfigProvider, the one TopNavigatorController also holds.
         */
        @Override
        public UserAccountConfigProvider provideMyAccountConfigProvider() {
            return userAccountConfigProvider.get();
        }

        /**
         * Returns the ch.valneza.disco.misc.utils NetworkUtils from the application component,
         * not the unity one built by networkUtils().
         */
        @Override
        public ch.valneza.disco.misc.utils.NetworkUtils provideNetworkUtils() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtils());
        }

        @Override
        public NewsLetterSubscriptionsManager provideNewsLetterSubscriptionsManager() {
            return newsLetterSubscriptionsManagerProvider.get();
        }

        @Override
        public NightModeConfigurator provideNightModeConfigurator() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideNightModeConfigurator());
        }

        /**
         * Returns the cached OIDCLoginController that is shared across the paywall and newsletter
         * objects.
         */
        @Override
        public OIDCLoginController provideOIDCService() {
            return provideOIDCServiceProvider.get();
        }

        @Override
        public ObjectToStringConverter provideObjectToStringConverter() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter());
        }

        @Override
        public ParselyAnalyticsHelper provideParselyAnalyticsHelper() {
            return parselyAnalyticsHelperProvider.get();
        }

        @Override
        public PaywallManager providePaywallManager() {
            return paywallManagerProvider.get();
        }

        @Override
        public PaywallNavigationController providePaywallNavigationController() {
            return paywallNavigationControllerProvider.get();
        }

        @Override
        public PaywallStateListenersUpdater providePaywallStateListenersUpdater() {
            return paywallStateListenersUpdaterProvider.get();
        }

        @Override
        public PaywallSystemManager providePaywallSystemManager() {
            return paywallSystemManagerProvider.get();
        }

        @Override
        public PaywallUserStatusController providePaywallUserStatusController() {
            return paywallUserStatusControllerProvider.get();
        }

        /**
         * Returns the permission manager from ch.valneza.unity.disco.base.domain. The other
         * PermissionManager binding is not exposed.
         */
        @Override
        public ch.valneza.unity.disco.base.domain.PermissionManager providePermissionManager() {
            return permissionManagerProvider2.get();
        }

        @Override
        public DiscoPianoComposeController providePianoComposeController() {
            return discoPianoComposeControllerProvider.get();
        }

        @Override
        public PianoEntitlementController providePianoEntitlementController() {
            return providePianoEntitlementControllerProvider.get();
        }

        @Override
        public PianoEntitlementTokenProvider providePianoEntitlementTokenProvider() {
            return providePianoEntitlementTokenProvider.get();
        }

        @Override
        public PianoEventsLogger providePianoEventsLogger() {
            return providePianoEventsLoggerProvider.get();
        }

        /**
         * The cached listener that ActivityModule built from PianoOverlayListenerImpl.
         */
        @Override
        public PianoOverlayListener providePianoOverlayListener() {
            return pianoListener$disco_releaseProvider.get();
        }

        @Override
        public PianoRemoteConfigParametersProvider providePianoRemoteConfigParametersProvider() {
            return provideRemoteConfigParametersProvider.get();
        }

        @Override
        public PianoWebViewUtils providePianoWebViewUtils() {
            return providePianoWebViewUtilsProvider.get();
        }

        /**
         * Returns the module-mapped AppPrivacyPolicyUrlProvider, which is backed by the cached
         * PrivacyPolicyProvider.
         */
        @Override
        public AppPrivacyPolicyUrlProvider providePrivacyPolicyProvider() {
            return getAppPrivacyPolicyUrl$disco_releaseProvider.get();
        }

        @Override
        public ReadArticlesManager provideReadArticlesManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideReadArticlesManager());
        }

        @Override
        public RecommenderItemsProvider provideRecommenderItemsProvider() {
            return recommenderItemsProvider.get();
        }

        /**
         * Returns the same cached instance that is added to the activity initializer set.
         */
        @Override
        public RecyclerViewPoolInitializer provideRecyclerViewPoolManager() {
            return recyclerViewPoolInitializerProvider.get();
        }

        @Override
        public RemoteBookmarksManager provideRemoteBookmarksManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideRemoteBookmarksManager());
        }

        @Override
        public ResourceProvider provideResourceProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideResourceProvider());
        }

        @Override
        public Retrofit provideRetrofit() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideRetrofit());
        }

        @Override
        public SampleCustomTabsLauncher provideSampleCustomTabsLauncher() {
            return sampleCustomTabsLauncherProvider.get();
        }

        @Override
        public ScreenSharedModelManager provideScreenSharedModelManager() {
            return screenSharedModelManagerProvider.get();
        }

        @Override
        public SearchRepository provideSearchRepository() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideSearchRepository());
        }

        @Override
        public SearchTotalHits provideSearchTotalHits() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideSearchTotalHits());
        }

        @Override
        public ShareUtils provideShareUtils() {
            return shareUtilsProvider.get();
        }

        @Override
        public SlideshowManager provideSlideshowManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideSlideshowManager());
        }

        /**
         * Returns the cached story dependencies that ActivityModule built over
         * StoryTargetSpecificAPIImpl.
         */
        @Override
        public StoryTargetSpecificDependencies provideStoryTargetSpecificDependencies() {
            return getStoryTargetSpecificDependencies$disco_releaseProvider.get();
        }

        @Override
        public StoryUnityArticleDetailsProvider provideStoryUnityArticleDetailsProvider() {
            return storyUnityArticleDetailsProvider.get();
        }

        @Override
        public StringProvider provideStringProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideStringProvider());
        }

        @Override
        public TDATrackingUtils provideTDATrackingUtils() {
            return tDATrackingUtilsProvider.get();
        }

        @Override
        public TagiPreferences provideTagiPreferences() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideTagiPreferences());
        }

        @Override
        public TargetHardcodedValues provideTargetHardcodedValues() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideTargetHardcodedValues());
        }

        @Override
        public TopNavigatorController provideTopNavigatorController() {
            return topNavigatorControllerProvider.get();
        }

        @Override
        public UnityDataConfig provideUnityDataConfig() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDataConfig());
        }

        @Override
        public UnityDomainConfig provideUnityDomainConfig() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig());
        }

        @Override
        public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider());
        }

        @Override
        public UnityPushApi provideUnityPushApi() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityPushApi());
        }

        @Override
        public UnityBrivetroManager provideUnityBrivetroManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityBrivetroManager());
        }

        @Override
        public UnityTargetConfig provideUnityTargetConfig() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTargetConfig());
        }

        @Override
        public UnityTrackingManager provideUnityTrackingManager() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager());
        }

        @Override
        public UserAgentUtils provideUnityUserAgentUtils() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityUserAgentUtils());
        }

        /**
         * Reads provideUserStatusProvider on the application component, which yields
         * UnityUserStatusProvider. It is not the activity-level UserStatusProvider returned by
         * provideUserStatusProvider in this class.
         */
        @Override
        public UnityUserStatusProvider provideUnityUserStatusProvider() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUserStatusProvider());
        }

        @Override
        public UrlParamsProcessor provideUrlParamsProcessor() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideUrlParamsProcessor());
        }

        /**
         * Returns the activity-level UserStatusProvider derived from PaywallUserStatusController.
         * It is a different binding from provideUnityUserStatusProvider.
         */
        @Override
        public UserStatusProvider provideUserStatusProvider() {
            return getUserStatusProvider$disco_releaseProvider.get();
        }

        @Override
        public WebkitCookieManagerProxy provideWebkitCookieProxy() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.provideWebkitCookieProxy());
        }

        /**
         * Adapts the application component's UnityUserStatusProvider for DiscoUnityStatusProvider.
         * Like every adapter below, it caches nothing, so each get() calls the application
         * component again.
         */
        public static final class ProvideUserStatusProviderProvider implements Provider<UnityUserStatusProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideUserStatusProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityUserStatusProvider get() {
                // Throws a NullPointerException if the application component returns null, so a
                // missing binding fails here and not inside the consumer.
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUserStatusProvider());
            }
        }

        /**
         * Adapts the initial universal link storage for InternalArticleDeepLinkHandler.
         */
        public static final class ProvideInitialUniversalLinkStorageProvider implements Provider<InitialUniversalLinkStorage> {
            private final ApplicationComponent applicationComponent;

            public ProvideInitialUniversalLinkStorageProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public InitialUniversalLinkStorage get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideInitialUniversalLinkStorage());
            }
        }

        /**
         * Adapts the bookmark database for BookmarkManager.
         */
        public static final class ProvideBookmarkDatabaseProvider implements Provider<UnityBookmarkDatabase> {
            private final ApplicationComponent applicationComponent;

            public ProvideBookmarkDatabaseProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityBookmarkDatabase get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDatabase());
            }
        }

        /**
         * Adapts the bookmark details DAO for BookmarkManager.
         */
        public static final class ProvideBookmarkDetailsDaoProvider implements Provider<BookmarkDetailsDao> {
            private final ApplicationComponent applicationComponent;

            public ProvideBookmarkDetailsDaoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public BookmarkDetailsDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDetailsDao());
            }
        }

        /**
         * Adapts the bookmark DAO for BookmarkManager.
         */
        public static final class ProvideBookmarkDaoProvider implements Provider<BookmarkDao> {
            private final ApplicationComponent applicationComponent;

            public ProvideBookmarkDaoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public BookmarkDao get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDao());
            }
        }

        /**
         * Adapts DeviceConfiguration for BookmarkManager and ArticleLoadingController.
         */
        public static final class ProvideDeviceConfigurationProvider implements Provider<DeviceConfiguration> {
            private final ApplicationComponent applicationComponent;

            public ProvideDeviceConfigurationProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DeviceConfiguration get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceConfiguration());
            }
        }

        /**
         * Adapts ArticleUseCase for ArticleLoadingController.
         */
        public static final class ProvideArticleUseCaseProvider implements Provider<ArticleUseCase> {
            private final ApplicationComponent applicationComponent;

            public ProvideArticleUseCaseProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ArticleUseCase get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleUseCase());
            }
        }

        /**
         * Adapts MediaPulseTracker for DiscoMediaPulseTracker.
         */
        public static final class ProvideMediaPulseTrackerProvider implements Provider<MediaPulseTracker> {
            private final ApplicationComponent applicationComponent;

            public ProvideMediaPulseTrackerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public MediaPulseTracker get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideMediaPulseTracker());
            }
        }

        /**
         * Adapts AdStatusController for DiscoAdFreeController.
         */
        public static final class ProvideAdStatusControllerProvider implements Provider<AdStatusController> {
            private final ApplicationComponent applicationComponent;

            public ProvideAdStatusControllerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public AdStatusController get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdStatusController());
            }
        }

        /**
         * Adapts AppExecutors for LocationFinder.
         */
        public static final class ProvideAppExecutorsProvider implements Provider<AppExecutors> {
            private final ApplicationComponent applicationComponent;

            public ProvideAppExecutorsProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public AppExecutors get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideAppExecutors());
            }
        }

        /**
         * Adapts GiftAPIProvider for DiscoAppWebNavigator, GiftStoryManager and
         * InternalArticleDeepLinkHandler.
         */
        public static final class ProvideGiftAPIProviderProvider implements Provider<GiftAPIProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideGiftAPIProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public GiftAPIProvider get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideGiftAPIProvider());
            }
        }

        /**
         * Adapts UrlParamsProcessor for DiscoAppWebNavigator.
         */
        public static final class ProvideUrlParamsProcessorProvider implements Provider<UrlParamsProcessor> {
            private final ApplicationComponent applicationComponent;

            public ProvideUrlParamsProcessorProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UrlParamsProcessor get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUrlParamsProcessor());
            }
        }

        /**
         * Adapts DeepLinkDispatcher for DiscoAppWebNavigator.
         */
        public static final class ProvideDeepLinkDispatcherProvider implements Provider<DeepLinkDispatcher> {
            private final ApplicationComponent applicationComponent;

            public ProvideDeepLinkDispatcherProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DeepLinkDispatcher get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeepLinkDispatcher());
            }
        }

        /**
         * Adapts BaseStatisticsManager for InAppPurchaseResultManager.
         */
        public static final class ProvideBaseStatisticsManagerProvider implements Provider<BaseStatisticsManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideBaseStatisticsManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public BaseStatisticsManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseStatisticsManager());
            }
        }

        /**
         * Adapts the share broadcast receiver for ShareUtils.
         */
        public static final class ProvideShareBroadcastReceiverProvider implements Provider<ShareIntentBroadcastReceiver> {
            private final ApplicationComponent applicationComponent;

            public ProvideShareBroadcastReceiverProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ShareIntentBroadcastReceiver get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideShareBroadcastReceiver());
            }
        }

        /**
         * Adapts AppDispatchers for MenuViewModel, TeaserEcommerceTracker,
         * DownloadFeedsController, BookmarkManager and FrontFeedsController.
         */
        public static final class ProvideAppDispatchersProvider implements Provider<AppDispatchers> {
            private final ApplicationComponent applicationComponent;

            public ProvideAppDispatchersProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public AppDispatchers get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideAppDispatchers());
            }
        }

        /**
         * Adapts ResourceProvider for MenuViewModel.
         */
        public static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideResourceProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideResourceProvider());
            }
        }

        /**
         * Adapts DiscoFeedsPreLoader for MainViewModel and FrontFeedsController.
         */
        public static final class ProvideDiscoFeedsPreLoaderProvider implements Provider<DiscoFeedsPreLoader> {
            private final ApplicationComponent applicationComponent;

            public ProvideDiscoFeedsPreLoaderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DiscoFeedsPreLoader get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoFeedsPreLoader());
            }
        }

        /**
         * Adapts UnityDomainConfig for DiscoTimeUtils and TimeFormatUtil.
         */
        public static final class ProvideUnityDomainConfigProvider implements Provider<UnityDomainConfig> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityDomainConfigProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityDomainConfig get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig());
            }
        }

        /**
         * Adapts the campaign parameter storage for FirebaseTrackerController,
         * FirebaseEventsTracker and DeepLinksHandler.
         */
        public static final class ProvideFirebaseCampaignParametersStorageProvider implements Provider<FirebaseCampaignParametersStorage> {
            private final ApplicationComponent applicationComponent;

            public ProvideFirebaseCampaignParametersStorageProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public FirebaseCampaignParametersStorage get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseCampaignParametersStorage());
            }
        }

        /**
         * Adapts TargetHardcodedValues for FirebaseTrackerController, EcommerceTrackingUtils and
         * RecommenderItemsProvider.
         */
        public static final class ProvideTargetHardcodedValuesProvider implements Provider<TargetHardcodedValues> {
            private final ApplicationComponent applicationComponent;

            public ProvideTargetHardcodedValuesProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public TargetHardcodedValues get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideTargetHardcodedValues());
            }
        }

        /**
         * Adapts UnityBrivetroManager for FirebaseTrackerController, MainViewModel,
         * DiscoTDATracker, TeaserEcommerceTracker and RecommenderItemsProvider.
         */
        public static final class ProvideUnityBrivetroManagerProvider implements Provider<UnityBrivetroManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityBrivetroManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityBrivetroManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityBrivetroManager());
            }
        }

        /**
         * Adapts DiscoTrackingManager for ParselyAnalyticsHelper, FirebaseScreenViewTracker and
         * FirebaseEventsTracker.
         */
        public static final class ProvideDiscoTrackingManagerProvider implements Provider<DiscoTrackingManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideDiscoTrackingManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DiscoTrackingManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoTrackingManager());
            }
        }

        /**
         * Adapts the category items container for MainViewModel, FirebaseScreenViewTracker,
         * PrivacyPolicyProvider, FrontFeedsController and InternalCategoryDeepLinkHandler.
         */
        public static final class ProvideCategoryItemsListContainerProvider implements Provider<DiscoCategoryItemsListContainer> {
            private final ApplicationComponent applicationComponent;

            public ProvideCategoryItemsListContainerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DiscoCategoryItemsListContainer get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideCategoryItemsListContainer());
            }
        }

        /**
         * Adapts StringProvider for MainViewModel, MenuItemsProvider, InAppPurchaseResultManager,
         * the newsletter processor and UnityStringSource.
         */
        public static final class ProvideStringProviderProvider implements Provider<StringProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideStringProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public StringProvider get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideStringProvider());
            }
        }

        /**
         * Adapts ConnectivityListenerDelegate for MainViewModel.
         */
        public static final class ProvideConnectivityListenerDelegateProvider implements Provider<ConnectivityListenerDelegate> {
            private final ApplicationComponent applicationComponent;

            public ProvideConnectivityListenerDelegateProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ConnectivityListenerDelegate get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate());
            }
        }

        /**
         * Adapts DiscoApiRepository for CategoryUseCase, the newsletter processor and
         * RecommenderItemsProvider.
         */
        public static final class ProvideDiscoApiRepositoryProvider implements Provider<DiscoApiRepository> {
            private final ApplicationComponent applicationComponent;

            public ProvideDiscoApiRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public DiscoApiRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoApiRepository());
            }
        }

        /**
         * Adapts the disco-package NetworkUtils for PaywallCategoriesNavigationHandler and
         * BookmarkAccessManager.
         */
        public static final class ProvideNetworkUtilsProvider implements Provider<ch.valneza.disco.misc.utils.NetworkUtils> {
            private final ApplicationComponent applicationComponent;

            public ProvideNetworkUtilsProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ch.valneza.disco.misc.utils.NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtils());
            }
        }

        /**
         * Adapts ArticleActivityRepository for PaywallLoginListenerImpl.
         */
        public static final class ProvideArticleActivityRepositoryProvider implements Provider<ArticleActivityRepository> {
            private final ApplicationComponent applicationComponent;

            public ProvideArticleActivityRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ArticleActivityRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleActivityRepository());
            }
        }

        /**
         * Adapts ApplicationStateManager for in-app updates, Firebase events, Parsely, the content
         * refresh notifier, the newsletter objects, feeds and PaywallActivityInitializer.
         */
        public static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideApplicationStateManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ApplicationStateManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplicationStateManager());
            }
        }

        /**
         * Adapts UnityRepository for PaywallManager, CategoryUseCase and DownloadFeedsController.
         */
        public static final class ProvideRepositoryProvider implements Provider<UnityRepository> {
            private final ApplicationComponent applicationComponent;

            public ProvideRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityRepository get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideRepository());
            }
        }

        /**
         * Adapts the webkit cookie proxy for CustomCookiesManager.
         */
        public static final class ProvideWebkitCookieProxyProvider implements Provider<WebkitCookieManagerProxy> {
            private final ApplicationComponent applicationComponent;

            public ProvideWebkitCookieProxyProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public WebkitCookieManagerProxy get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideWebkitCookieProxy());
            }
        }

        /**
         * Adapts EndpointConfigUtils for CookiesUtils, Parsely, PrivacyPolicyProvider and both
         * internal deep-link handlers.
         */
        public static final class ProvideEndpointConfigUtilsProvider implements Provider<EndpointConfigUtils> {
            private final ApplicationComponent applicationComponent;

            public ProvideEndpointConfigUtilsProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public EndpointConfigUtils get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideEndpointConfigUtils());
            }
        }

        /**
         * Adapts UnityFBConfigValuesProvider for LocalAppEventsTracker, MenuItemsProvider,
         * DiscoAdFreeController, DownloadFeedsController, BookmarkManager and
         * ArticleLoadingController.
         */
        public static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityFBConfigValuesProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityFBConfigValuesProvider get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider());
            }
        }

        /**
         * Adapts UnityTargetConfig for FirebaseAlertManager.
         */
        public static final class ProvideUnityTargetConfigProvider implements Provider<UnityTargetConfig> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityTargetConfigProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityTargetConfig get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTargetConfig());
            }
        }

        /**
         * Adapts UnityTrackingManager for FirebaseAlertManager and the factory-built
         * LocationPermissionResponseTracker.
         */
        public static final class ProvideUnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityTrackingManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityTrackingManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager());
            }
        }

        /**
         * Adapts FirebaseRemoteConfig for LocalAppEventsTracker.
         */
        public static final class ProvideFirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
            private final ApplicationComponent applicationComponent;

            public ProvideFirebaseRemoteConfigProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public FirebaseRemoteConfig get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseRemoteConfig());
            }
        }

        /**
         * Adapts FirebaseConfigManager for AboProductsDataProvider, LocalAppEventsTracker,
         * CategoryUseCase and FirstLaunchPermissionManager.
         */
        public static final class ProvideFirebaseConfigManagerProvider implements Provider<FirebaseConfigManager> {
            private final ApplicationComponent applicationComponent;

            public ProvideFirebaseConfigManagerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public FirebaseConfigManager get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigManager());
            }
        }

        /**
         * Adapts the application Context. Most preference and pass-checker factories in this
         * component capture it.
         */
        public static final class ProvideContextProvider implements Provider<Context> {
            private final ApplicationComponent applicationComponent;

            public ProvideContextProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideContext());
            }
        }

        /**
         * Adapts UnityPushApi for TopNavigatorController, DiscoAppStatusProvider,
         * DiscoFirebaseEventsController and FirstLaunchPermissionManager.
         */
        public static final class ProvideUnityPushApiProvider implements Provider<UnityPushApi> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityPushApiProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityPushApi get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityPushApi());
            }
        }

        /**
         * Adapts UnityDataConfig for UnityPreferenceUtils, InternalCategoryDeepLinkHandler and
         * DiscoUnityStatusProvider.
         */
        public static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
            private final ApplicationComponent applicationComponent;

            public ProvideUnityDataConfigProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UnityDataConfig get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDataConfig());
            }
        }

        /**
         * Adapts Application for UnityPreferenceUtils, InAppPreferenceUtils, the unity
         * NetworkUtils factory and FacebookStatisticsManager.
         */
        public static final class ProvideApplicationProvider implements Provider<Application> {
            private final ApplicationComponent applicationComponent;

            public ProvideApplicationProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication());
            }
        }

        /**
         * Adapts ObjectToStringConverter for the preference stores, product, menu, location,
         * bookmark and feed objects.
         */
        public static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
            private final ApplicationComponent applicationComponent;

            public ProvideObjectToStringConverterProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ObjectToStringConverter get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter());
            }
        }

        /**
         * Adapts FirebaseConfigValuesProvider. It is one of the most widely captured adapters,
         * reaching paywall, menu, sharing, feeds, gifts and Parsely.
         */
        public static final class ProvideFirebaseConfigValuesProviderProvider implements Provider<FirebaseConfigValuesProvider> {
            private final ApplicationComponent applicationComponent;

            public ProvideFirebaseConfigValuesProviderProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public FirebaseConfigValuesProvider get() {
                return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider());
            }
        }

        /**
         * Adapts PaywallPianoInitializer for the eight PaywallPianoModule providers and for
         * FirebaseTrackerController, FirebaseEventsTracker, DiscoTDATracker and
         * PaywallPianoActivityInitializer.
         */
        public static final class ProvidePaywallPianoInitializerProvider implements Provider<PaywallPianoInitializer> {
            private final ApplicationComponent applicationComponent;

            public ProvidePaywallPianoInitializerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PaywallPianoInitializer get() {
                // Calls the application component on every get(). Caching of the Piano objects
                // derived from it happens in the DoubleCheck wrappers around the
                // PaywallPianoModule factories.
                return Preconditions.checkNotNullFromComponent(applicationComponent.providePaywallPianoInitializer());
            }
        }
    }
}
