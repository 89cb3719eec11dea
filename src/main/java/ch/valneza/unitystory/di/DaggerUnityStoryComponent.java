/*
 * Builds the dependency graph for the story screens. A builder collects the modules and the parent
 * UnityBaseAppComponent. The component then wires providers for story HTML assembly, ads, polls,
 * connectivity, content rating and slideshows. Values owned by the parent are reached through
 * small wrapper providers that call the parent on every get(). Objects made here come from factory
 * providers, and the ones wrapped in DoubleCheck are kept once per component. All providers are
 * created once, in dependency order, inside initialize; the public getters and inject methods only
 * read them afterwards.
 */
package ch.valneza.unitystory.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver_Factory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider_Factory;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus_Factory;
import ch.valneza.unitystory.data.repository.UnityPollRepository_Factory;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule_ProvideOEmbedManagerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStoryNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStorySlideNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetAdBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetContainerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetCrossHeadFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHeaderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHtmlTextItemFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetImageBuilderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetInfoboxBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetPollBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetSeparatorElementFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetStoryEmbedBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_ProvideHtmlBuidlersFactory;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule_GetPollsManagerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule_ProvideUnityStoryServiceFactory;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;
import ch.valneza.unitystory.domain.StoryHtmlUseCase_Factory;
import ch.valneza.unitystory.domain.elements.StoryAssembler;
import ch.valneza.unitystory.domain.elements.StoryAssembler_Factory;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.InfoboxHeaderBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper_Factory;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper_Factory;
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.misc.util.NanoIDUtils_Factory;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils_Factory;
import ch.valneza.unitystory.navigation.StoryNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment_MembersInjector;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager_MembersInjector;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no state and cannot be instantiated, so builder() is the only way to obtain a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUnityStoryComponent {
  private DaggerUnityStoryComponent() {
  }

  // Returns a new Builder on every call. Components built from different builders never share
  // DoubleCheck-cached objects; they share only what the parent component hands out.
  public static UnityStoryComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Each setter rejects null at once with a
  // NullPointerException from Preconditions.checkNotNull. A setter may be called again, and the
  // last value wins.
  public static final class Builder implements UnityStoryComponent.Builder {
    /**
     * Optional input. When it is still null at build(), a default instance is created and stored
     * here.
     */
    private UnityStoryChangeableModule unityStoryChangeableModule;

    /**
     * Required input. build() throws IllegalStateException if it was never set.
     */
    private UnityTargetSpecificModule unityTargetSpecificModule;

    /**
     * Required input. It is filled by unityStoryModule(...), whose name does not match this
     * field's type.
     */
    private UnityStoryBaseModelModule unityStoryBaseModelModule;

    /**
     * Required parent. Every value returned by the wrapper providers and by the direct parent
     * calls comes from this object.
     */
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    @Override
    public Builder unityStoryChangeableModule(UnityStoryChangeableModule module) {
      // Stored as is; the module's factory methods run only later, when a provider that needs them
      // is first asked.
      this.unityStoryChangeableModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder unityTargetSpecificModule(UnityTargetSpecificModule module) {
      // Supplies the module behind getStoryTargetSpecificParamsProvider, which caches the value it
      // returns once per component.
      this.unityTargetSpecificModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This is the only setter for UnityStoryBaseModelModule, the module that
     * provideOEmbedManagerProvider calls to create the OEmbedManager.
     */
    @Override
    public Builder unityStoryModule(UnityStoryBaseModelModule module) {
      this.unityStoryBaseModelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder unityAppComponent(UnityBaseAppComponent component) {
      // The parent is not copied; the component keeps calling this same object for config,
      // context, repositories and managers.
      this.unityBaseAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Validates in a fixed order: parent component, then base model module, then target-specific
     * module. When several are missing, the exception names UnityBaseAppComponent first.
     * UnityStoryElementsModule, UnityConnectivityModule and UnityContentRatingModule cannot be
     * supplied from outside and are created here.
     */
    @Override
    public UnityStoryComponent build() {
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      Preconditions.checkBuilderRequirement(unityStoryBaseModelModule, UnityStoryBaseModelModule.class);
      // The default is written back into the builder field, so a second build() on the same
      // builder reuses this module instance instead of making another.
      if(this.unityStoryChangeableModule == null) {
        this.unityStoryChangeableModule = new UnityStoryChangeableModule();
      }
      Preconditions.checkBuilderRequirement(unityTargetSpecificModule, UnityTargetSpecificModule.class);
      // Each call creates a new component with fresh DoubleCheck caches, so two builds from one
      // builder get separate UnityStoryService, PollsManager and navigator instances.
      return new UnityStoryComponentImpl(unityStoryBaseModelModule, new UnityStoryElementsModule(), unityStoryChangeableModule, new UnityConnectivityModule(), new UnityContentRatingModule(), unityTargetSpecificModule, unityBaseAppComponent);
    }
  }

  // Implements UnityStoryComponent. The constructor runs initialize once; after that the provider
  // fields are never reassigned and serve every getter and inject call.
  public static final class UnityStoryComponentImpl implements UnityStoryComponent {
    private final UnityStoryComponentImpl unityStoryComponentImpl = this;

    /**
     * Used by the getters and members-injection helpers. Those call the parent directly on each
     * use instead of going through the wrapper providers.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    /**
     * Cached by DoubleCheck: one OEmbedManager per component, shared by the story embed builder
     * and getOEmbedManager().
     */
    private Provider<OEmbedManager> provideOEmbedManagerProvider;

    /**
     * Cached once per component. It is read by the OEmbedManager, both poll repositories and
     * UnityStoryViewModel, so they all talk through the same service object.
     */
    private Provider<UnityStoryService> provideUnityStoryServiceProvider;

    /**
     * Declared as HtmlBuilder; the concrete class is chosen inside UnityStoryElementsModule.
     */
    private Provider<HtmlBuilder> getImageBuilderBuilderProvider;

    private Provider<HtmlBuilder> getStoryEmbedBuilderProvider;

    /**
     * Not cached. Only the poll builder uses it, and it shares the single StoryTargetSpecificAPI
     * with the disco helper.
     */
    private Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

    /**
     * Not cached. The container, disco container and poll builders each receive their own instance
     * when they are built.
     */
    private Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider;

    private Provider<HtmlBuilder> getContainerProvider;

    private Provider<HtmlBuilder> getCrossHeadProvider;

    private Provider<HtmlBuilder> getHeaderBuilderProvider;

    private Provider<InfoboxHeaderBuilder> infoboxHeaderBuilderProvider;

    private Provider<HtmlBuilder> getAdBuilderProvider;

    private Provider<HtmlBuilder> getHtmlTextItemProvider;

    private Provider<HtmlBuilder> getSeparatorElementProvider;

    /**
     * Produces the Set of all element builders passed to StoryAssembler; the set's contents are
     * decided by the elements module method.
     */
    private Provider<Set<HtmlBuilder>> provideHtmlBuidlersProvider;

    /**
     * Not cached. Each StoryHtmlUseCase built from its provider receives a new assembler, and with
     * it a new builder set.
     */
    private Provider<StoryAssembler> storyAssemblerProvider;

    private Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    /**
     * Cached. Every UnityStoryViewModel created by this component receives the same
     * AdPrebidUseCase.
     */
    private Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

    /**
     * Not cached. Every get() constructs a new view model, so nothing here keeps one view model
     * per screen.
     */
    private Provider<UnityStoryViewModel> unityStoryViewModelProvider;

    /**
     * Cached and shared by StoryOverlayViewModel and ContentRatingViewModel, so both observe the
     * same NetworkChangeReceiver.
     */
    private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

    private Provider<StoryOverlayViewModel> storyOverlayViewModelProvider;

    private Provider<ContentRatingViewModel> contentRatingViewModelProvider;

    private Provider<SlideshowDetailsViewModel> slideshowDetailsViewModelProvider;

    private Provider<StandaloneSlideShowViewModel> standaloneSlideShowViewModelProvider;

    /**
     * Maps each of five ViewModel classes to the provider that builds it; AppViewModelFactory
     * looks view models up in it by class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached. The same instance is injected into the StoryNavigator and returned by
     * getStoryPostCommentNavigator().
     */
    private Provider<StorySlideNavigator> getStorySlideNavigatorProvider;

    private Provider<StoryNavigator> getStoryNavigatorProvider;

    /**
     * Cached. The first get() builds both poll repositories and the header provider; later calls
     * reuse the result.
     */
    private Provider<PollsManager> getPollsManagerProvider;

    /**
     * Cached. Because its AdsSizeUseCase input is not cached, it keeps the single AdsSizeUseCase
     * obtained when it was first built.
     */
    private Provider<AdPrebidRequestProvider> adPrebidRequestProvider;

    private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

    private Provider<AgencyBuilder> agencyBuilderProvider;

    /**
     * Cached. getViewModelFactory() and FullscreenSlideshowFragment receive the same factory
     * instance.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    private Provider<AuthorBuilder> authorBuilderProvider;

    private Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

    private Provider<ContainerBuilder> containerBuilderProvider;

    private Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

    private Provider<DiscoCommentsButtonBuilder> discoCommentsButtonBuilderProvider;

    private Provider<DiscoCommentsIframeBuilder> discoCommentsIframeBuilderProvider;

    private Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

    private Provider<DiscoDynamicTeaserBuilder> discoDynamicTeaserBuilderProvider;

    private Provider<DiscoFullDateTimeBuilder> discoFullDateTimeBuilderProvider;

    private Provider<DiscoFullscreenIFrameBuilder> discoFullscreenIFrameBuilderProvider;

    private Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider;

    private Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

    private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

    private Provider<FooterBuilder> footerBuilderProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<HtmlBuilder> getInfoboxBuilderProvider;

    private Provider<HtmlBuilder> getPollBuilderProvider;

    /**
     * Cached and built from the target-specific module alone, with no other dependencies.
     */
    private Provider<StoryTargetSpecificAPI> getStoryTargetSpecificParamsProvider;

    private Provider<InternalLinkBuilder> internalLinkBuilderProvider;

    private Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider;

    private Provider<ListBuilder> listBuilderProvider;

    private Provider<LiveStreamBuilder> liveStreamBuilderProvider;

    /**
     * Cached on top of the cached UnityStoryPreferenceUtils. ContentRatingViewModel,
     * UnityPollRepositoryPrometheus and PollServiceHeaderProvider all share one instance.
     */
    private Provider<NanoIDUtils> nanoIDUtilsProvider;

    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<PollServiceHeaderProvider> pollServiceHeaderProvider;

    private Provider<AdPrebidRepository> provideAdPrebidRepositoryProvider;

    private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<CommunityRepository> provideArticleCommunityRepositoryProvider;

    private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

    private Provider<ArticleSlideshowRepository> provideArticleSlideshowRepositoryProvider;

    private Provider<CacheDaoWrapper> provideCacheDaoWrapperProvider;

    /**
     * Provider for the content rating use case, named after its module method, dollar sign
     * included.
     */
    private Provider<ContentRatingUseCase> provideContentRatingUseCase$unity_ui_story_releaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

    private Provider<EndpointConfigUtils> provideEndpointConfigUtilsProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<UnityRepository> provideUnityRepositoryProvider;

    private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

    private Provider<UnityUserSessionInfo> provideUnityUserSessionInfoProvider;

    private Provider<UnityUserStatusProvider> provideUserStatusProvider;

    /**
     * Read only by the UnityStoryService factory. Since that service is cached, the parent's
     * OkHttpClient is requested once per component.
     */
    private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

    private Provider<QuoteBuilder> quoteBuilderProvider;

    private Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

    private Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

    private Provider<UnityPollRepositoryPrometheus> unityPollRepositoryPrometheusProvider;

    private Provider<UnityPollRepository> unityPollRepositoryProvider;

    /**
     * Not cached. Every get() builds a new UnityPreferenceUtils from the application and the data
     * config.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Cached. Its only consumer is NanoIDUtils, which is cached too.
     */
    private Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

    private Provider<VideoBuilder> videoBuilderProvider;

    /**
     * The modules are not kept as fields; they are passed to initialize and held only by the
     * factories created there.
     */
    private UnityStoryComponentImpl(UnityStoryBaseModelModule unityStoryBaseModelModuleParam,
        UnityStoryElementsModule unityStoryElementsModuleParam,
        UnityStoryChangeableModule unityStoryChangeableModuleParam,
        UnityConnectivityModule unityConnectivityModuleParam,
        UnityContentRatingModule unityContentRatingModuleParam,
        UnityTargetSpecificModule unityTargetSpecificModuleParam,
        UnityBaseAppComponent unityBaseAppComponentParam) {
      // Stored before initialize runs, but initialize uses the parameter. The field serves the
      // getters and injectors later.
      this.unityBaseAppComponent = unityBaseAppComponentParam;
      initialize(unityStoryBaseModelModuleParam, unityStoryElementsModuleParam, unityStoryChangeableModuleParam, unityConnectivityModuleParam, unityContentRatingModuleParam, unityTargetSpecificModuleParam, unityBaseAppComponentParam);

    }

    /**
     * The order is a hard rule. Each create(...) captures the current value of the provider fields
     * passed to it. A line that uses a field must come after the line that assigns it; otherwise
     * the factory stores null and fails on its first get(). No object is built in this method,
     * only providers; objects are made on demand.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnityStoryBaseModelModule unityStoryBaseModelModuleParam,
        final UnityStoryElementsModule unityStoryElementsModuleParam,
        final UnityStoryChangeableModule unityStoryChangeableModuleParam,
        final UnityConnectivityModule unityConnectivityModuleParam,
        final UnityContentRatingModule unityContentRatingModuleParam,
        final UnityTargetSpecificModule unityTargetSpecificModuleParam,
        final UnityBaseAppComponent unityBaseAppComponentParam) {
      // Parent wrappers are assigned first because almost every factory below takes one of them as
      // input.
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(unityBaseAppComponentParam);
      // Each wrapper holds only the parent reference and asks it again on every get().
      this.provideWebkitCookieOkHttpClientProvider = new ProvideWebkitCookieOkHttpClientProvider(unityBaseAppComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(unityBaseAppComponentParam);
      this.provideEndpointConfigUtilsProvider = new ProvideEndpointConfigUtilsProvider(unityBaseAppComponentParam);
      // The service needs the OkHttpClient, data config and endpoint config. DoubleCheck builds it
      // on the first get() and returns the same object afterwards, so it must be assigned before
      // the OEmbedManager and the poll repositories.
      this.provideUnityStoryServiceProvider = DoubleCheck.provider(UnityStoryServiceModule_ProvideUnityStoryServiceFactory.create(provideWebkitCookieOkHttpClientProvider, provideUnityDataConfigProvider, provideEndpointConfigUtilsProvider));
      // Same inputs as the private unityPreferenceUtils() helper, but this path feeds the
      // factories, while the helper serves members injection.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(unityBaseAppComponentParam);
      this.provideUnityTrackingManagerProvider = new ProvideUnityTrackingManagerProvider(unityBaseAppComponentParam);
      this.provideUnityBrivetroManagerProvider = new ProvideUnityBrivetroManagerProvider(unityBaseAppComponentParam);
      this.provideDeviceConfigurationProvider = new ProvideDeviceConfigurationProvider(unityBaseAppComponentParam);
      this.provideContextProvider = new ProvideContextProvider(unityBaseAppComponentParam);
      this.provideUnityDomainConfigProvider = new ProvideUnityDomainConfigProvider(unityBaseAppComponentParam);
      // DiscoTimeUtils depends on the domain config and the context, and only StoryAssembler uses
      // it.
      this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
      // Builders from UnityStoryElementsModule methods are typed only as HtmlBuilder. The module
      // receives the target config and context and decides which implementation to return.
      this.getHeaderBuilderProvider = UnityStoryElementsModule_GetHeaderBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(unityBaseAppComponentParam);
      // The internal link builder is the only builder here besides the story embed builder that
      // also reads the remote config values provider.
      this.internalLinkBuilderProvider = InternalLinkBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityFBConfigValuesProvider);
      this.agencyBuilderProvider = AgencyBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.quoteBuilderProvider = QuoteBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getImageBuilderBuilderProvider = UnityStoryElementsModule_GetImageBuilderBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      this.videoBuilderProvider = VideoBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      // The live stream, author, title header and several disco builders need only the context;
      // the others also take the target config or endpoint config.
      this.liveStreamBuilderProvider = LiveStreamBuilder_Factory.create(provideContextProvider);
      this.authorBuilderProvider = AuthorBuilder_Factory.create(provideContextProvider);
      // Depends on the cached UnityStoryService and is cached itself, so every story embed builder
      // created later uses the same OEmbedManager.
      this.provideOEmbedManagerProvider = DoubleCheck.provider(UnityStoryBaseModelModule_ProvideOEmbedManagerFactory.create(unityStoryBaseModelModuleParam, provideUnityStoryServiceProvider));
      // The story embed builder takes five inputs, including the shared OEmbedManager and the
      // remote config values provider.
      this.getStoryEmbedBuilderProvider = UnityStoryElementsModule_GetStoryEmbedBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider, provideOEmbedManagerProvider, provideUnityFBConfigValuesProvider);
      // Assigned before both poll helpers, which capture this provider and so share one
      // StoryTargetSpecificAPI.
      this.getStoryTargetSpecificParamsProvider = DoubleCheck.provider(UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory.create(unityTargetSpecificModuleParam));
      // Must come before getContainerProvider, discoContainerBuilderProvider and
      // getPollBuilderProvider, which all capture this provider.
      this.discoPollsHandlingHelperProvider = DiscoPollsHandlingHelper_Factory.create(provideContextProvider, getStoryTargetSpecificParamsProvider);
      this.getContainerProvider = UnityStoryElementsModule_GetContainerFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider, discoPollsHandlingHelperProvider);
      this.getCrossHeadProvider = UnityStoryElementsModule_GetCrossHeadFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      this.titleHeaderBuilderProvider = TitleHeaderBuilder_Factory.create(provideContextProvider);
      this.getAdBuilderProvider = UnityStoryElementsModule_GetAdBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      this.textBlockArrayBuilderProvider = TextBlockArrayBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.listBuilderProvider = ListBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getHtmlTextItemProvider = UnityStoryElementsModule_GetHtmlTextItemFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      this.discoBreakingNewsBuilderProvider = DiscoBreakingNewsBuilder_Factory.create(provideContextProvider);
      this.interviewSegmentBuilderProvider = InterviewSegmentBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      // The disco comments iframe, comments button, fullscreen iframe and dynamic teaser builders
      // take EndpointConfigUtils instead of the target config.
      this.discoCommentsIframeBuilderProvider = DiscoCommentsIframeBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoCommentsButtonBuilderProvider = DiscoCommentsButtonBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoFullscreenIFrameBuilderProvider = DiscoFullscreenIFrameBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.footerBuilderProvider = FooterBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.discoFullDateTimeBuilderProvider = DiscoFullDateTimeBuilder_Factory.create(provideContextProvider);
      // Assigned before getInfoboxBuilderProvider, which captures it together with the plain
      // container and infobox header providers.
      this.discoContainerBuilderProvider = DiscoContainerBuilder_Factory.create(provideContextProvider, discoPollsHandlingHelperProvider);
      this.containerBuilderProvider = ContainerBuilder_Factory.create(provideContextProvider);
      this.infoboxHeaderBuilderProvider = InfoboxHeaderBuilder_Factory.create(provideContextProvider);
      // The infobox builder receives both the disco and plain container builders plus the infobox
      // header builder as inputs, so those three lines must precede it.
      this.getInfoboxBuilderProvider = UnityStoryElementsModule_GetInfoboxBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, infoboxHeaderBuilderProvider, provideContextProvider);
      this.pollsHandlingHelperProvider = PollsHandlingHelper_Factory.create(provideContextProvider, getStoryTargetSpecificParamsProvider);
      // The poll builder receives both poll helper providers, the disco and the plain one, so
      // pollsHandlingHelperProvider is assigned on the line just before it.
      this.getPollBuilderProvider = UnityStoryElementsModule_GetPollBuilderFactory.create(unityStoryElementsModuleParam, provideContextProvider, discoPollsHandlingHelperProvider, provideUnityTargetConfigProvider, pollsHandlingHelperProvider);
      this.discoDynamicTeaserBuilderProvider = DiscoDynamicTeaserBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
      this.discoTagsBuilderProvider = DiscoTagsBuilder_Factory.create(provideContextProvider);
      this.authorsBioBuilderProvider = AuthorsBioBuilder_Factory.create(provideContextProvider);
      this.discoReaderFeedbackBuilderProvider = DiscoReaderFeedbackBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
      this.getSeparatorElementProvider = UnityStoryElementsModule_GetSeparatorElementFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
      // Gathers 31 builder providers into one set provider. infoboxHeaderBuilderProvider appears
      // here and also inside the infobox builder; being uncached, it yields separate objects in
      // each place. A new element builder needs its own provider line above and a matching
      // argument here, in the module method's parameter order.
      this.provideHtmlBuidlersProvider = UnityStoryElementsModule_ProvideHtmlBuidlersFactory.create(unityStoryElementsModuleParam, getHeaderBuilderProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, getImageBuilderBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, getStoryEmbedBuilderProvider, getContainerProvider, getCrossHeadProvider, titleHeaderBuilderProvider, getAdBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, getHtmlTextItemProvider, discoBreakingNewsBuilderProvider, interviewSegmentBuilderProvider, discoCommentsIframeBuilderProvider, discoCommentsButtonBuilderProvider, discoFullscreenIFrameBuilderProvider, footerBuilderProvider, discoFullDateTimeBuilderProvider, getInfoboxBuilderProvider, getPollBuilderProvider, discoDynamicTeaserBuilderProvider, discoTagsBuilderProvider, authorsBioBuilderProvider, discoReaderFeedbackBuilderProvider, getSeparatorElementProvider, infoboxHeaderBuilderProvider);
      this.provideUnityUserSessionInfoProvider = new ProvideUnityUserSessionInfoProvider(unityBaseAppComponentParam);
      this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(unityBaseAppComponentParam);
      // StoryAssembler combines the builder set with target config, time utils, remote config
      // values, session info and the object converter.
      this.storyAssemblerProvider = StoryAssembler_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, discoTimeUtilsProvider, provideHtmlBuidlersProvider, provideUnityFBConfigValuesProvider, provideUnityUserSessionInfoProvider, provideObjectToStringConverterProvider);
      this.provideUnityRepositoryProvider = new ProvideUnityRepositoryProvider(unityBaseAppComponentParam);
      // NetworkUtils is uncached. The StoryHtmlUseCase and the cached NetworkChangeReceiver each
      // get their own instance.
      this.networkUtilsProvider = NetworkUtils_Factory.create(provideUnityBaseApplicationProvider);
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(unityBaseAppComponentParam);
      // StoryHtmlUseCase takes nine inputs, including the device configuration, the assembler,
      // preference utils, the repository, network utils and dispatchers.
      this.storyHtmlUseCaseProvider = StoryHtmlUseCase_Factory.create(provideDeviceConfigurationProvider, storyAssemblerProvider, unityPreferenceUtilsProvider, provideUnityRepositoryProvider, networkUtilsProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider, provideUnityTargetConfigProvider, provideUnityUserSessionInfoProvider);
      this.provideAdSizeRepositoryProvider = new ProvideAdSizeRepositoryProvider(unityBaseAppComponentParam);
      // Uncached; it is read here only by the cached AdPrebidRequestProvider on its first build.
      this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
      // Must follow adsSizeUseCaseProvider and unityPreferenceUtilsProvider, which it captures.
      this.adPrebidRequestProvider = DoubleCheck.provider(AdPrebidRequestProvider_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityDomainConfigProvider, unityPreferenceUtilsProvider, adsSizeUseCaseProvider));
      this.provideAdPrebidRepositoryProvider = new ProvideAdPrebidRepositoryProvider(unityBaseAppComponentParam);
      this.provideAdsManagerProvider = new ProvideAdsManagerProvider(unityBaseAppComponentParam);
      // Built from the cached request provider, the prebid repository, dispatchers and the ads
      // manager; every consumer gets this one instance.
      this.adPrebidUseCaseProvider = DoubleCheck.provider(AdPrebidUseCase_Factory.create(provideUnityTargetConfigProvider, adPrebidRequestProvider, provideUnityFBConfigValuesProvider, provideAdPrebidRepositoryProvider, getAppDispatchersProvider, provideAdsManagerProvider));
      // UnityStoryViewModel needs the shared UnityStoryService, StoryHtmlUseCase and
      // AdPrebidUseCase, so this line waits until all three providers exist.
      this.unityStoryViewModelProvider = UnityStoryViewModel_Factory.create(provideUnityBaseApplicationProvider, provideUnityStoryServiceProvider, unityPreferenceUtilsProvider, provideUnityTargetConfigProvider, provideUnityTrackingManagerProvider, provideUnityBrivetroManagerProvider, storyHtmlUseCaseProvider, getAppDispatchersProvider, adPrebidUseCaseProvider);
      this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(unityBaseAppComponentParam);
      // The receiver is cached and uses network utils, the context and the application state
      // manager. It is created before the connectivity delegate, which wraps it.
      this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider, provideContextProvider, provideApplicationStateManagerProvider));
      this.provideConnectivityListenerDelegateProvider = DoubleCheck.provider(UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory.create(unityConnectivityModuleParam, networkChangeReceiverProvider));
      // StoryOverlayViewModel depends only on the connectivity delegate.
      this.storyOverlayViewModelProvider = StoryOverlayViewModel_Factory.create(provideConnectivityListenerDelegateProvider);
      this.provideArticleRatingRepositoryProvider = new ProvideArticleRatingRepositoryProvider(unityBaseAppComponentParam);
      this.unityStoryPreferenceUtilsProvider = DoubleCheck.provider(UnityStoryPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider));
      // Must follow unityStoryPreferenceUtilsProvider; the result feeds the rating view model, the
      // Prometheus poll repository and the poll header provider.
      this.nanoIDUtilsProvider = DoubleCheck.provider(NanoIDUtils_Factory.create(unityStoryPreferenceUtilsProvider));
      this.provideArticleCommunityRepositoryProvider = new ProvideArticleCommunityRepositoryProvider(unityBaseAppComponentParam);
      // The rating module builds the use case from the rating and community repositories, and the
      // use case is not cached.
      this.provideContentRatingUseCase$unity_ui_story_releaseProvider = UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory.create(unityContentRatingModuleParam, provideArticleRatingRepositoryProvider, provideArticleCommunityRepositoryProvider);
      // ContentRatingViewModel takes seven inputs, including the rating repository directly as
      // well as the use case built on it.
      this.contentRatingViewModelProvider = ContentRatingViewModel_Factory.create(provideConnectivityListenerDelegateProvider, provideArticleRatingRepositoryProvider, nanoIDUtilsProvider, provideUnityFBConfigValuesProvider, provideContentRatingUseCase$unity_ui_story_releaseProvider, provideUnityTrackingManagerProvider, provideUnityBrivetroManagerProvider);
      this.slideshowDetailsViewModelProvider = SlideshowDetailsViewModel_Factory.create(provideUnityTrackingManagerProvider);
      this.provideArticleSlideshowRepositoryProvider = new ProvideArticleSlideshowRepositoryProvider(unityBaseAppComponentParam);
      this.standaloneSlideShowViewModelProvider = StandaloneSlideShowViewModel_Factory.create(provideArticleSlideshowRepositoryProvider, provideUnityTrackingManagerProvider, getAppDispatchersProvider);
      // builder(5) is sized for exactly these five puts. The raw casts widen each typed provider
      // to Provider<ViewModel>. Adding a view model needs another put and a larger count. Example:
      // a request for ContentRatingViewModel.class resolves contentRatingViewModelProvider, which
      // builds a new view model from its seven inputs. SlideshowViewPagerViewModel is not in this
      // map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(UnityStoryViewModel.class, (Provider) unityStoryViewModelProvider).put(StoryOverlayViewModel.class, (Provider) storyOverlayViewModelProvider).put(ContentRatingViewModel.class, (Provider) contentRatingViewModelProvider).put(SlideshowDetailsViewModel.class, (Provider) slideshowDetailsViewModelProvider).put(StandaloneSlideShowViewModel.class, (Provider) standaloneSlideShowViewModelProvider).build();
      // The factory captures the map provider, so the map must be complete before this line.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.getStorySlideNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStorySlideNavigatorFactory.create(unityStoryChangeableModuleParam));
      // The story navigator is built from the cached slide navigator, so that provider is assigned
      // on the line before.
      this.getStoryNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStoryNavigatorFactory.create(unityStoryChangeableModuleParam, getStorySlideNavigatorProvider));
      this.provideUserStatusProvider = new ProvideUserStatusProviderProvider(unityBaseAppComponentParam);
      // The plain poll repository takes the user status provider.
      this.unityPollRepositoryProvider = UnityPollRepository_Factory.create(provideUnityStoryServiceProvider, provideEndpointConfigUtilsProvider, provideUnityTargetConfigProvider, provideUserStatusProvider);
      // The Prometheus repository takes preference utils and the shared NanoIDUtils instead of the
      // user status provider.
      this.unityPollRepositoryPrometheusProvider = UnityPollRepositoryPrometheus_Factory.create(provideUnityStoryServiceProvider, provideEndpointConfigUtilsProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, nanoIDUtilsProvider);
      this.provideCacheDaoWrapperProvider = new ProvideCacheDaoWrapperProvider(unityBaseAppComponentParam);
      this.pollServiceHeaderProvider = PollServiceHeaderProvider_Factory.create(nanoIDUtilsProvider);
      // PollsManager is built through a static module factory with no module instance and is
      // cached. Its inputs are both repositories, the cache DAO wrapper, dispatchers, the
      // converter and the header provider.
      this.getPollsManagerProvider = DoubleCheck.provider(UnityStoryServiceModule_GetPollsManagerFactory.create(provideUnityTargetConfigProvider, unityPollRepositoryProvider, unityPollRepositoryPrometheusProvider, provideCacheDaoWrapperProvider, getAppDispatchersProvider, provideObjectToStringConverterProvider, pollServiceHeaderProvider));
    }

    /**
     * Has no statements, so the call returns without setting anything on the fragment.
     */
    @Override
    public void inject(UnityContentRatingFragment unityContentRatingFragment) {
    }

    @Override
    public void inject(UnityStoryDetailFragment unityStoryDetailFragment) {
      // The helper returns the instance, but that return value is dropped because this method
      // returns void.
      injectUnityStoryDetailFragment(unityStoryDetailFragment);
    }

    @Override
    public void inject(FullscreenSlideshowFragment fullscreenSlideshowFragment) {
      injectFullscreenSlideshowFragment(fullscreenSlideshowFragment);
    }

    @Override
    public void inject(SlideshowInArticleViewPager slideshowInArticleViewPager) {
      injectSlideshowInArticleViewPager(slideshowInArticleViewPager);
    }

    /**
     * Builds a new view model on every call from the shared StoryNavigator plus the parent's
     * tracking manager and target config. Each injected pager therefore gets its own view model.
     */
    @Override
    public SlideshowViewPagerViewModel getSlideshowViewPagerViewModel() {
      // checkNotNullFromComponent throws NullPointerException when the parent method returns null,
      // rather than passing null into the constructor.
      return new SlideshowViewPagerViewModel(getStoryNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Returns the same cached StorySlideNavigator that the StoryNavigator was built with.
     */
    @Override
    public StorySlideNavigator getStoryPostCommentNavigator() {
      return getStorySlideNavigatorProvider.get();
    }

    /**
     * The same instance the story embed builders use, since both come from one cached provider.
     */
    @Override
    public OEmbedManager getOEmbedManager() {
      return provideOEmbedManagerProvider.get();
    }

    /**
     * Returned as the cached AppViewModelFactory, typed as the AndroidX ViewModelProvider.Factory.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return appViewModelFactoryProvider.get();
    }

    /**
     * The first call builds the manager and its repositories; later calls return that same object.
     */
    @Override
    public PollsManager getPollsManager() {
      return getPollsManagerProvider.get();
    }

    @Override
    public WebViewUtils getWebViewUtils() {
      // Not cached here; each call goes back to the parent's provideWebViewUtils().
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebViewUtils());
    }

    /**
     * Sets eight fields, each value fetched from the parent at the time of injection. Remote
     * config values and the FB config values provider both come from the parent's
     * provideUnityFBConfigValuesProvider(), which is called twice.
     */
    private UnityStoryDetailFragment injectUnityStoryDetailFragment(
        UnityStoryDetailFragment instance) {
      UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      // Gets a new UnityPreferenceUtils from the helper on each injection, not the
      // factory-provided one.
      UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
      UnityStoryDetailFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager()));
      // Builds a new VideoPortalUseCase around the parent's remote config values on each
      // injection.
      UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCase());
      // The ad status controller is taken straight from the parent; no provider field for it
      // exists in this component.
      UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
      UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Injects the cached view model factory, the target config, the tracking manager and a new
     * LinkStyleProvider.
     */
    private FullscreenSlideshowFragment injectFullscreenSlideshowFragment(
        FullscreenSlideshowFragment instance) {
      // The same cached factory that getViewModelFactory() returns, so view models for this
      // fragment come from the five-entry map.
      FullscreenSlideshowFragment_MembersInjector.injectVmFactory(instance, appViewModelFactoryProvider.get());
      FullscreenSlideshowFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      FullscreenSlideshowFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
      // Builds a new LinkStyleProvider for each injection.
      FullscreenSlideshowFragment_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
      return instance;
    }

    /**
     * Each call creates a new SlideshowViewPagerViewModel via getSlideshowViewPagerViewModel,
     * while the StoryNavigator inside it stays shared.
     */
    private SlideshowInArticleViewPager injectSlideshowInArticleViewPager(
        SlideshowInArticleViewPager instance) {
      SlideshowInArticleViewPager_MembersInjector.injectSlideshowViewPagerViewModel(instance, getSlideshowViewPagerViewModel());
      SlideshowInArticleViewPager_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      // Like the story fragment, the pager receives a new UnityPreferenceUtils built from the
      // parent's application and data config.
      SlideshowInArticleViewPager_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      SlideshowInArticleViewPager_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
      return instance;
    }

    /**
     * Builds the same type as unityPreferenceUtilsProvider, from the same two parent values, but
     * without a provider, for members injection.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * The only dependency is the parent's remote config values provider.
     */
    private VideoPortalUseCase videoPortalUseCase() {
      return new VideoPortalUseCase(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    }

    /**
     * Wraps the parent's target config in a new LinkStyleProvider on every call.
     */
    private LinkStyleProvider linkStyleProvider() {
      return new LinkStyleProvider(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Forwards get() to the parent's provideUnityBaseApplication(). It serves
     * UnityPreferenceUtils, NetworkUtils, UnityStoryViewModel and UnityStoryPreferenceUtils, and
     * is separate from the Context wrapper.
     */
    public static final class ProvideUnityBaseApplicationProvider implements Provider<Application> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityBaseApplicationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Application get() {
        // Nothing is cached; whether the same Application comes back each time is up to the
        // parent.
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
      }
    }

    /**
     * Read only by the UnityStoryService factory. Since that service is cached, this get() runs at
     * most once per component.
     */
    public static final class ProvideWebkitCookieOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideWebkitCookieOkHttpClientProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
      }
    }

    /**
     * Feeds UnityStoryService and UnityPreferenceUtils. Each new preference utils object triggers
     * another call to the parent.
     */
    public static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityDataConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDataConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
      }
    }

    /**
     * Serves UnityStoryService, the four disco builders that take endpoint config, and both poll
     * repositories.
     */
    public static final class ProvideEndpointConfigUtilsProvider implements Provider<EndpointConfigUtils> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideEndpointConfigUtilsProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public EndpointConfigUtils get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils());
      }
    }

    /**
     * Named after the parent method provideUnityTargetConfigProvider. Its value reaches most
     * element builders, StoryAssembler, StoryHtmlUseCase, the ad classes, UnityStoryViewModel, the
     * poll repositories and PollsManager.
     */
    public static final class ProvideUnityTargetConfigProviderProvider implements Provider<UnityTargetConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTargetConfig get() {
        // Asked once per dependent object being built, so many builders in one story trigger many
        // calls to the parent.
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
      }
    }

    /**
     * Supplies the tracking manager to UnityStoryViewModel, ContentRatingViewModel,
     * SlideshowDetailsViewModel and StandaloneSlideShowViewModel.
     */
    public static final class ProvideUnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityTrackingManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTrackingManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
      }
    }

    /**
     * Consumed by UnityStoryViewModel and ContentRatingViewModel only.
     */
    public static final class ProvideUnityBrivetroManagerProvider implements Provider<UnityBrivetroManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityBrivetroManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityBrivetroManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager());
      }
    }

    /**
     * Its only consumer is StoryHtmlUseCase.
     */
    public static final class ProvideDeviceConfigurationProvider implements Provider<DeviceConfiguration> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideDeviceConfigurationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public DeviceConfiguration get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
      }
    }

    /**
     * The most widely used wrapper: nearly every element builder, DiscoTimeUtils, both poll
     * helpers, AdsSizeUseCase, AdPrebidRequestProvider and NetworkChangeReceiver take it.
     */
    public static final class ProvideContextProvider implements Provider<Context> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideContextProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Context get() {
        // Calls the parent's provideContext(), a different method from
        // provideUnityBaseApplication(), so the two values may differ.
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
      }
    }

    /**
     * Read by DiscoTimeUtils and AdPrebidRequestProvider.
     */
    public static final class ProvideUnityDomainConfigProvider implements Provider<UnityDomainConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityDomainConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDomainConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
      }
    }

    /**
     * Supplies the remote config values to the internal link and story embed builders,
     * StoryAssembler, StoryHtmlUseCase, AdsSizeUseCase, AdPrebidUseCase and
     * ContentRatingViewModel.
     */
    public static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityFBConfigValuesProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
      }
    }

    /**
     * Consumed by StoryAssembler and StoryHtmlUseCase, each built through an uncached factory, so
     * every new one asks the parent again.
     */
    public static final class ProvideUnityUserSessionInfoProvider implements Provider<UnityUserSessionInfo> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityUserSessionInfoProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityUserSessionInfo get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityUserSessionInfo());
      }
    }

    /**
     * Used by StoryAssembler and the cached PollsManager.
     */
    public static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideObjectToStringConverterProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
      }
    }

    /**
     * The repository reaches only StoryHtmlUseCase.
     */
    public static final class ProvideUnityRepositoryProvider implements Provider<UnityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
      }
    }

    /**
     * Calls the parent's getAppDispatchers(). It feeds StoryHtmlUseCase, AdsSizeUseCase,
     * AdPrebidUseCase, UnityStoryViewModel, StandaloneSlideShowViewModel and PollsManager.
     */
    public static final class GetAppDispatchersProvider implements Provider<AppDispatchers> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public GetAppDispatchersProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AppDispatchers get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
      }
    }

    /**
     * Its only consumer is AdsSizeUseCase.
     */
    public static final class ProvideAdSizeRepositoryProvider implements Provider<AdSizeRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideAdSizeRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdSizeRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdSizeRepository());
      }
    }

    /**
     * Read only when the cached AdPrebidUseCase is first built.
     */
    public static final class ProvideAdPrebidRepositoryProvider implements Provider<AdPrebidRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideAdPrebidRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdPrebidRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdPrebidRepository());
      }
    }

    /**
     * Like the prebid repository, it reaches only AdPrebidUseCase and so is fetched once per
     * component.
     */
    public static final class ProvideAdsManagerProvider implements Provider<UnityAdsManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideAdsManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityAdsManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
      }
    }

    /**
     * Used by the cached NetworkChangeReceiver, so it is fetched once per component.
     */
    public static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideApplicationStateManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ApplicationStateManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
      }
    }

    /**
     * Passed both to the content rating use case and directly to ContentRatingViewModel, so one
     * view model creation calls the parent at least twice.
     */
    public static final class ProvideArticleRatingRepositoryProvider implements Provider<ContentRatingRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleRatingRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ContentRatingRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository());
      }
    }

    /**
     * Feeds only the content rating use case built by UnityContentRatingModule.
     */
    public static final class ProvideArticleCommunityRepositoryProvider implements Provider<CommunityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleCommunityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CommunityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository());
      }
    }

    /**
     * StandaloneSlideShowViewModel is its only consumer.
     */
    public static final class ProvideArticleSlideshowRepositoryProvider implements Provider<ArticleSlideshowRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleSlideshowRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ArticleSlideshowRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleSlideshowRepository());
      }
    }

    /**
     * Used only by the plain UnityPollRepository, not by the Prometheus variant.
     */
    public static final class ProvideUserStatusProviderProvider implements Provider<UnityUserStatusProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUserStatusProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityUserStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserStatusProvider());
      }
    }

    /**
     * Read when the cached PollsManager is first built, so this get() runs at most once per
     * component.
     */
    public static final class ProvideCacheDaoWrapperProvider implements Provider<CacheDaoWrapper> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideCacheDaoWrapperProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CacheDaoWrapper get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
      }
    }
  }
}
