/*
 * Wires the dependency graph for the app's fragments. A Builder collects three modules and the
 * parent ActivityComponent, and build() returns a FragmentComponentImpl whose inject overloads
 * fill the members of one fragment type each. Most objects come straight from the parent
 * component, with every call null-checked, or are built fresh by private factory methods on each
 * request, so two fragments injected by the same component usually hold separate instances. Six
 * DoubleCheck-wrapped providers created in initialize are the exception and hand out one instance
 * per component. The constructor runs initialize, and the inject methods read those six providers,
 * so it must finish before any inject call.
 */
package ch.valneza.disco.di.componentes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.di.modules.CustomModule;
import ch.valneza.disco.di.modules.CustomModule_UnitySupportEmailBuilder$disco_releaseFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetAdBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetCrossHeadFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetHeaderBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetHtmlTextItemFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetImageBuilderBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_ProvideHtmlBuidlersFactory;
import ch.valneza.disco.di.modules.FragmentViewModule;
import ch.valneza.disco.di.modules.FragmentViewModule_InAppFragmentListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.FragmentViewModule_ProvideDetailsNavigatorControllerFactory;
import ch.valneza.disco.di.modules.FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory;
import ch.valneza.disco.di.modules.FragmentViewModule_ProvideUnitySettingsNavigatorFactory;
import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor;
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessor;
import ch.valneza.disco.domain.mostread.ReadingHistoryUseCase;
import ch.valneza.disco.domain.story.DiscoListElementsBuilder;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper;
import ch.valneza.disco.domain.story.bottomFeeds.StoryBottomArticlesProvider;
import ch.valneza.disco.domain.story.bottomFeeds.StoryBottomDefaultElementsProvider;
import ch.valneza.disco.domain.story.bottomFeeds.StoryBottomSectionArticlesBaseOnConfigProvider;
import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder;
import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder_Factory;
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController;
import ch.valneza.disco.misc.utils.BlurUtils;
import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.disco.misc.utils.PaywallInfoUtils_Factory;
import ch.valneza.disco.misc.utils.RecommenderUtils;
import ch.valneza.disco.misc.utils.TimeFormatUtil;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder_Factory;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment_MembersInjector;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl_Factory;
import ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment;
import ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment_MembersInjector;
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment;
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.feeds.FeedsViewModel;
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment;
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment_MembersInjector;
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoViewModel;
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.MainFragment;
import ch.valneza.disco.ui.screens.main.MainFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent;
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager_Factory;
import ch.valneza.disco.ui.screens.menu.MenuFragment;
import ch.valneza.disco.ui.screens.menu.MenuFragment_MembersInjector;
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment;
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment_MembersInjector;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment_MembersInjector;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel_Factory;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer_Factory;
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment_MembersInjector;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptViewModel;
import ch.valneza.disco.ui.screens.search.SearchFragment;
import ch.valneza.disco.ui.screens.search.SearchFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsViewModel;
import ch.valneza.disco.ui.screens.settings.MelsadexPlacementIdFragment;
import ch.valneza.disco.ui.screens.settings.TenantIdFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.SettingsItemsProvider;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BookmarksViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.ReadingHistoryViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.PushGroupsViewModel;
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment;
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment_MembersInjector;
import ch.valneza.disco.ui.screens.story.DetailsViewModel;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.story.misc.WebViewFileDownloaderManager;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.disco.ui.screens.webView.WebViewFragment_MembersInjector;
import ch.valneza.disco.ui.screens.webView.WebViewSharingDelegate;
import ch.valneza.disco.ui.screens.webView.WebViewViewModel;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment_MembersInjector;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils_Factory;
import ch.valneza.unity.inapp.domain.AboItemsController;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker_Factory;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment_MembersInjector;
import ch.valneza.unity.inapp.ui.InAppFragmentListener;
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider;
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment;
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment_MembersInjector;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig_Factory;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences_Factory;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger_Factory;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment_MembersInjector;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment_MembersInjector;
import ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdViewModel;
import ch.valneza.unity.settings.ui.tenant.TenantIdFragment_MembersInjector;
import ch.valneza.unity.settings.ui.tenant.TenantViewModel;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Nothing creates an instance of this outer class. Callers start with builder(), and the
 * FragmentComponentImpl that build() returns is the object that performs injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent {
  // Private, so the outer class serves only as a holder for builder() and the nested Builder and
  // component types.
  private DaggerFragmentComponent() {
  }

  // Each call returns a new Builder with all four slots empty. A Builder keeps its values after
  // build(), so calling build() twice on it yields two components that share the same module
  // objects but have separate scoped instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Every setter rejects null at once, so an empty slot at
  // build() time always means the setter was never called, never that it was called with null.
  public static final class Builder {
    /**
     * Required: build() fails if it was never set. The component does not keep it as a field,
     * because it is only needed inside initialize, where it produces the tracker interceptor, the
     * details navigator, the in-app listener and the settings navigator providers.
     */
    private FragmentViewModule fragmentViewModule;

    /**
     * Optional: build() creates a default CustomModule when it is missing. Its only use is turning
     * the DiscoSupportEmailBuilder into the scoped UnitySupportEmailBuilder in initialize.
     */
    private CustomModule customModule;

    /**
     * Optional, with a default like customModule. Unlike the other modules, the component stores
     * it as a field, because the HTML element builder methods call into it every time a builder
     * set is assembled.
     */
    private DiscoElementsModule discoElementsModule;

    /**
     * Required parent component. Nearly every dependency below is read from it, through a direct
     * call or through one of the nested adapter providers.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Returns this so calls can be chained. Passing null throws NullPointerException here, at the
     * call site, not later in build().
     */
    public Builder fragmentViewModule(FragmentViewModule fragmentViewModule) {
      this.fragmentViewModule = Preconditions.checkNotNull(fragmentViewModule);
      return this;
    }

    /**
     * Optional. Setting it replaces the default instance that build() would otherwise create. Null
     * is rejected at once, just as the required setters reject it.
     */
    public Builder customModule(CustomModule customModule) {
      this.customModule = Preconditions.checkNotNull(customModule);
      return this;
    }

    /**
     * Optional, but if set, this exact instance becomes the component's discoElementsModule field
     * and receives every HTML builder request made through it.
     */
    public Builder discoElementsModule(DiscoElementsModule discoElementsModule) {
      this.discoElementsModule = Preconditions.checkNotNull(discoElementsModule);
      return this;
    }

    /**
     * The parent component supplies nearly every binding, so a wrong parent wires the whole graph
     * to the wrong activity-level objects.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * The required inputs are checked in order: fragmentViewModule first, then activityComponent.
     * If both are missing, the IllegalStateException from checkBuilderRequirement names
     * FragmentViewModule, and fixing that reveals the second failure. Example:
     * builder().fragmentViewModule(m).activityComponent(a).build() succeeds, and both optional
     * modules are created here.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentViewModule, FragmentViewModule.class);
      // The default is created inside build(), so each build() on a fresh Builder gets its own
      // CustomModule unless one was supplied.
      if (customModule == null) {
        this.customModule = new CustomModule();
      }
      if (discoElementsModule == null) {
        this.discoElementsModule = new DiscoElementsModule();
      }
      // This check runs after the optional defaults are filled, so a missing parent still fails
      // even though the optional slots were already assigned on this Builder.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Every call constructs a new component with its own scoped providers. Nothing here caches
      // or reuses an earlier component.
      return new FragmentComponentImpl(fragmentViewModule, customModule, discoElementsModule, activityComponent);
    }
  }

  // Holds the parent component, the disco elements module and the provider fields. It answers each
  // inject call by building or fetching each member and handing it to the fragment's
  // members-injector methods.
  public static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Read by almost every factory method. Every read goes through checkNotNullFromComponent, so a
     * parent method that returns null throws NullPointerException when a fragment is injected, not
     * when the component is built.
     */
    private final ActivityComponent activityComponent;

    /**
     * Kept after construction because setOfHtmlBuilder and the five namedHtmlBuilder methods pass
     * it to the module's factory methods on every call.
     */
    private final DiscoElementsModule discoElementsModule;

    /**
     * Unscoped adapter over the parent's screen-view tracker. It is read only inside initialize,
     * where it feeds both the scoped interceptor provider and the ActiveCategoriesManager factory.
     */
    private Provider<FirebaseScreenViewTracker> provideFirebaseScreenViewTrackerProvider;

    /**
     * Scoped and typed FragmentResumeInterceptor, even though its name matches the tracker field
     * above. FragmentViewModule derives the interceptor from the tracker on the first get(). After
     * that, every fragment that receives the BaseFragment tracker member from this component gets
     * the same object.
     */
    private Provider<FragmentResumeInterceptor> provideFirebaseScreenViewTrackerProvider2;

    /**
     * This field and most provider fields below are read only inside initialize and serve as
     * inputs to its factory calls. The private methods of this class build the same types directly
     * from activityComponent instead. The six DoubleCheck-wrapped fields are the ones that inject
     * methods read.
     */
    private Provider<MainViewModel> provideMainViewModelProvider;

    private Provider<ScreenSharedModelManager> provideScreenSharedModelManagerProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<TopNavigatorController> provideTopNavigatorControllerProvider;

    private Provider<FirebaseEventsTracker> provideFFirebaseEventsTrackerProvider;

    private Provider<MainNavigationControllerProvider> provideMainNavigatorControllerProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    /**
     * Unscoped factory, so each get() builds a new UnityPreferenceUtils. It is separate from the
     * unityPreferenceUtils() method, which also builds a new one per call.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Scoped. injectMainFragment reads it, so every MainFragment injected by one component
     * receives the same ActiveCategoriesManager.
     */
    private Provider<ActiveCategoriesManager> activeCategoriesManagerProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Scoped. detailsViewModel() and injectStoryDetailsFragment both call get(), so a
     * StoryDetailsFragment and its DetailsViewModel hold the same DetailsNavigatorController, and
     * so do all other story fragments injected by this component.
     */
    private Provider<DetailsNavigatorController> provideDetailsNavigatorControllerProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Unscoped, but within this class it is read only by the scoped unitySupportEmailBuilder
     * provider. At most one DiscoSupportEmailBuilder is therefore built per component, on the
     * first intentUtils() call.
     */
    private Provider<DiscoSupportEmailBuilder> discoSupportEmailBuilderProvider;

    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<UnityPushApi> provideUnityPushApiProvider;

    private Provider<FirebaseConfigValuesProvider> provideFirebaseConfigValuesProvider;

    private Provider<UserStatusProvider> provideUserStatusProvider;

    /**
     * Unrelated to the firebaseRemoteConfigPreferences() method. This factory is read only by the
     * local app events factory that feeds the support email builder.
     */
    private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

    private Provider<AppStatusProvider> provideDiscoAppStatusProvider;

    private Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

    private Provider<AboProductsManager> provideAboProductsManagerProvider;

    private Provider<AdStatusController> provideAdStatusControllerProvider;

    private Provider<OIDCLoginController> provideOIDCServiceProvider;

    private Provider<PaywallEventsPreferences> paywallEventsPreferencesProvider;

    private Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

    private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

    private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

    private Provider<PaywallSystemManager> providePaywallSystemManagerProvider;

    /**
     * Factory version used only to build the support email builder. PaywallInfoHiddenFragment gets
     * its PaywallInfoUtils from the paywallInfoUtils() method instead.
     */
    private Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

    private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

    /**
     * Scoped. Every IntentUtils made by intentUtils() wraps this same UnitySupportEmailBuilder,
     * whether it goes to StoryDetailsFragment's feedback helper, AppReviewPromptDialogFragment or
     * BottomSheetContactsFragment.
     */
    private Provider<UnitySupportEmailBuilder> unitySupportEmailBuilder$disco_releaseProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<PaywallManager> providePaywallManagerProvider;

    private Provider<TargetConfig> targetConfigProvider;

    private Provider<UserAccountConfigProvider> provideMyAccountConfigProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

    private Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

    private Provider<PaywallItemsTransformer> paywallItemsTransformerProvider;

    private Provider<DiscoAppWebNavigator> provideDiscoAppNavigatorProvider;

    /**
     * Read only by inAppDetailsListenerImplProvider. The listener's PaywallViewModel is therefore
     * always a different object from the one paywallViewModel() injects into PaywallInfoFragment.
     */
    private Provider<PaywallViewModel> paywallViewModelProvider;

    /**
     * Unscoped, but reached only through the scoped listener provider below, so one
     * InAppDetailsListenerImpl is built per component.
     */
    private Provider<InAppDetailsListenerImpl> inAppDetailsListenerImplProvider;

    /**
     * Scoped. FragmentViewModule exposes the InAppDetailsListenerImpl as an InAppFragmentListener,
     * and every InAppDetailsFragment injected by this component receives that one listener.
     */
    private Provider<InAppFragmentListener> inAppFragmentListener$disco_releaseProvider;

    /**
     * Scoped. HiddenSettingsFragment, TenantIdFragment and MelsadexPlacementIdFragment injected by
     * this component all share this navigator.
     */
    private Provider<UnitySettingsNavigator> provideUnitySettingsNavigatorProvider;

    /**
     * Reachable only from Builder.build, which has already checked that the required inputs are
     * non-null.
     */
    private FragmentComponentImpl(FragmentViewModule fragmentViewModuleParam,
        CustomModule customModuleParam, DiscoElementsModule discoElementsModuleParam,
        ActivityComponent activityComponentParam) {
      // initialize works from its parameters, not from these fields. The fields matter for the
      // factory methods, which read them on every inject call. The two modules that are not stored
      // stay reachable through the providers that initialize creates.
      this.activityComponent = activityComponentParam;
      this.discoElementsModule = discoElementsModuleParam;
      initialize(fragmentViewModuleParam, customModuleParam, discoElementsModuleParam, activityComponentParam);

    }

    /**
     * Builds a fresh EndpointConfigUtils, with its own UnityPreferenceUtils, and a fresh
     * CustomCookiesManager on each call. It is used only by WebViewFragment.
     */
    private CookiesUtils cookiesUtils() {
      return new CookiesUtils(endpointConfigUtils(), customCookiesManager());
    }

    /**
     * Combines the parent's Context with its webkit cookie proxy. Both are null-checked, so a
     * missing proxy fails when a WebViewFragment is injected.
     */
    private CustomCookiesManager customCookiesManager() {
      return new CustomCookiesManager(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideWebkitCookieProxy()));
    }

    /**
     * A new instance per call, used by pushPromptViewModel. It is not the factory-built
     * preferences object that feeds the email builder in initialize.
     */
    private FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences() {
      return new FirebaseRemoteConfigPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()));
    }

    /**
     * Built fresh and passed only into aboItemsController.
     */
    private AdFreePassChecker adFreePassChecker() {
      return new AdFreePassChecker(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Constructs a MonthlyPassChecker inline. injectInAppDetailsFragment injects another one
     * directly, so the fragment and its AboItemsController hold two different checker objects.
     */
    private AboItemsController aboItemsController() {
      return new AboItemsController(Preconditions.checkNotNullFromComponent(activityComponent.provideInAppManager()), adFreePassChecker(), new MonthlyPassChecker(), Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()));
    }

    /**
     * A new handler per call. aboPaywallContainer and aboActiveContainer each get their own, built
     * from the same four parent bindings.
     */
    private CartBlancheLinksHandler cartBlancheLinksHandler() {
      return new CartBlancheLinksHandler(Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
    }

    /**
     * Each call builds its own TargetConfig and EndpointConfigUtils, and the latter builds a
     * UnityPreferenceUtils. One call therefore constructs four objects: this config, a
     * TargetConfig, an EndpointConfigUtils and a UnityPreferenceUtils.
     */
    private UserProfileTargetConfig userProfileTargetConfig() {
      return new UserProfileTargetConfig(Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), targetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), endpointConfigUtils());
    }

    /**
     * Needs only the parent's Context. It is used here by userProfileTargetConfig and
     * storyBottomSectionArticlesBaseOnConfigProvider.
     */
    private TargetConfig targetConfig() {
      return new TargetConfig(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Worked count of UserProfileTargetConfig objects for one call: paywallViewModel() makes two
     * (one direct, one inside its PaywallItemsTransformer), and this method makes one more. That
     * gives three, each with its own TargetConfig and EndpointConfigUtils.
     */
    private AboPaywallContainer aboPaywallContainer() {
      return new AboPaywallContainer(Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), paywallViewModel(), userProfileTargetConfig(), cartBlancheLinksHandler(), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()));
    }

    /**
     * Builds its own PaywallItemsTransformer and UserProfileTargetConfig, and the transformer
     * builds another config. Each view model therefore carries two separate
     * UserProfileTargetConfig instances.
     */
    private PaywallViewModel paywallViewModel() {
      return new PaywallViewModel(Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), paywallItemsTransformer(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), userProfileTargetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()));
    }

    /**
     * The UserProfileTargetConfig built here is separate from the one its owning PaywallViewModel
     * receives directly.
     */
    private PaywallItemsTransformer paywallItemsTransformer() {
      return new PaywallItemsTransformer(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), userProfileTargetConfig());
    }

    /**
     * Gets one EndpointConfigUtils directly and another inside its UserProfileTargetConfig, so a
     * single container holds two, each with its own UnityPreferenceUtils.
     */
    private AboActiveContainer aboActiveContainer() {
      return new AboActiveContainer(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), endpointConfigUtils(), cartBlancheLinksHandler(), userProfileTargetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideAppNavigator()));
    }

    /**
     * Pairs a fresh UnityPreferenceUtils with the parent's remote config values. Many builders and
     * helpers call this method, so none of them share an EndpointConfigUtils.
     */
    private EndpointConfigUtils endpointConfigUtils() {
      return new EndpointConfigUtils(unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    }

    /**
     * A new instance per call, made from the parent's Application and UnityDataConfig. Several
     * fragments receive one directly and another inside a view model or helper, so two objects
     * built from the same inputs end up side by side.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()));
    }

    /**
     * The element builders from here to discoTagsBuilder are built fresh on each call, and each is
     * used only by setOfHtmlBuilder. All take the parent's Context. Some also take
     * UnityTargetConfig, and four take a fresh EndpointConfigUtils.
     */
    private InterviewSegmentBuilder interviewSegmentBuilder() {
      return new InterviewSegmentBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private InternalLinkBuilder internalLinkBuilder() {
      // The only element builder in this class that also receives the parent's
      // UnityFBConfigValuesProvider.
      return new InternalLinkBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    }

    private AgencyBuilder agencyBuilder() {
      return new AgencyBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private QuoteBuilder quoteBuilder() {
      return new QuoteBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private VideoBuilder videoBuilder() {
      return new VideoBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private LiveStreamBuilder liveStreamBuilder() {
      // Context-only, like authorBuilder, titleHeaderBuilder, discoBreakingNewsBuilder,
      // discoFullDateTimeBuilder and discoTagsBuilder. A null Context from the parent fails them
      // all at the same point.
      return new LiveStreamBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    private AuthorBuilder authorBuilder() {
      return new AuthorBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    private TitleHeaderBuilder titleHeaderBuilder() {
      return new TitleHeaderBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    private TextBlockArrayBuilder textBlockArrayBuilder() {
      return new TextBlockArrayBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private ListBuilder listBuilder() {
      return new ListBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private DiscoBreakingNewsBuilder discoBreakingNewsBuilder() {
      return new DiscoBreakingNewsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    private DiscoCommentsIframeBuilder discoCommentsIframeBuilder() {
      // One of four endpoint-based builders, with the comments button, fullscreen iframe and
      // dynamic teaser builders. Each builds its own EndpointConfigUtils, so one builder set holds
      // four of them.
      return new DiscoCommentsIframeBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
    }

    private DiscoCommentsButtonBuilder discoCommentsButtonBuilder() {
      return new DiscoCommentsButtonBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
    }

    private DiscoFullscreenIFrameBuilder discoFullscreenIFrameBuilder() {
      return new DiscoFullscreenIFrameBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
    }

    private FooterBuilder footerBuilder() {
      return new FooterBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    }

    private DiscoFullDateTimeBuilder discoFullDateTimeBuilder() {
      return new DiscoFullDateTimeBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    private DiscoDynamicTeaserBuilder discoDynamicTeaserBuilder() {
      return new DiscoDynamicTeaserBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
    }

    private DiscoTagsBuilder discoTagsBuilder() {
      return new DiscoTagsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Passes 23 builders to the module's provideHtmlBuidlers: five from module factory methods and
     * 18 constructed in this class. How they become a Set is decided by the module. The argument
     * order must follow that method's parameter list, and every call rebuilds all 23 objects.
     */
    private Set<HtmlBuilder> setOfHtmlBuilder() {
      return DiscoElementsModule_ProvideHtmlBuidlersFactory.provideHtmlBuidlers(discoElementsModule, namedHtmlBuilder(), internalLinkBuilder(), agencyBuilder(), quoteBuilder(), namedHtmlBuilder2(), videoBuilder(), liveStreamBuilder(), authorBuilder(), namedHtmlBuilder3(), titleHeaderBuilder(), namedHtmlBuilder4(), textBlockArrayBuilder(), listBuilder(), namedHtmlBuilder5(), discoBreakingNewsBuilder(), interviewSegmentBuilder(), discoCommentsIframeBuilder(), discoCommentsButtonBuilder(), discoFullscreenIFrameBuilder(), footerBuilder(), discoFullDateTimeBuilder(), discoDynamicTeaserBuilder(), discoTagsBuilder());
    }

    /**
     * Each call triggers a full setOfHtmlBuilder rebuild, so every consumer of this builder gets
     * its own element builder set.
     */
    private DiscoListElementsBuilder discoListElementsBuilder() {
      return new DiscoListElementsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), setOfHtmlBuilder());
    }

    /**
     * The five namedHtmlBuilder methods all return HtmlBuilder, so their numbered names keep them
     * apart. Each calls a different DiscoElementsModule factory with the stored module, then
     * target config, then Context, which is the reverse of the Context-first order the
     * constructors above use.
     */
    private HtmlBuilder namedHtmlBuilder() {
      return DiscoElementsModule_GetHeaderBuilderFactory.getHeaderBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * The module's image builder factory, given the same target config and Context pair as the
     * other named builders.
     */
    private HtmlBuilder namedHtmlBuilder2() {
      return DiscoElementsModule_GetImageBuilderBuilderFactory.getImageBuilderBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Third named builder, from the module's cross-head factory. It sits between authorBuilder and
     * titleHeaderBuilder in the set argument list.
     */
    private HtmlBuilder namedHtmlBuilder3() {
      return DiscoElementsModule_GetCrossHeadFactory.getCrossHead(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Fourth named builder, from the module's ad builder factory.
     */
    private HtmlBuilder namedHtmlBuilder4() {
      return DiscoElementsModule_GetAdBuilderFactory.getAdBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Fifth named builder, from the module's HTML text item factory.
     */
    private HtmlBuilder namedHtmlBuilder5() {
      return DiscoElementsModule_GetHtmlTextItemFactory.getHtmlTextItem(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Builds its own UnityStringSource and DiscoTimeUtils and shares the parent's
     * UnityDomainConfig with the latter. It is injected only into BottomSheetBookmarksFragment.
     */
    private TimeFormatUtil timeFormatUtil() {
      return new TimeFormatUtil(unityStringSource(), discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()));
    }

    /**
     * Wraps the parent's StringProvider. A new wrapper per call is used by timeFormatUtil and
     * sortArticlesByDateProcessor.
     */
    private UnityStringSource unityStringSource() {
      return new UnityStringSource(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()));
    }

    /**
     * Built from the parent's domain config and Context, and recreated for each consumer:
     * timeFormatUtil, sortArticlesByDateProcessor and discoItemUIParametersProvider.
     */
    private DiscoTimeUtils discoTimeUtils() {
      return new DiscoTimeUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * The most expensive factory in this class, because each call builds a
     * DiscoListElementsBuilder with a full 23-builder set. It takes the parent's NetworkUtils, not
     * the local networkUtils() method.
     */
    private DiscoItemUIParametersProvider discoItemUIParametersProvider() {
      return new DiscoItemUIParametersProvider(discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), discoListElementsBuilder(), Preconditions.checkNotNullFromComponent(activityComponent.provideNetworkUtils()));
    }

    /**
     * Local instance from the parent's Application. Only bookmarkMigrationManager and
     * offlineStoryAccessChecker use it. Every other consumer of NetworkUtils here takes the
     * parent's provideNetworkUtils().
     */
    private NetworkUtils networkUtils() {
      return new NetworkUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()));
    }

    /**
     * Mixes parent DAO, service and config bindings with a fresh UnityPreferenceUtils and
     * NetworkUtils. It is injected only into BottomSheetBookmarksFragment.
     */
    private BookmarkMigrationManager bookmarkMigrationManager() {
      return new BookmarkMigrationManager(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkService()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), networkUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
    }

    /**
     * Built from parent database objects on every call. Example: one feedsViewModel() call creates
     * four, one each for ArticleLoadingController, RecommenderFeedsItemNetworkProcessor, its
     * RecommenderUtils and MostReadFeedsItemsNetworkProcessor.
     */
    private BookmarkManager bookmarkManager() {
      return new BookmarkManager(Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDetailsDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDatabase()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideDeviceConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
    }

    /**
     * Used only by urlUtils. It takes the same Application and UnityDataConfig pair as
     * unityPreferenceUtils.
     */
    private BookmarkSyncPreferenceUtils bookmarkSyncPreferenceUtils() {
      return new BookmarkSyncPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()));
    }

    /**
     * One call builds two UnityPreferenceUtils, one inside its EndpointConfigUtils and one passed
     * directly, plus a BookmarkSyncPreferenceUtils.
     */
    private UrlUtils urlUtils() {
      return new UrlUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()), unityPreferenceUtils(), bookmarkSyncPreferenceUtils());
    }

    /**
     * Everything comes from the parent except the OfflineStoryAccessChecker, which is built fresh
     * each time. Callers such as StoryDetailsFragment and its DetailsViewModel therefore get
     * separate navigators.
     */
    private ArticleTransitionNavigator articleTransitionNavigator() {
      return new ArticleTransitionNavigator(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), offlineStoryAccessChecker(), Preconditions.checkNotNullFromComponent(activityComponent.provideReadArticlesManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
    }

    /**
     * Uses the local networkUtils() along with the parent's dialog helper and user status
     * provider.
     */
    private OfflineStoryAccessChecker offlineStoryAccessChecker() {
      return new OfflineStoryAccessChecker(networkUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
    }

    /**
     * Every argument comes from the parent, so the only new object per call is the view model
     * itself.
     */
    private BottomSheetGiftInfoViewModel bottomSheetGiftInfoViewModel() {
      return new BottomSheetGiftInfoViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideGiftStoryManager()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideStoryUnityArticleDetailsProvider()));
    }

    /**
     * Its IntentUtils carries the component's shared UnitySupportEmailBuilder, so story feedback
     * email uses the same builder as the contacts sheet and app review prompt.
     */
    private ReaderFeedbackEmailHelper readerFeedbackEmailHelper() {
      return new ReaderFeedbackEmailHelper(endpointConfigUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), intentUtils());
    }

    /**
     * A new wrapper per call around the scoped email builder. The first call in a component also
     * builds the DiscoSupportEmailBuilder with its 13 inputs, including PaywallInfoUtils and local
     * app event utilities.
     */
    private IntentUtils intentUtils() {
      return new IntentUtils(unitySupportEmailBuilder$disco_releaseProvider.get());
    }

    /**
     * Takes a fresh UnityPreferenceUtils. It is used by readingHistoryUseCase and
     * storyBottomDefaultElementsProvider.
     */
    private RemoteBookmarksLoader remoteBookmarksLoader() {
      return new RemoteBookmarksLoader(Preconditions.checkNotNullFromComponent(activityComponent.provideBackstageAPIContentProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), unityPreferenceUtils());
    }

    /**
     * Combines the parent's content provider with a fresh RemoteBookmarksLoader and
     * BookmarkManager.
     */
    private ReadingHistoryUseCase readingHistoryUseCase() {
      return new ReadingHistoryUseCase(Preconditions.checkNotNullFromComponent(activityComponent.provideBackstageAPIContentProvider()), remoteBookmarksLoader(), bookmarkManager());
    }

    /**
     * New per call, so the bookmarks sheet and the reading history sheet each hold their own
     * instance.
     */
    private BookmarksAdditionalStatusProvider bookmarksAdditionalStatusProvider() {
      return new BookmarksAdditionalStatusProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideCommunityRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()));
    }

    /**
     * New per call. StoryDetailsFragment, BottomSheetReadingHistoryFragment and FeedsFragment each
     * get a separate controller.
     */
    private DiscoFeedsListScrollController discoFeedsListScrollController() {
      return new DiscoFeedsListScrollController(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
    }

    /**
     * Builds its own FirebaseRemoteConfigPreferences and DiscoPreferences. Everything else comes
     * from the parent.
     */
    private PushPromptViewModel pushPromptViewModel() {
      return new PushPromptViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()), firebaseRemoteConfigPreferences(), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
    }

    /**
     * A new preferences object per call, built from the parent's Context. Feeds, offline prompt,
     * font sheet, push groups and settings items each get their own.
     */
    private DiscoPreferences discoPreferences() {
      return new DiscoPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * New per call from parent bindings. The bookmarks sheet, the reading history sheet and
     * FeedsFragment each receive a separate instance.
     */
    private TapToUpdateComponent tapToUpdateComponent() {
      return new TapToUpdateComponent(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideFrontFeedsController()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()));
    }

    /**
     * New per call. The general settings and contacts sheets get separate providers, and each
     * BottomSheetSettingsViewModel builds a third.
     */
    private SettingsItemsProvider settingsItemsProvider() {
      return new SettingsItemsProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideFragmentActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), unitySettingsPreferenceUtils(), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideNightModeConfigurator()));
    }

    /**
     * Needs only the parent's Application. It is used by settingsItemsProvider and the general
     * settings sheet.
     */
    private UnitySettingsPreferenceUtils unitySettingsPreferenceUtils() {
      return new UnitySettingsPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()));
    }

    /**
     * Builds its own SettingsItemsProvider. The remaining ten arguments come from the parent.
     */
    private BottomSheetSettingsViewModel bottomSheetSettingsViewModel() {
      return new BottomSheetSettingsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), settingsItemsProvider(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallUserStatusController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
    }

    /**
     * Both inputs come from the parent, so offline category state lives in those shared objects,
     * not in anything built here.
     */
    private BottomSheetOfflineCategoriesViewModel bottomSheetOfflineCategoriesViewModel() {
      return new BottomSheetOfflineCategoriesViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryItemsListContainer()), Preconditions.checkNotNullFromComponent(activityComponent.provideDownloadFeedsController()));
    }

    /**
     * One call builds a ReadingHistoryUseCase, a DiscoItemUIParametersProvider with its 23-builder
     * set, sort and collapse processors, a UrlUtils and an ArticleTransitionNavigator. The other
     * arguments come from the parent.
     */
    private ReadingHistoryViewModel readingHistoryViewModel() {
      return new ReadingHistoryViewModel(readingHistoryUseCase(), discoItemUIParametersProvider(), sortArticlesByDateProcessor(), collapsedSectionsProcessor(), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()), urlUtils(), articleTransitionNavigator(), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideFrontArticlesEcommerceTracker()));
    }

    /**
     * Builds its own UnityStringSource and DiscoTimeUtils on every call.
     */
    private SortArticlesByDateProcessor sortArticlesByDateProcessor() {
      return new SortArticlesByDateProcessor(unityStringSource(), discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Takes a fresh DiscoPreferences. The list container and user status come from the parent.
     */
    private CollapsedSectionsProcessor collapsedSectionsProcessor() {
      return new CollapsedSectionsProcessor(discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryItemsListContainer()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
    }

    /**
     * Every argument comes from the parent.
     */
    private BookmarksViewModel bookmarksViewModel() {
      return new BookmarksViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideFrontArticlesEcommerceTracker()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
    }

    /**
     * Builds its own SearchViewModel, DiscoItemUIParametersProvider and BlurUtils. MainFragment's
     * search component and SearchFragment therefore never share a search view model.
     */
    private SearchComponent searchComponent() {
      return new SearchComponent(searchViewModel(), Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), discoItemUIParametersProvider(), new BlurUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchTotalHits()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
    }

    /**
     * Takes a fresh UnityPreferenceUtils and BookmarkManager. The other six arguments come from
     * the parent.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchRepository()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchTotalHits()), Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()), bookmarkManager());
    }

    /**
     * Combines the parent's permission manager with its tracking manager.
     */
    private LocationPermissionResponseTracker locationPermissionResponseTracker() {
      return new LocationPermissionResponseTracker(Preconditions.checkNotNullFromComponent(activityComponent.providePermissionManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    }

    /**
     * The only consumer of localConfigMessagesPreferences in this class.
     */
    private LocationPromptContentProvider locationPromptContentProvider() {
      return new LocationPromptContentProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providePermissionManager()), localConfigMessagesPreferences());
    }

    private LocalConfigMessagesPreferences localConfigMessagesPreferences() {
      return new LocalConfigMessagesPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Takes a fresh DiscoPreferences, with the push API and dispatchers from the parent.
     */
    private PushGroupsViewModel pushGroupsViewModel() {
      return new PushGroupsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
    }

    private PaywallEventsPreferences paywallEventsPreferences() {
      return new PaywallEventsPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
    }

    /**
     * Each logger gets its own PaywallEventsPreferences built from the parent's Context.
     */
    private PaywallEventsLogger paywallEventsLogger() {
      return new PaywallEventsLogger(paywallEventsPreferences());
    }

    /**
     * Method version, used only by PaywallInfoHiddenFragment. The email builder's PaywallInfoUtils
     * comes from the factory chain in initialize instead, so the two are never the same object.
     */
    private PaywallInfoUtils paywallInfoUtils() {
      return new PaywallInfoUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), paywallEventsLogger(), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEventsLogger()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
    }

    /**
     * Each call builds another DiscoItemUIParametersProvider, with a full builder set, and another
     * BookmarkManager.
     */
    private RecommenderUtils recommenderUtils() {
      return new RecommenderUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), discoItemUIParametersProvider(), bookmarkManager());
    }

    /**
     * Holds two BookmarkManager objects, one direct and one inside its RecommenderUtils.
     */
    private RecommenderFeedsItemNetworkProcessor recommenderFeedsItemNetworkProcessor() {
      return new RecommenderFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallUserStatusController()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideRecommenderItemsProvider()), bookmarkManager(), recommenderUtils());
    }

    private MostReadFeedsItemsNetworkProcessor mostReadFeedsItemsNetworkProcessor() {
      return new MostReadFeedsItemsNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()), discoItemUIParametersProvider(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), bookmarkManager(), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
    }

    private NewestArticlesLightProcessor newestArticlesLightProcessor() {
      return new NewestArticlesLightProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), discoItemUIParametersProvider(), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleUseCase()));
    }

    /**
     * All eleven arguments come from the parent.
     */
    private NewsletterFeedsItemNetworkProcessor newsletterFeedsItemNetworkProcessor() {
      return new NewsletterFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.provideNewsLetterSubscriptionsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideApplicationStateManager()));
    }

    private EmbedsFeedsItemNetworkProcessor embedsFeedsItemNetworkProcessor() {
      return new EmbedsFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
    }

    /**
     * Worked count for one call: four DiscoItemUIParametersProvider (direct, and inside the
     * recommender, newest-light and most-read processors), so 4 × 18 = 72 element builders
     * constructed here plus 20 module builder calls. It also creates four BookmarkManager and two
     * DiscoPreferences, one direct and one in the collapse processor.
     */
    private FeedsViewModel feedsViewModel() {
      return new FeedsViewModel(discoItemUIParametersProvider(), articleTransitionNavigator(), articleLoadingController(), Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), sortArticlesByDateProcessor(), embedsFeedsItemNetworkProcessor(), newsletterFeedsItemNetworkProcessor(), newestArticlesLightProcessor(), recommenderFeedsItemNetworkProcessor(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAdFreeController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideContentRefreshRequiredNotifier()), mostReadFeedsItemsNetworkProcessor(), urlUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideLoginFragmentListener()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallNavigationController()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryNameProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFrontArticlesEcommerceTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideDownloadFeedsController()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryItemsListContainer()), collapsedSectionsProcessor(), Preconditions.checkNotNullFromComponent(activityComponent.provideFrontFeedsController()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoFeedsPreLoader()));
    }

    /**
     * PaginationTransformer is constructed inline. The other inputs come from the parent plus a
     * fresh BookmarkManager.
     */
    private ArticleLoadingController articleLoadingController() {
      return new ArticleLoadingController(new PaginationTransformer(), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleUseCase()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideDeviceConfiguration()), bookmarkManager());
    }

    /**
     * Builds one StoryBottomDefaultElementsProvider directly and another inside the section
     * provider, so a single instance holds two.
     */
    private StoryBottomArticlesProvider storyBottomArticlesProvider() {
      return new StoryBottomArticlesProvider(Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), bookmarkManager(), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), storyBottomDefaultElementsProvider(), storyBottomSectionArticlesBaseOnConfigProvider());
    }

    /**
     * Builds one DiscoItemUIParametersProvider directly and another inside its RecommenderUtils,
     * so each call creates two full element builder sets.
     */
    private StoryBottomDefaultElementsProvider storyBottomDefaultElementsProvider() {
      return new StoryBottomDefaultElementsProvider(discoItemUIParametersProvider(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideRecommenderItemsProvider()), recommenderUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryItemsListContainer()), Preconditions.checkNotNullFromComponent(activityComponent.provideBackstageAPIContentProvider()), unityPreferenceUtils(), bookmarkManager(), remoteBookmarksLoader(), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()));
    }

    /**
     * Also builds its own StoryBottomDefaultElementsProvider and TargetConfig.
     */
    private StoryBottomSectionArticlesBaseOnConfigProvider storyBottomSectionArticlesBaseOnConfigProvider() {
      return new StoryBottomSectionArticlesBaseOnConfigProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), storyBottomDefaultElementsProvider(), targetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()));
    }

    /**
     * Its DetailsNavigatorController comes from the scoped provider, so it is the same object that
     * injectStoryDetailsFragment hands to the fragment.
     */
    private DetailsViewModel detailsViewModel() {
      return new DetailsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallNavigationController()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideReadArticlesManager()), provideDetailsNavigatorControllerProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideLoginFragmentListener()), Preconditions.checkNotNullFromComponent(activityComponent.provideContentRefreshRequiredNotifier()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.provideInitialUniversalLinkStorage()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoMediaPulseTracker()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), storyBottomArticlesProvider(), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), articleTransitionNavigator(), urlUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideGiftEntitlementProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryItemsListContainer()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
    }

    /**
     * Superclass members from UnityStoryDetailFragment are set first, then StoryDetailsFragment's.
     * The fragment receives an ArticleTransitionNavigator directly, and its DetailsViewModel holds
     * a second one.
     */
    private StoryDetailsFragment injectStoryDetailsFragment(StoryDetailsFragment instance) {
      // This and the UnityFBConfigValuesProvider member below are both filled from the parent's
      // provideUnityFBConfigValuesProvider, one parent call each.
      UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
      UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
      UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
      UnityStoryDetailFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager()));
      // Built fresh for each story fragment from the parent's remote config values.
      UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCase());
      UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdStatusController()));
      UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
      StoryDetailsFragment_MembersInjector.injectDbLiveDataUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDBLiveDataUtils()));
      StoryDetailsFragment_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityUserAgentUtils()));
      StoryDetailsFragment_MembersInjector.injectDeviceConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDeviceConfiguration()));
      // Building this view model also builds the bottom-articles providers, with several element
      // builder sets, a UrlUtils and an ArticleTransitionNavigator.
      StoryDetailsFragment_MembersInjector.injectDetailsViewModel(instance, detailsViewModel());
      // Same scoped instance that detailsViewModel() received a moment earlier.
      StoryDetailsFragment_MembersInjector.injectDetailsNavigatorController(instance, provideDetailsNavigatorControllerProvider.get());
      StoryDetailsFragment_MembersInjector.injectArticleTransitionNavigator(instance, articleTransitionNavigator());
      StoryDetailsFragment_MembersInjector.injectShareUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
      // This bookmark manager member is filled from the parent's provideRemoteBookmarksManager,
      // not from this class's bookmarkManager() method.
      StoryDetailsFragment_MembersInjector.injectBookmarkManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()));
      StoryDetailsFragment_MembersInjector.injectTdaTrackingUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()));
      StoryDetailsFragment_MembersInjector.injectDiscoTDATracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()));
      StoryDetailsFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
      StoryDetailsFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      StoryDetailsFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
      StoryDetailsFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      StoryDetailsFragment_MembersInjector.injectDiscoWebAppNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()));
      StoryDetailsFragment_MembersInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDeepLinkDispatcher()));
      StoryDetailsFragment_MembersInjector.injectStoryTargetSpecificDependencies(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideStoryTargetSpecificDependencies()));
      StoryDetailsFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      StoryDetailsFragment_MembersInjector.injectScreenSharedModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()));
      StoryDetailsFragment_MembersInjector.injectReaderFeedbackEmailHelper(instance, readerFeedbackEmailHelper());
      StoryDetailsFragment_MembersInjector.injectEndpointConfigUtils(instance, endpointConfigUtils());
      StoryDetailsFragment_MembersInjector.injectObjectToStringConverter(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()));
      StoryDetailsFragment_MembersInjector.injectBookmarkAccessManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
      StoryDetailsFragment_MembersInjector.injectArticleActivityRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()));
      StoryDetailsFragment_MembersInjector.injectRecommenderItemsProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecommenderItemsProvider()));
      StoryDetailsFragment_MembersInjector.injectBookmarkConfirmationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()));
      StoryDetailsFragment_MembersInjector.injectDiscoFeedsListScrollController(instance, discoFeedsListScrollController());
      StoryDetailsFragment_MembersInjector.injectNetworkUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideNetworkUtils()));
      // Constructed inline with no dependencies. Each story fragment gets its own.
      StoryDetailsFragment_MembersInjector.injectWebViewFileDownloaderManager(instance, new WebViewFileDownloaderManager());
      StoryDetailsFragment_MembersInjector.injectStoryUnityArticleDetailsProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideStoryUnityArticleDetailsProvider()));
      StoryDetailsFragment_MembersInjector.injectGiftStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideGiftStoryManager()));
      StoryDetailsFragment_MembersInjector.injectTeaserEcommerceTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFrontArticlesEcommerceTracker()));
      return instance;
    }

    private VideoPortalUseCase videoPortalUseCase() {
      return new VideoPortalUseCase(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    }

    /**
     * All four inputs come from the parent.
     */
    private WebViewViewModel webViewViewModel() {
      return new WebViewViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideNetworkUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
    }

    /**
     * Wraps the parent's share utilities. WebViewFragment also receives those share utilities
     * directly.
     */
    private WebViewSharingDelegate webViewSharingDelegate() {
      return new WebViewSharingDelegate(Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
    }

    /**
     * BaseFragment's tracker member comes first. Its CookiesUtils and sharing delegate are built
     * fresh for each fragment.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      WebViewFragment_MembersInjector.injectViewModel(instance, webViewViewModel());
      WebViewFragment_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityUserAgentUtils()));
      WebViewFragment_MembersInjector.injectShareUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
      WebViewFragment_MembersInjector.injectCookiesUtils(instance, cookiesUtils());
      WebViewFragment_MembersInjector.injectSharingDelegate(instance, webViewSharingDelegate());
      WebViewFragment_MembersInjector.injectUnityTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
      return instance;
    }

    /**
     * The ActiveCategoriesManager at the first injector call is the component-scoped one. The
     * provider injected on the next line comes from the parent and is a separate binding.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      MainFragment_MembersInjector.injectMainNavigationControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainNavigatorControllerProvider()));
      MainFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      MainFragment_MembersInjector.injectActiveCategoriesManager(instance, activeCategoriesManagerProvider.get());
      MainFragment_MembersInjector.injectActiveCategoriesManagerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideActiveCategoriesManagerProvider()));
      // Builds a full SearchComponent, with its own view model and element builder set, every time
      // a MainFragment is injected.
      MainFragment_MembersInjector.injectSearchComponent(instance, searchComponent());
      MainFragment_MembersInjector.injectMainViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel()));
      MainFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideConfigurationManager()));
      MainFragment_MembersInjector.injectCategoryNameProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryNameProvider()));
      return instance;
    }

    /**
     * Apart from the shared tracker, the only member is the parent's menu view model.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      MenuFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMenuViewModel()));
      return instance;
    }

    /**
     * The fragment receives one PaywallViewModel, and its AboPaywallContainer builds a second one
     * inside.
     */
    private PaywallInfoFragment injectPaywallInfoFragment(PaywallInfoFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      PaywallInfoFragment_MembersInjector.injectViewModel(instance, paywallViewModel());
      PaywallInfoFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      PaywallInfoFragment_MembersInjector.injectAboPaywallContainer(instance, aboPaywallContainer());
      return instance;
    }

    /**
     * The AboItemsController and AboActiveContainer are built fresh. The listener is the scoped
     * one.
     */
    private InAppDetailsFragment injectInAppDetailsFragment(InAppDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      InAppDetailsFragment_MembersInjector.injectAboProductsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()));
      InAppDetailsFragment_MembersInjector.injectInAppPurchaseResultManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideInAppPurchaseResultManager()));
      InAppDetailsFragment_MembersInjector.injectAboItemsController(instance, aboItemsController());
      InAppDetailsFragment_MembersInjector.injectBaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBaseStatisticsManager()));
      InAppDetailsFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
      InAppDetailsFragment_MembersInjector.injectPaywallStateListenersUpdater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()));
      InAppDetailsFragment_MembersInjector.injectInAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideInAppManager()));
      // The first get() in a component builds InAppDetailsListenerImpl from the factory chain,
      // with its own PaywallViewModel.
      InAppDetailsFragment_MembersInjector.injectAboFragmentListener(instance, inAppFragmentListener$disco_releaseProvider.get());
      InAppDetailsFragment_MembersInjector.injectAboActiveContainer(instance, aboActiveContainer());
      // A separate checker from the one inside this fragment's AboItemsController.
      InAppDetailsFragment_MembersInjector.injectMonthlyPassChecker(instance, new MonthlyPassChecker());
      return instance;
    }

    private InAppDetailsContainerFragment injectInAppDetailsContainerFragment(
        InAppDetailsContainerFragment instance) {
      // Besides the shared tracker, its two members come straight from the parent.
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      InAppDetailsContainerFragment_MembersInjector.injectDiscoFirebaseEventsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoFirebaseEventsController()));
      InAppDetailsContainerFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
      return instance;
    }

    /**
     * Receives no BaseFragment tracker member here. All its members are a fresh view model plus
     * parent bindings.
     */
    private PushPromptFragment injectPushPromptFragment(PushPromptFragment instance) {
      PushPromptFragment_MembersInjector.injectViewModel(instance, pushPromptViewModel());
      PushPromptFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      PushPromptFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
      return instance;
    }

    /**
     * Its content provider and permission tracker are built fresh. The rest come from the parent.
     */
    private LocationPromptDialogFragment injectLocationPromptDialogFragment(
        LocationPromptDialogFragment instance) {
      LocationPromptDialogFragment_MembersInjector.injectPromptContentProvider(instance, locationPromptContentProvider());
      LocationPromptDialogFragment_MembersInjector.injectFirebaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
      LocationPromptDialogFragment_MembersInjector.injectLocationFinder(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideLocationFinder()));
      LocationPromptDialogFragment_MembersInjector.injectLocationPermissionResponseTracker(instance, locationPermissionResponseTracker());
      LocationPromptDialogFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
      LocationPromptDialogFragment_MembersInjector.injectPrivacyPolicyUrlProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrivacyPolicyProvider()));
      return instance;
    }

    private AppReviewPromptDialogFragment injectAppReviewPromptDialogFragment(
        AppReviewPromptDialogFragment instance) {
      AppReviewPromptDialogFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
      // The IntentUtils wraps the component's shared email builder.
      AppReviewPromptDialogFragment_MembersInjector.injectIntentUtils(instance, intentUtils());
      AppReviewPromptDialogFragment_MembersInjector.injectFirebaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
      return instance;
    }

    /**
     * Needs only the parent's TopNavigatorController.
     */
    private HiddenSettingsViewModel hiddenSettingsViewModel() {
      return new HiddenSettingsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    }

    /**
     * UnityHiddenSettingsFragment's members are set first, then HiddenSettingsFragment's. The
     * navigator is the scoped instance shared with the tenant and placement screens.
     */
    private HiddenSettingsFragment injectHiddenSettingsFragment(HiddenSettingsFragment instance) {
      UnityHiddenSettingsFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      UnityHiddenSettingsFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
      UnityHiddenSettingsFragment_MembersInjector.injectUnitySettingsNavigator(instance, provideUnitySettingsNavigatorProvider.get());
      UnityHiddenSettingsFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
      UnityHiddenSettingsFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager()));
      UnityHiddenSettingsFragment_MembersInjector.injectUnityRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUnityRepository()));
      UnityHiddenSettingsFragment_MembersInjector.injectCacheDaoWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCacheDaoWrapper()));
      UnityHiddenSettingsFragment_MembersInjector.injectIAnalyticsSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIAnalyticsSdk()));
      HiddenSettingsFragment_MembersInjector.injectViewModel(instance, hiddenSettingsViewModel());
      HiddenSettingsFragment_MembersInjector.injectOIDCLoginController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
      HiddenSettingsFragment_MembersInjector.injectUnityPushApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()));
      return instance;
    }

    /**
     * Gets its own UnityPreferenceUtils, separate from the one injected into TenantIdFragment
     * itself.
     */
    private TenantViewModel tenantViewModel() {
      return new TenantViewModel(Preconditions.checkNotNullFromComponent(activityComponent.getUnityRepository()), unityPreferenceUtils());
    }

    private TenantIdFragment injectTenantIdFragment(TenantIdFragment instance) {
      TenantIdFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      TenantIdFragment_MembersInjector.injectNavigator(instance, provideUnitySettingsNavigatorProvider.get());
      // The view model's preference utils object differs from the fragment's. Both are built from
      // the same Application and UnityDataConfig.
      TenantIdFragment_MembersInjector.injectViewModel(instance, tenantViewModel());
      return instance;
    }

    private MelsadexPlacementIdViewModel melsadexPlacementIdViewModel() {
      // Needs only a fresh UnityPreferenceUtils. It is separate from the fragment's own.
      return new MelsadexPlacementIdViewModel(unityPreferenceUtils());
    }

    private MelsadexPlacementIdFragment injectMelsadexPlacementIdFragment(MelsadexPlacementIdFragment instance) {
      MelsadexPlacementIdFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      MelsadexPlacementIdFragment_MembersInjector.injectNavigator(instance, provideUnitySettingsNavigatorProvider.get());
      MelsadexPlacementIdFragment_MembersInjector.injectViewModel(instance, melsadexPlacementIdViewModel());
      return instance;
    }

    /**
     * Takes the parent's connectivity delegate and a fresh DiscoPreferences.
     */
    private OfflinePromptFragment injectOfflinePromptFragment(OfflinePromptFragment instance) {
      OfflinePromptFragment_MembersInjector.injectConnectivityListenerDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()));
      OfflinePromptFragment_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
      return instance;
    }

    /**
     * Its only member is the shared BaseFragment tracker.
     */
    private CommentsContainerFragment injectCommentsContainerFragment(
        CommentsContainerFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      return instance;
    }

    private RequireLoginBottomSheetDialogFragment injectRequireLoginBottomSheetDialogFragment(
        RequireLoginBottomSheetDialogFragment instance) {
      RequireLoginBottomSheetDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      RequireLoginBottomSheetDialogFragment_MembersInjector.injectPaywallStateListenersUpdater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()));
      return instance;
    }

    /**
     * Takes PaywallInfoUtils from the paywallInfoUtils() method, not from the factory that feeds
     * the email builder.
     */
    private PaywallInfoHiddenFragment injectPaywallInfoHiddenFragment(
        PaywallInfoHiddenFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      PaywallInfoHiddenFragment_MembersInjector.injectUnityPreferencesUtils(instance, unityPreferenceUtils());
      PaywallInfoHiddenFragment_MembersInjector.injectPaywallSystemManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
      PaywallInfoHiddenFragment_MembersInjector.injectPaywallInfoUtils(instance, paywallInfoUtils());
      PaywallInfoHiddenFragment_MembersInjector.injectOidcLoginController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
      PaywallInfoHiddenFragment_MembersInjector.injectPianoEntitlementController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()));
      return instance;
    }

    /**
     * Builds a fresh SearchViewModel and DiscoItemUIParametersProvider, separate from those inside
     * MainFragment's SearchComponent.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      SearchFragment_MembersInjector.injectProvider(instance, discoItemUIParametersProvider());
      SearchFragment_MembersInjector.injectTdaTrackingUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()));
      SearchFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
      SearchFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      SearchFragment_MembersInjector.injectArticleTransitionNavigator(instance, articleTransitionNavigator());
      SearchFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      SearchFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
      SearchFragment_MembersInjector.injectRemoteBookmarkManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()));
      SearchFragment_MembersInjector.injectBookmarkAccessManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
      SearchFragment_MembersInjector.injectBookmarkConfirmationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkConfirmationProvider()));
      SearchFragment_MembersInjector.injectTeaserEcommerceTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFrontArticlesEcommerceTracker()));
      return instance;
    }

    /**
     * Like the other bottom sheets below: BaseFragment tracker first, then
     * BaseBottomSheetFragment's navigator, then the sheet's own members.
     */
    private BottomSheetSettingsFragment injectBottomSheetSettingsFragment(
        BottomSheetSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      BottomSheetSettingsFragment_MembersInjector.injectBottomSheetSettingsViewModel(instance, bottomSheetSettingsViewModel());
      return instance;
    }

    private BottomSheetGeneralSettingsFragment injectBottomSheetGeneralSettingsFragment(
        BottomSheetGeneralSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      // Separate from the SettingsItemsProvider inside BottomSheetSettingsViewModel and from the
      // contacts sheet's.
      BottomSheetGeneralSettingsFragment_MembersInjector.injectSettingsItemsProvider(instance, settingsItemsProvider());
      BottomSheetGeneralSettingsFragment_MembersInjector.injectPreferenceUtils(instance, unitySettingsPreferenceUtils());
      BottomSheetGeneralSettingsFragment_MembersInjector.injectUnityDomainConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()));
      BottomSheetGeneralSettingsFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
      BottomSheetGeneralSettingsFragment_MembersInjector.injectPaywallManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()));
      BottomSheetGeneralSettingsFragment_MembersInjector.injectPushApi(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()));
      BottomSheetGeneralSettingsFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
      BottomSheetGeneralSettingsFragment_MembersInjector.injectConnectivityListenerDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()));
      return instance;
    }

    private BottomSheetContactsFragment injectBottomSheetContactsFragment(
        BottomSheetContactsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      BottomSheetContactsFragment_MembersInjector.injectSettingsItemsProvider(instance, settingsItemsProvider());
      // Shares the component's UnitySupportEmailBuilder through IntentUtils.
      BottomSheetContactsFragment_MembersInjector.injectIntentUtils(instance, intentUtils());
      BottomSheetContactsFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
      BottomSheetContactsFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      return instance;
    }

    private BottomSheetFontSettingsFragment injectBottomSheetFontSettingsFragment(
        BottomSheetFontSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      BottomSheetFontSettingsFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      BottomSheetFontSettingsFragment_MembersInjector.injectUnityTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
      // A fresh DiscoPreferences, built next to the parent's tracking manager and a fresh
      // UnityPreferenceUtils.
      BottomSheetFontSettingsFragment_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
      return instance;
    }

    private BottomSheetPushGroupsFragment injectBottomSheetPushGroupsFragment(
        BottomSheetPushGroupsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      BottomSheetPushGroupsFragment_MembersInjector.injectPushGroupsViewModel(instance, pushGroupsViewModel());
      return instance;
    }

    private BottomSheetBookmarksFragment injectBottomSheetBookmarksFragment(
        BottomSheetBookmarksFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      BottomSheetBookmarksFragment_MembersInjector.injectBookmarksViewModel(instance, bookmarksViewModel());
      // The migration manager is built fresh per sheet, as are the time formatter, status provider
      // and tap-to-update component.
      BottomSheetBookmarksFragment_MembersInjector.injectMigrationManager(instance, bookmarkMigrationManager());
      BottomSheetBookmarksFragment_MembersInjector.injectTimeUtil(instance, timeFormatUtil());
      BottomSheetBookmarksFragment_MembersInjector.injectBookmarksAdditionalStatusProvider(instance, bookmarksAdditionalStatusProvider());
      BottomSheetBookmarksFragment_MembersInjector.injectTapToUpdateComponent(instance, tapToUpdateComponent());
      return instance;
    }

    private BottomSheetOfflineCategoriesFragment injectBottomSheetOfflineCategoriesFragment(
        BottomSheetOfflineCategoriesFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      // The member set by injectPushGroupsViewModel here receives the offline categories view
      // model.
      BottomSheetOfflineCategoriesFragment_MembersInjector.injectPushGroupsViewModel(instance, bottomSheetOfflineCategoriesViewModel());
      return instance;
    }

    private BottomSheetGiftInfoFragment injectBottomSheetGiftInfoFragment(
        BottomSheetGiftInfoFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      // The view model and all its inputs come from the parent or are built fresh here.
      BottomSheetGiftInfoFragment_MembersInjector.injectViewModel(instance, bottomSheetGiftInfoViewModel());
      return instance;
    }

    private BottomSheetReadingHistoryFragment injectBottomSheetReadingHistoryFragment(
        BottomSheetReadingHistoryFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
      // A full ReadingHistoryViewModel graph is built on each injection, including a new element
      // builder set.
      BottomSheetReadingHistoryFragment_MembersInjector.injectMostReadViewModel(instance, readingHistoryViewModel());
      BottomSheetReadingHistoryFragment_MembersInjector.injectBookmarksAdditionalStatusProvider(instance, bookmarksAdditionalStatusProvider());
      BottomSheetReadingHistoryFragment_MembersInjector.injectDiscoFeedsListScrollController(instance, discoFeedsListScrollController());
      // PaginationHelper is constructed inline, so each sheet gets its own.
      BottomSheetReadingHistoryFragment_MembersInjector.injectPaginationHelper(instance, new PaginationHelper());
      BottomSheetReadingHistoryFragment_MembersInjector.injectTapToUpdateComponent(instance, tapToUpdateComponent());
      return instance;
    }

    private GenericNotificationBoardDialogFragment injectGenericNotificationBoardDialogFragment(
        GenericNotificationBoardDialogFragment instance) {
      // Both members come directly from the parent.
      GenericNotificationBoardDialogFragment_MembersInjector.injectUnityAppNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()));
      GenericNotificationBoardDialogFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
      return instance;
    }

    /**
     * Each Factory.create or DoubleCheck.provider call keeps the provider objects passed to it at
     * that moment. A field must therefore be assigned before any later line that passes it; if a
     * create call moved above the assignments it depends on, its factory would keep null, and the
     * failure would show only on first use.
     */
    private void initialize(final FragmentViewModule fragmentViewModuleParam,
        final CustomModule customModuleParam, final DiscoElementsModule discoElementsModuleParam,
        final ActivityComponent activityComponentParam) {
      this.provideFirebaseScreenViewTrackerProvider = new ProvideFirebaseScreenViewTrackerProvider(activityComponentParam);
      // DoubleCheck creates the interceptor lazily on the first get(), then returns the cached
      // instance for the rest of this component's life.
      this.provideFirebaseScreenViewTrackerProvider2 = DoubleCheck.provider(FragmentViewModule_ProvideFirebaseScreenViewTrackerFactory.create(fragmentViewModuleParam, provideFirebaseScreenViewTrackerProvider));
      this.provideMainViewModelProvider = new ProvideMainViewModelProvider(activityComponentParam);
      this.provideScreenSharedModelManagerProvider = new ProvideScreenSharedModelManagerProvider(activityComponentParam);
      this.provideStringProvider = new ProvideStringProviderProvider(activityComponentParam);
      this.provideTopNavigatorControllerProvider = new ProvideTopNavigatorControllerProvider(activityComponentParam);
      this.provideFFirebaseEventsTrackerProvider = new ProvideFFirebaseEventsTrackerProvider(activityComponentParam);
      this.provideMainNavigatorControllerProvider = new ProvideMainNavigatorControllerProviderProvider(activityComponentParam);
      this.provideApplicationProvider = new ProvideApplicationProvider(activityComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(activityComponentParam);
      // Depends on the Application and UnityDataConfig adapters assigned just above. It is reused
      // by the paywall info and endpoint factories further down.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
      // Scoped. Its eight inputs are unscoped, so each is resolved from the parent when the
      // manager is first requested, which happens during the first MainFragment injection.
      this.activeCategoriesManagerProvider = DoubleCheck.provider(ActiveCategoriesManager_Factory.create(provideMainViewModelProvider, provideScreenSharedModelManagerProvider, provideStringProvider, provideTopNavigatorControllerProvider, provideFirebaseScreenViewTrackerProvider, provideFFirebaseEventsTrackerProvider, provideMainNavigatorControllerProvider, unityPreferenceUtilsProvider));
      this.provideFragmentActivityProvider = new ProvideFragmentActivityProvider(activityComponentParam);
      // Scoped. It combines the FragmentActivity adapter with a new LocalCiceroneHolder factory.
      this.provideDetailsNavigatorControllerProvider = DoubleCheck.provider(FragmentViewModule_ProvideDetailsNavigatorControllerFactory.create(fragmentViewModuleParam, provideFragmentActivityProvider, LocalCiceroneHolder_Factory.create()));
      this.provideContextProvider = new ProvideContextProvider(activityComponentParam);
      this.provideUnityDomainConfigProvider = new ProvideUnityDomainConfigProvider(activityComponentParam);
      this.provideUnityPushApiProvider = new ProvideUnityPushApiProvider(activityComponentParam);
      this.provideFirebaseConfigValuesProvider = new ProvideFirebaseConfigValuesProviderProvider(activityComponentParam);
      this.provideUserStatusProvider = new ProvideUserStatusProviderProvider(activityComponentParam);
      this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(activityComponentParam);
      // From here to 1132, these preference and app-event factories exist only to feed
      // DiscoSupportEmailBuilder.
      this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
      this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
      this.provideDiscoAppStatusProvider = new ProvideDiscoAppStatusProviderProvider(activityComponentParam);
      this.localAppEventsUtilsProvider = LocalAppEventsUtils_Factory.create(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, provideDiscoAppStatusProvider, provideContextProvider);
      this.provideAboProductsManagerProvider = new ProvideAboProductsManagerProvider(activityComponentParam);
      this.provideAdStatusControllerProvider = new ProvideAdStatusControllerProvider(activityComponentParam);
      this.provideOIDCServiceProvider = new ProvideOIDCServiceProvider(activityComponentParam);
      // Paywall events preferences and logger, together with the two provider adapters after them,
      // feed paywallInfoUtilsProvider for the email builder.
      this.paywallEventsPreferencesProvider = PaywallEventsPreferences_Factory.create(provideContextProvider);
      this.paywallEventsLoggerProvider = PaywallEventsLogger_Factory.create(paywallEventsPreferencesProvider);
      this.providePianoEntitlementControllerProvider = new ProvidePianoEntitlementControllerProvider(activityComponentParam);
      this.providePianoEventsLoggerProvider = new ProvidePianoEventsLoggerProvider(activityComponentParam);
      this.providePaywallSystemManagerProvider = new ProvidePaywallSystemManagerProvider(activityComponentParam);
      this.paywallInfoUtilsProvider = PaywallInfoUtils_Factory.create(provideStringProvider, provideOIDCServiceProvider, paywallEventsLoggerProvider, providePianoEntitlementControllerProvider, providePianoEventsLoggerProvider, unityPreferenceUtilsProvider, providePaywallSystemManagerProvider);
      this.provideUnityBrivetroManagerProvider = new ProvideUnityBrivetroManagerProvider(activityComponentParam);
      // Thirteen inputs. MonthlyPassChecker_Factory.create() supplies the checker without going
      // through the parent.
      this.discoSupportEmailBuilderProvider = DiscoSupportEmailBuilder_Factory.create(provideContextProvider, provideUnityDomainConfigProvider, provideStringProvider, provideApplicationProvider, provideUnityPushApiProvider, provideFirebaseConfigValuesProvider, provideUserStatusProvider, localAppEventsUtilsProvider, MonthlyPassChecker_Factory.create(), provideAboProductsManagerProvider, provideAdStatusControllerProvider, paywallInfoUtilsProvider, provideUnityBrivetroManagerProvider);
      // CustomModule turns the DiscoSupportEmailBuilder into the scoped UnitySupportEmailBuilder
      // that every IntentUtils reads.
      this.unitySupportEmailBuilder$disco_releaseProvider = DoubleCheck.provider(CustomModule_UnitySupportEmailBuilder$disco_releaseFactory.create(customModuleParam, discoSupportEmailBuilderProvider));
      this.provideActivityProvider = new ProvideActivityProvider(activityComponentParam);
      this.providePaywallManagerProvider = new ProvidePaywallManagerProvider(activityComponentParam);
      // From here to 1155, the target config, endpoint, user profile, transformer and view model
      // factories build the paywall chain that InAppDetailsListenerImpl needs.
      this.targetConfigProvider = TargetConfig_Factory.create(provideContextProvider);
      this.provideMyAccountConfigProvider = new ProvideMyAccountConfigProviderProvider(activityComponentParam);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(activityComponentParam);
      this.endpointConfigUtilsProvider = EndpointConfigUtils_Factory.create(unityPreferenceUtilsProvider, provideUnityFBConfigValuesProvider);
      this.userProfileTargetConfigProvider = UserProfileTargetConfig_Factory.create(provideFirebaseConfigValuesProvider, targetConfigProvider, provideOIDCServiceProvider, providePaywallSystemManagerProvider, provideMyAccountConfigProvider, endpointConfigUtilsProvider);
      this.paywallItemsTransformerProvider = PaywallItemsTransformer_Factory.create(provideStringProvider, providePaywallManagerProvider, userProfileTargetConfigProvider);
      this.provideDiscoAppNavigatorProvider = new ProvideDiscoAppNavigatorProvider(activityComponentParam);
      this.paywallViewModelProvider = PaywallViewModel_Factory.create(providePaywallManagerProvider, provideTopNavigatorControllerProvider, paywallItemsTransformerProvider, provideDiscoAppNavigatorProvider, userProfileTargetConfigProvider, providePaywallSystemManagerProvider, provideMyAccountConfigProvider);
      this.inAppDetailsListenerImplProvider = InAppDetailsListenerImpl_Factory.create(provideActivityProvider, provideTopNavigatorControllerProvider, paywallViewModelProvider, provideMyAccountConfigProvider, providePaywallSystemManagerProvider, provideFirebaseConfigValuesProvider);
      // Scoped. FragmentViewModule adapts the listener implementation to InAppFragmentListener.
      this.inAppFragmentListener$disco_releaseProvider = DoubleCheck.provider(FragmentViewModule_InAppFragmentListener$disco_releaseFactory.create(fragmentViewModuleParam, inAppDetailsListenerImplProvider));
      // Scoped and built from the TopNavigatorController adapter. The field's existing note lists
      // the fragments that share it.
      this.provideUnitySettingsNavigatorProvider = DoubleCheck.provider(FragmentViewModule_ProvideUnitySettingsNavigatorFactory.create(fragmentViewModuleParam, provideTopNavigatorControllerProvider));
    }

    /**
     * Overload resolution uses the argument's declared type, so a caller must hold the fragment as
     * its concrete class to reach the matching injector. The helper's return value is discarded.
     */
    @Override
    public void inject(StoryDetailsFragment fragment) {
      injectStoryDetailsFragment(fragment);
    }

    /**
     * The same delegation pattern holds for every overload below: the public method forwards to
     * its private inject helper and returns nothing.
     */
    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(MenuFragment fragment) {
      injectMenuFragment(fragment);
    }

    /**
     * MainFragment's injection also builds its SearchComponent, so the first call in a component
     * triggers creation of the scoped ActiveCategoriesManager.
     */
    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(PaywallInfoFragment fragment) {
      injectPaywallInfoFragment(fragment);
    }

    /**
     * Injecting this fragment forces creation of the scoped in-app listener and its
     * PaywallViewModel on first use.
     */
    @Override
    public void inject(InAppDetailsFragment fragment) {
      injectInAppDetailsFragment(fragment);
    }

    @Override
    public void inject(InAppDetailsContainerFragment fragment) {
      injectInAppDetailsContainerFragment(fragment);
    }

    @Override
    public void inject(PushPromptFragment fragment) {
      injectPushPromptFragment(fragment);
    }

    @Override
    public void inject(LocationPromptDialogFragment fragment) {
      injectLocationPromptDialogFragment(fragment);
    }

    @Override
    public void inject(AppReviewPromptDialogFragment fragment) {
      injectAppReviewPromptDialogFragment(fragment);
    }

    @Override
    public void inject(HiddenSettingsFragment fragment) {
      injectHiddenSettingsFragment(fragment);
    }

    @Override
    public void inject(TenantIdFragment fragment) {
      injectTenantIdFragment(fragment);
    }

    @Override
    public void inject(MelsadexPlacementIdFragment fragment) {
      injectMelsadexPlacementIdFragment(fragment);
    }

    @Override
    public void inject(OfflinePromptFragment fragment) {
      injectOfflinePromptFragment(fragment);
    }

    @Override
    public void inject(CommentsContainerFragment fragment) {
      injectCommentsContainerFragment(fragment);
    }

    @Override
    public void inject(RequireLoginBottomSheetDialogFragment fragment) {
      injectRequireLoginBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(PaywallInfoHiddenFragment fragment) {
      injectPaywallInfoHiddenFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Same delegation pattern as the other overloads. Its helper is defined right after it.
     */
    @Override
    public void inject(FeedsFragment fragment) {
      injectFeedsFragment(fragment);
    }

    /**
     * Marked so that ignoring the returned instance, as inject(FeedsFragment) does, is not
     * flagged.
     */
    @CanIgnoreReturnValue
    private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, provideFirebaseScreenViewTrackerProvider2.get());
      // Builds the heaviest graph in this class; see the worked count at feedsViewModel().
      FeedsFragment_MembersInjector.injectFeedsViewModel(instance, feedsViewModel());
      // AdStateManager and the PaginationHelper below are constructed inline, so each
      // FeedsFragment gets its own.
      FeedsFragment_MembersInjector.injectAdsStateManager(instance, new AdStateManager());
      FeedsFragment_MembersInjector.injectPaginationHelper(instance, new PaginationHelper());
      FeedsFragment_MembersInjector.injectRecyclerViewPollInitializer(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecyclerViewPoolManager()));
      FeedsFragment_MembersInjector.injectMainViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel()));
      FeedsFragment_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
      FeedsFragment_MembersInjector.injectDiscoFeedsListScrollController(instance, discoFeedsListScrollController());
      FeedsFragment_MembersInjector.injectTapToUpdateComponent(instance, tapToUpdateComponent());
      return instance;
    }

    @Override
    public void inject(BottomSheetSettingsFragment fragment) {
      injectBottomSheetSettingsFragment(fragment);
    }

    @Override
    public void inject(BottomSheetGeneralSettingsFragment fragment) {
      injectBottomSheetGeneralSettingsFragment(fragment);
    }

    @Override
    public void inject(BottomSheetContactsFragment fragment) {
      injectBottomSheetContactsFragment(fragment);
    }

    @Override
    public void inject(BottomSheetFontSettingsFragment fragment) {
      injectBottomSheetFontSettingsFragment(fragment);
    }

    @Override
    public void inject(BottomSheetPushGroupsFragment fragment) {
      injectBottomSheetPushGroupsFragment(fragment);
    }

    @Override
    public void inject(BottomSheetBookmarksFragment fragment) {
      injectBottomSheetBookmarksFragment(fragment);
    }

    @Override
    public void inject(BottomSheetOfflineCategoriesFragment fragment) {
      injectBottomSheetOfflineCategoriesFragment(fragment);
    }

    @Override
    public void inject(BottomSheetGiftInfoFragment fragment) {
      injectBottomSheetGiftInfoFragment(fragment);
    }

    @Override
    public void inject(BottomSheetReadingHistoryFragment fragment) {
      injectBottomSheetReadingHistoryFragment(fragment);
    }

    @Override
    public void inject(GenericNotificationBoardDialogFragment fragment) {
      injectGenericNotificationBoardDialogFragment(fragment);
    }

    /**
     * Each nested adapter turns one ActivityComponent method into a Provider. get() calls the
     * parent on every request and null-checks the result, with no caching. Caching, where wanted,
     * comes from the DoubleCheck wrappers in initialize.
     */
    public static final class ProvideFirebaseScreenViewTrackerProvider implements Provider<FirebaseScreenViewTracker> {
      private final ActivityComponent activityComponent;

      public ProvideFirebaseScreenViewTrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FirebaseScreenViewTracker get() {
        // A null from the parent throws NullPointerException here, on each get(), not when the
        // adapter is constructed.
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker());
      }
    }

    /**
     * Read only by the ActiveCategoriesManager factory, which is scoped, so in practice it is
     * called once per component.
     */
    public static final class ProvideMainViewModelProvider implements Provider<MainViewModel> {
      private final ActivityComponent activityComponent;

      public ProvideMainViewModelProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MainViewModel get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel());
      }
    }

    /**
     * Feeds only ActiveCategoriesManager. The factory methods call
     * provideScreenSharedModelManager() on the parent directly.
     */
    public static final class ProvideScreenSharedModelManagerProvider implements Provider<ScreenSharedModelManager> {
      private final ActivityComponent activityComponent;

      public ProvideScreenSharedModelManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ScreenSharedModelManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager());
      }
    }

    /**
     * Feeds the ActiveCategoriesManager, PaywallInfoUtils, support email builder and
     * PaywallItemsTransformer factories.
     */
    public static final class ProvideStringProviderProvider implements Provider<StringProvider> {
      private final ActivityComponent activityComponent;

      public ProvideStringProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider());
      }
    }

    /**
     * Feeds ActiveCategoriesManager, the paywall view model factory, InAppDetailsListenerImpl and
     * the settings navigator.
     */
    public static final class ProvideTopNavigatorControllerProvider implements Provider<TopNavigatorController> {
      private final ActivityComponent activityComponent;

      public ProvideTopNavigatorControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public TopNavigatorController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController());
      }
    }

    public static final class ProvideFFirebaseEventsTrackerProvider implements Provider<FirebaseEventsTracker> {
      private final ActivityComponent activityComponent;

      public ProvideFFirebaseEventsTrackerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FirebaseEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker());
      }
    }

    public static final class ProvideMainNavigatorControllerProviderProvider implements Provider<MainNavigationControllerProvider> {
      private final ActivityComponent activityComponent;

      public ProvideMainNavigatorControllerProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MainNavigationControllerProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideMainNavigatorControllerProvider());
      }
    }

    /**
     * Feeds the UnityPreferenceUtils factory and the support email builder.
     */
    public static final class ProvideApplicationProvider implements Provider<Application> {
      private final ActivityComponent activityComponent;

      public ProvideApplicationProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideApplication());
      }
    }

    public static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
      private final ActivityComponent activityComponent;

      public ProvideUnityDataConfigProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UnityDataConfig get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig());
      }
    }

    /**
     * Read only by the scoped DetailsNavigatorController factory.
     */
    public static final class ProvideFragmentActivityProvider implements Provider<FragmentActivity> {
      private final ActivityComponent activityComponent;

      public ProvideFragmentActivityProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FragmentActivity get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFragmentActivity());
      }
    }

    /**
     * Feeds the preference, events, target config and email builder factories.
     */
    public static final class ProvideContextProvider implements Provider<Context> {
      private final ActivityComponent activityComponent;

      public ProvideContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideContext());
      }
    }

    public static final class ProvideUnityDomainConfigProvider implements Provider<UnityDomainConfig> {
      private final ActivityComponent activityComponent;

      public ProvideUnityDomainConfigProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UnityDomainConfig get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig());
      }
    }

    public static final class ProvideUnityPushApiProvider implements Provider<UnityPushApi> {
      private final ActivityComponent activityComponent;

      public ProvideUnityPushApiProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UnityPushApi get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi());
      }
    }

    public static final class ProvideFirebaseConfigValuesProviderProvider implements Provider<FirebaseConfigValuesProvider> {
      private final ActivityComponent activityComponent;

      public ProvideFirebaseConfigValuesProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FirebaseConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider());
      }
    }

    public static final class ProvideUserStatusProviderProvider implements Provider<UserStatusProvider> {
      private final ActivityComponent activityComponent;

      public ProvideUserStatusProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider());
      }
    }

    public static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final ActivityComponent activityComponent;

      public ProvideObjectToStringConverterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter());
      }
    }

    /**
     * Read only by the local app events factory behind the support email builder.
     */
    public static final class ProvideDiscoAppStatusProviderProvider implements Provider<AppStatusProvider> {
      private final ActivityComponent activityComponent;

      public ProvideDiscoAppStatusProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AppStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppStatusProvider());
      }
    }

    public static final class ProvideAboProductsManagerProvider implements Provider<AboProductsManager> {
      private final ActivityComponent activityComponent;

      public ProvideAboProductsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AboProductsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager());
      }
    }

    public static final class ProvideAdStatusControllerProvider implements Provider<AdStatusController> {
      private final ActivityComponent activityComponent;

      public ProvideAdStatusControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AdStatusController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideAdStatusController());
      }
    }

    public static final class ProvideOIDCServiceProvider implements Provider<OIDCLoginController> {
      private final ActivityComponent activityComponent;

      public ProvideOIDCServiceProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public OIDCLoginController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService());
      }
    }

    public static final class ProvidePianoEntitlementControllerProvider implements Provider<PianoEntitlementController> {
      private final ActivityComponent activityComponent;

      public ProvidePianoEntitlementControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PianoEntitlementController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController());
      }
    }

    public static final class ProvidePianoEventsLoggerProvider implements Provider<PianoEventsLogger> {
      private final ActivityComponent activityComponent;

      public ProvidePianoEventsLoggerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PianoEventsLogger get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providePianoEventsLogger());
      }
    }

    public static final class ProvidePaywallSystemManagerProvider implements Provider<PaywallSystemManager> {
      private final ActivityComponent activityComponent;

      public ProvidePaywallSystemManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaywallSystemManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager());
      }
    }

    public static final class ProvideUnityBrivetroManagerProvider implements Provider<UnityBrivetroManager> {
      private final ActivityComponent activityComponent;

      public ProvideUnityBrivetroManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UnityBrivetroManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager());
      }
    }

    /**
     * Read only by the InAppDetailsListenerImpl factory.
     */
    public static final class ProvideActivityProvider implements Provider<Activity> {
      private final ActivityComponent activityComponent;

      public ProvideActivityProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideActivity());
      }
    }

    public static final class ProvidePaywallManagerProvider implements Provider<PaywallManager> {
      private final ActivityComponent activityComponent;

      public ProvidePaywallManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaywallManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager());
      }
    }

    public static final class ProvideMyAccountConfigProviderProvider implements Provider<UserAccountConfigProvider> {
      private final ActivityComponent activityComponent;

      public ProvideMyAccountConfigProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserAccountConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider());
      }
    }

    public static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final ActivityComponent activityComponent;

      public ProvideUnityFBConfigValuesProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider());
      }
    }

    /**
     * Read only by the PaywallViewModel factory that serves the in-app listener.
     */
    public static final class ProvideDiscoAppNavigatorProvider implements Provider<DiscoAppWebNavigator> {
      private final ActivityComponent activityComponent;

      public ProvideDiscoAppNavigatorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DiscoAppWebNavigator get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator());
      }
    }
  }
}
