/*
 * Fills the injectable fields of a StoryDetailsFragment from forty javax.inject Provider objects,
 * which the constructor or the static create factory receives and keeps for the injector's
 * lifetime. On each injectMembers call, every provider's get() is invoked exactly once, in a fixed
 * order. The first eight values go through the static inject methods of
 * UnityStoryDetailFragment_MembersInjector, which set fields declared for the parent story screen.
 * The remaining thirty-two go through this class's own static inject methods, each of which writes
 * one field of StoryDetailsFragment directly. No state is kept besides the provider references, so
 * one injector can fill any number of fragment instances.
 */
package ch.valneza.disco.ui.screens.story;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider;
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider;
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper;
import ch.valneza.disco.domain.story.gift.GiftStoryManager;
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider;
import ch.valneza.disco.ui.screens.story.misc.WebViewFileDownloaderManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for StoryDetailsFragment. The class is final and
 * holds only final Provider references set once in the constructor, so its behaviour is fixed
 * after creation. The fragment's own fields are assigned directly by the static methods below.
 * Those fields must therefore be accessible from this package, and renaming or making one private
 * breaks the matching inject method.
 */
@QualifierMetadata
@DaggerGenerated
public final class StoryDetailsFragment_MembersInjector implements MembersInjector<StoryDetailsFragment> {
  /**
   * This field and unityFBConfigValuesProvider both have type
   * Provider<UnityFBConfigValuesProvider>. They feed two different parent fields,
   * injectRemoteConfigValues and injectUnityFBConfigValuesProvider. Whether both fields end up
   * holding the same object depends only on how the two providers are bound, not on anything in
   * this class.
   */
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  /**
   * This provider and the ones through unityFBConfigValuesProvider are used only for the
   * parent-class inject calls at the top of injectMembers. Values from the providers declared
   * after them go into fields of StoryDetailsFragment itself.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<VideoPortalUseCase> videoPortalUseCaseProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  /**
   * This is the second provider of the UnityFBConfigValuesProvider type. Because it sits in the
   * eighth argument slot, swapping it with remoteConfigValuesProvider in a call site would still
   * compile, but it would silently exchange which parent field receives which instance.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * This is the first provider whose value lands in a field of StoryDetailsFragment rather than
   * its parent. From here down, each field maps one to one onto an inject method of the same
   * suffix.
   */
  private final Provider<DBLiveDataUtils> dbLiveDataUtilsProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  private final Provider<DeviceConfiguration> deviceConfigProvider;

  /**
   * The view model is supplied through a plain Provider like every other dependency. Each
   * injectMembers call asks it for a value, so whether the fragment receives a fresh or a shared
   * DetailsViewModel is decided by that provider's binding.
   */
  private final Provider<DetailsViewModel> detailsViewModelProvider;

  private final Provider<DetailsNavigatorController> detailsNavigatorControllerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * The field name says bookmark manager, but the type is RemoteBookmarksManager, which
   * injectBookmarkManager writes into the fragment's bookmarkManager field.
   */
  private final Provider<RemoteBookmarksManager> bookmarkManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider;

  private final Provider<DeepLinkDispatcher> dispatcherProvider;

  private final Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  /**
   * This Provider field shares its name with the type RecommenderItemsProvider it yields and with
   * the fragment field it fills. The get() call in injectMembers is what separates the provider
   * from the provided object.
   */
  private final Provider<RecommenderItemsProvider> recommenderItemsProvider;

  /**
   * This is the same naming pattern as recommenderItemsProvider: a
   * Provider<BookmarkConfirmationProvider>, not a BookmarkConfirmationProvider itself.
   */
  private final Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider;

  private final Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<WebViewFileDownloaderManager> webViewFileDownloaderManagerProvider;

  /**
   * This is a Provider<StoryUnityArticleDetailsProvider> whose name drops the usual Provider
   * suffix, so a call site must still call get() to obtain the details object.
   */
  private final Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider;

  private final Provider<GiftStoryManager> giftStoryManagerProvider;

  /**
   * This is the last of the forty providers; its position must stay last in both the constructor
   * and create, which pass arguments strictly by position.
   */
  private final Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider;

  /**
   * The constructor only stores references and calls no get(), so building the injector never
   * resolves a dependency. Resolution happens later, per fragment, in injectMembers. Null
   * providers are not checked here; a null one is first noticed as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public StoryDetailsFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<DBLiveDataUtils> dbLiveDataUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<DeviceConfiguration> deviceConfigProvider,
      Provider<DetailsViewModel> detailsViewModelProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<RemoteBookmarksManager> bookmarkManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider,
      Provider<DeepLinkDispatcher> dispatcherProvider,
      Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<WebViewFileDownloaderManager> webViewFileDownloaderManagerProvider,
      Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider,
      Provider<GiftStoryManager> giftStoryManagerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    // Each assignment copies one parameter into the field of the same name. The parameter order is
    // the only thing linking arguments to fields for the two UnityFBConfigValuesProvider
    // providers, since their types are identical.
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.videoPortalUseCaseProvider = videoPortalUseCaseProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dbLiveDataUtilsProvider = dbLiveDataUtilsProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.detailsViewModelProvider = detailsViewModelProvider;
    this.detailsNavigatorControllerProvider = detailsNavigatorControllerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.discoWebAppNavigatorProvider = discoWebAppNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storyTargetSpecificDependenciesProvider = storyTargetSpecificDependenciesProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.readerFeedbackEmailHelperProvider = readerFeedbackEmailHelperProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.recommenderItemsProvider = recommenderItemsProvider;
    this.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
    this.discoFeedsListScrollControllerProvider = discoFeedsListScrollControllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.webViewFileDownloaderManagerProvider = webViewFileDownloaderManagerProvider;
    this.storyUnityArticleDetailsProvider = storyUnityArticleDetailsProvider;
    this.giftStoryManagerProvider = giftStoryManagerProvider;
    this.teaserEcommerceTrackerProvider = teaserEcommerceTrackerProvider;
  }

  /**
   * This is the static factory used to obtain the injector as a
   * MembersInjector<StoryDetailsFragment>. It takes the same forty providers in the same order as
   * the constructor and adds no logic of its own.
   */
  public static MembersInjector<StoryDetailsFragment> create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<DBLiveDataUtils> dbLiveDataUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<DeviceConfiguration> deviceConfigProvider,
      Provider<DetailsViewModel> detailsViewModelProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<RemoteBookmarksManager> bookmarkManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider,
      Provider<DeepLinkDispatcher> dispatcherProvider,
      Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<RecommenderItemsProvider> recommenderItemsProvider,
      Provider<BookmarkConfirmationProvider> bookmarkConfirmationProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<WebViewFileDownloaderManager> webViewFileDownloaderManagerProvider,
      Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider,
      Provider<GiftStoryManager> giftStoryManagerProvider,
      Provider<TeaserEcommerceTracker> teaserEcommerceTrackerProvider) {
    // Forwards every argument unchanged and in identical order to the constructor. Any new
    // dependency must be added at the same position in the field list, the constructor, this
    // factory and injectMembers, or values go to the wrong slot.
    return new StoryDetailsFragment_MembersInjector(remoteConfigValuesProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, trackingManagerProvider, unityBrivetroManagerProvider, videoPortalUseCaseProvider, adStatusControllerProvider, unityFBConfigValuesProvider, dbLiveDataUtilsProvider, userAgentUtilsProvider, deviceConfigProvider, detailsViewModelProvider, detailsNavigatorControllerProvider, articleTransitionNavigatorProvider, shareUtilsProvider, bookmarkManagerProvider, tdaTrackingUtilsProvider, discoTDATrackerProvider, firebaseScreenViewTrackerProvider, urlUtilsProvider, firebaseEventsTrackerProvider, topNavigatorControllerProvider, discoWebAppNavigatorProvider, dispatcherProvider, storyTargetSpecificDependenciesProvider, dialogHelperProvider, screenSharedModelManagerProvider, readerFeedbackEmailHelperProvider, endpointConfigUtilsProvider, objectToStringConverterProvider, bookmarkAccessManagerProvider, articleActivityRepositoryProvider, recommenderItemsProvider, bookmarkConfirmationProvider, discoFeedsListScrollControllerProvider, networkUtilsProvider, webViewFileDownloaderManagerProvider, storyUnityArticleDetailsProvider, giftStoryManagerProvider, teaserEcommerceTrackerProvider);
  }

  /**
   * Resolves each provider once and stores the result on the given fragment. A second call on the
   * same instance asks every provider again and overwrites all forty fields. The instance is not
   * checked for null, so passing null fails on the first parent inject call. Values returned by
   * providers are stored without checks, so a provider yielding null leaves the matching field
   * null.
   */
  @Override
  public void injectMembers(StoryDetailsFragment instance) {
    // Parent-declared fields are filled first, through the parent injector's static methods,
    // before any subclass field. If a provider throws, injection stops at that line, and the
    // fields after it keep their earlier values.
    UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, remoteConfigValuesProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCaseProvider.get());
    UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, adStatusControllerProvider.get());
    // This eighth parent call completes the parent-class section. It uses the second
    // UnityFBConfigValuesProvider provider, so the parent receives two separately requested config
    // objects.
    UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
    // From here on, each line calls the static setter below with a freshly requested value. The
    // order follows the field declarations, which keeps any provider side effects in a stable
    // sequence.
    injectDbLiveDataUtils(instance, dbLiveDataUtilsProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectDeviceConfig(instance, deviceConfigProvider.get());
    // If detailsViewModelProvider creates a new object on each get(), then every injectMembers
    // call gives this fragment a new view model and discards the previous reference.
    injectDetailsViewModel(instance, detailsViewModelProvider.get());
    injectDetailsNavigatorController(instance, detailsNavigatorControllerProvider.get());
    injectArticleTransitionNavigator(instance, articleTransitionNavigatorProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectDiscoWebAppNavigator(instance, discoWebAppNavigatorProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    // This value is typed by a class from the unitystory module while being written to a field of
    // this fragment, so both modules must agree on the StoryTargetSpecificDependencies type.
    injectStoryTargetSpecificDependencies(instance, storyTargetSpecificDependenciesProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectScreenSharedModelManager(instance, screenSharedModelManagerProvider.get());
    injectReaderFeedbackEmailHelper(instance, readerFeedbackEmailHelperProvider.get());
    injectEndpointConfigUtils(instance, endpointConfigUtilsProvider.get());
    injectObjectToStringConverter(instance, objectToStringConverterProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
    injectArticleActivityRepository(instance, articleActivityRepositoryProvider.get());
    injectRecommenderItemsProvider(instance, recommenderItemsProvider.get());
    injectBookmarkConfirmationProvider(instance, bookmarkConfirmationProvider.get());
    injectDiscoFeedsListScrollController(instance, discoFeedsListScrollControllerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectWebViewFileDownloaderManager(instance, webViewFileDownloaderManagerProvider.get());
    injectStoryUnityArticleDetailsProvider(instance, storyUnityArticleDetailsProvider.get());
    injectGiftStoryManager(instance, giftStoryManagerProvider.get());
    // This is the last injection; after this line all forty provider values have been written,
    // thirty-two of them into fields of StoryDetailsFragment.
    injectTeaserEcommerceTracker(instance, teaserEcommerceTrackerProvider.get());
  }

  /**
   * Each static setter from here to the end writes one fragment field by direct assignment. The
   * InjectedFieldSignature annotation names the exact fully qualified field it targets. Callers
   * outside injectMembers can use these setters to set a single dependency, for example to replace
   * one value on an existing instance.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dbLiveDataUtils")
  public static void injectDbLiveDataUtils(StoryDetailsFragment instance,
      DBLiveDataUtils dbLiveDataUtils) {
    // The assignment has no null check and no guard against overwriting, so the last value written
    // wins.
    instance.dbLiveDataUtils = dbLiveDataUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.userAgentUtils")
  public static void injectUserAgentUtils(StoryDetailsFragment instance,
      UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.deviceConfig")
  public static void injectDeviceConfig(StoryDetailsFragment instance,
      DeviceConfiguration deviceConfig) {
    instance.deviceConfig = deviceConfig;
  }

  /**
   * This stores the view model on the fragment exactly as the provider produced it, without going
   * through any lifecycle-aware lookup in this class.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.detailsViewModel")
  public static void injectDetailsViewModel(StoryDetailsFragment instance,
      DetailsViewModel detailsViewModel) {
    instance.detailsViewModel = detailsViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.detailsNavigatorController")
  public static void injectDetailsNavigatorController(StoryDetailsFragment instance,
      DetailsNavigatorController detailsNavigatorController) {
    instance.detailsNavigatorController = detailsNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.articleTransitionNavigator")
  public static void injectArticleTransitionNavigator(StoryDetailsFragment instance,
      ArticleTransitionNavigator articleTransitionNavigator) {
    instance.articleTransitionNavigator = articleTransitionNavigator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.shareUtils")
  public static void injectShareUtils(StoryDetailsFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * The parameter type RemoteBookmarksManager is narrower than the field name suggests, and only
   * this type is accepted by the setter.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.bookmarkManager")
  public static void injectBookmarkManager(StoryDetailsFragment instance,
      RemoteBookmarksManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  /**
   * The TDATrackingUtils and DiscoTDATracker setters are independent; setting one does not touch
   * the other, and each gets its own provider value.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(StoryDetailsFragment instance,
      TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.discoTDATracker")
  public static void injectDiscoTDATracker(StoryDetailsFragment instance,
      DiscoTDATracker discoTDATracker) {
    instance.discoTDATracker = discoTDATracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(StoryDetailsFragment instance,
      FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.urlUtils")
  public static void injectUrlUtils(StoryDetailsFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(StoryDetailsFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  /**
   * TopNavigatorController and DetailsNavigatorController are written into separate fields. Both
   * come from separate providers, so they may have different lifetimes depending on their
   * bindings.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.topNavigatorController")
  public static void injectTopNavigatorController(StoryDetailsFragment instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.discoWebAppNavigator")
  public static void injectDiscoWebAppNavigator(StoryDetailsFragment instance,
      DiscoAppWebNavigator discoWebAppNavigator) {
    instance.discoWebAppNavigator = discoWebAppNavigator;
  }

  /**
   * The field is named dispatcher, but it holds a DeepLinkDispatcher; the annotation records that
   * exact field name.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dispatcher")
  public static void injectDispatcher(StoryDetailsFragment instance,
      DeepLinkDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * This writes the fragment's own storyTargetSpecificDependencies field, unlike the eight values
   * routed through UnityStoryDetailFragment_MembersInjector.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.storyTargetSpecificDependencies")
  public static void injectStoryTargetSpecificDependencies(StoryDetailsFragment instance,
      StoryTargetSpecificDependencies storyTargetSpecificDependencies) {
    instance.storyTargetSpecificDependencies = storyTargetSpecificDependencies;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dialogHelper")
  public static void injectDialogHelper(StoryDetailsFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.screenSharedModelManager")
  public static void injectScreenSharedModelManager(StoryDetailsFragment instance,
      ScreenSharedModelManager screenSharedModelManager) {
    instance.screenSharedModelManager = screenSharedModelManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.readerFeedbackEmailHelper")
  public static void injectReaderFeedbackEmailHelper(StoryDetailsFragment instance,
      ReaderFeedbackEmailHelper readerFeedbackEmailHelper) {
    instance.readerFeedbackEmailHelper = readerFeedbackEmailHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.endpointConfigUtils")
  public static void injectEndpointConfigUtils(StoryDetailsFragment instance,
      EndpointConfigUtils endpointConfigUtils) {
    instance.endpointConfigUtils = endpointConfigUtils;
  }

  /**
   * This stores the ObjectToStringConverter instance on the fragment; the setter itself converts
   * nothing.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.objectToStringConverter")
  public static void injectObjectToStringConverter(StoryDetailsFragment instance,
      ObjectToStringConverter objectToStringConverter) {
    instance.objectToStringConverter = objectToStringConverter;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(StoryDetailsFragment instance,
      BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.articleActivityRepository")
  public static void injectArticleActivityRepository(StoryDetailsFragment instance,
      ArticleActivityRepository articleActivityRepository) {
    instance.articleActivityRepository = articleActivityRepository;
  }

  /**
   * The parameter shares its name with the fragment field and with the injector's Provider field,
   * but here it is the already-resolved RecommenderItemsProvider object.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.recommenderItemsProvider")
  public static void injectRecommenderItemsProvider(StoryDetailsFragment instance,
      RecommenderItemsProvider recommenderItemsProvider) {
    instance.recommenderItemsProvider = recommenderItemsProvider;
  }

  /**
   * As with the recommender setter, this receives the resolved BookmarkConfirmationProvider, not
   * the javax.inject Provider that produced it.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.bookmarkConfirmationProvider")
  public static void injectBookmarkConfirmationProvider(StoryDetailsFragment instance,
      BookmarkConfirmationProvider bookmarkConfirmationProvider) {
    instance.bookmarkConfirmationProvider = bookmarkConfirmationProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.discoFeedsListScrollController")
  public static void injectDiscoFeedsListScrollController(StoryDetailsFragment instance,
      DiscoFeedsListScrollController discoFeedsListScrollController) {
    instance.discoFeedsListScrollController = discoFeedsListScrollController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.networkUtils")
  public static void injectNetworkUtils(StoryDetailsFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * This assigns the WebViewFileDownloaderManager reference to the fragment; any download setup is
   * left to that object.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.webViewFileDownloaderManager")
  public static void injectWebViewFileDownloaderManager(StoryDetailsFragment instance,
      WebViewFileDownloaderManager webViewFileDownloaderManager) {
    instance.webViewFileDownloaderManager = webViewFileDownloaderManager;
  }

  /**
   * This receives the resolved StoryUnityArticleDetailsProvider object and assigns it to the
   * same-named fragment field.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.storyUnityArticleDetailsProvider")
  public static void injectStoryUnityArticleDetailsProvider(StoryDetailsFragment instance,
      StoryUnityArticleDetailsProvider storyUnityArticleDetailsProvider) {
    instance.storyUnityArticleDetailsProvider = storyUnityArticleDetailsProvider;
  }

  /**
   * GiftStoryManager is written like every other dependency, with no extra checks or wiring in
   * this setter.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.giftStoryManager")
  public static void injectGiftStoryManager(StoryDetailsFragment instance,
      GiftStoryManager giftStoryManager) {
    instance.giftStoryManager = giftStoryManager;
  }

  /**
   * This is the final setter, matching the last line of injectMembers. A new fragment dependency
   * needs its own setter in this pattern plus a matching call there.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.teaserEcommerceTracker")
  public static void injectTeaserEcommerceTracker(StoryDetailsFragment instance,
      TeaserEcommerceTracker teaserEcommerceTracker) {
    instance.teaserEcommerceTracker = teaserEcommerceTracker;
  }
}
