/*
 * Wires the ad feature's views to their dependencies, taking every outside object from a parent
 * UnityBaseAppComponent. A caller gets a Builder, hands it the parent, and calls build(), which
 * creates UnityAdComponentImpl and runs initialize() to link a chain of providers that build use
 * cases and view models on demand. Each inject overload then fills the fields of one ad view type
 * through its members injector. Within one built component, the view model factory and the ad
 * tracking manager are cached and shared by every view it injects, while each injected view gets
 * its own new UnityAdViewModel.
 */
package ch.valneza.unity.ui.feature.ads.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel;
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel;
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel_Factory;
import ch.valneza.unity.ui.feature.ads.UnityAdTrackingManager;
import ch.valneza.unity.ui.feature.ads.UnityAdTrackingManager_Factory;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel;
import ch.valneza.unity.ui.feature.ads.UnityAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView;
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView;
import ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView_MembersInjector;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds only static entry points; the private constructor below blocks instances, so components
 * are always obtained through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUnityAdComponent {
  private DaggerUnityAdComponent() {
  }

  // Each call returns a new, empty Builder, so separate callers never share a half-configured
  // parent.
  public static Builder builder() {
    return new Builder();
  }

  // Concrete component; its only state is the parent reference plus the provider fields set once
  // in initialize().
  public static final class UnityAdComponentImpl implements UnityAdComponent {
    /**
     * Used directly by the inject helpers, which ask the parent for values at injection time
     * rather than through the provider fields.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    private final UnityAdComponentImpl unityAdComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize() and are read by the factories and
     * inject helpers that follow.
     */
    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<AdSizesViewModel> adSizesViewModelProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    private Provider<AdConfigViewModel> adConfigViewModelProvider;

    /**
     * Maps a view model class to the provider that builds it; AppViewModelFactory receives this
     * map and looks up the requested class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so one AppViewModelFactory is built lazily and reused for the life
     * of this component.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    private Provider<AdTrackingRepository> provideAdTrackingRepositoryProvider;

    /**
     * Also DoubleCheck-wrapped, so every UnityHybridAdView injected by this component receives the
     * same tracking manager instance.
     */
    private Provider<UnityAdTrackingManager> unityAdTrackingManagerProvider;

    /**
     * Reached only from Builder.build(), which has already rejected a missing parent, so the
     * parent here is non-null.
     */
    private UnityAdComponentImpl(UnityBaseAppComponent unityBaseAppComponentParam) {
      this.unityBaseAppComponent = unityBaseAppComponentParam;
      initialize(unityBaseAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnityBaseAppComponent unityBaseAppComponentParam) {
      // Assignment order matters: factory create calls capture the current field values, so each
      // provider must be assigned before a later line passes it on, otherwise a null provider
      // would be captured.
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(unityBaseAppComponentParam);
      this.provideContextProvider = new ProvideContextProvider(unityBaseAppComponentParam);
      this.provideAdSizeRepositoryProvider = new ProvideAdSizeRepositoryProvider(unityBaseAppComponentParam);
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(unityBaseAppComponentParam);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(unityBaseAppComponentParam);
      // The use case factory receives providers rather than values, so context, repository,
      // dispatchers and config are fetched from the parent only when an AdsSizeUseCase is actually
      // requested.
      this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(unityBaseAppComponentParam);
      // Built on top of adsSizeUseCaseProvider, so asking for an AdSizesViewModel first resolves
      // the use case, which in turn resolves its four parent-backed dependencies.
      this.adSizesViewModelProvider = AdSizesViewModel_Factory.create(provideUnityBaseApplicationProvider, adsSizeUseCaseProvider, provideUnityTargetConfigProvider);
      this.provideAdsManagerProvider = new ProvideAdsManagerProvider(unityBaseAppComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(unityBaseAppComponentParam);
      // Depends on both the application and data config providers, which must already be assigned
      // above.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      this.adConfigViewModelProvider = AdConfigViewModel_Factory.create(provideAdsManagerProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideAdsManagerProvider);
      // Holds exactly two entries, AdSizesViewModel and AdConfigViewModel; the raw Provider casts
      // let the typed providers be stored under the shared Provider<ViewModel> value type. Asking
      // the factory for any other class finds no entry here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AdSizesViewModel.class, (Provider) adSizesViewModelProvider).put(AdConfigViewModel.class, (Provider) adConfigViewModelProvider).build();
      // Must come after the map is built, since the factory is created from that map provider.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideAdTrackingRepositoryProvider = new ProvideAdTrackingRepositoryProvider(unityBaseAppComponentParam);
      this.unityAdTrackingManagerProvider = DoubleCheck.provider(UnityAdTrackingManager_Factory.create(getAppDispatchersProvider, provideAdTrackingRepositoryProvider));
    }

    /**
     * Overloads are chosen by the static type of the argument, so a subclass passed as its base
     * type gets the base type's injection.
     */
    @Override
    public void inject(UnityAdView unityAdView) {
      injectUnityAdView(unityAdView);
    }

    @Override
    public void inject(UnityNativeAdView unityNativeAdView) {
      injectUnityNativeAdView(unityNativeAdView);
    }

    @Override
    public void inject(UnityWaterfallAdView unityWaterfallAdView) {
    }

    @Override
    public void inject(UnityBbwAdView unityBbwAdView) {
      injectUnityBbwAdView(unityBbwAdView);
    }

    @Override
    public void inject(UnityMelsadexAdView unityMelsadexAdView) {
      injectUnityMelsadexAdView(unityMelsadexAdView);
    }

    @Override
    public void inject(UnityHybridAdView unityHybridAdView) {
      injectUnityHybridAdView(unityHybridAdView);
    }

    /**
     * Sets six fields; target config, ads status controller, ads manager and dispatchers are read
     * from the parent on each call, and any null from the parent raises NullPointerException
     * before the view is used. The instance is returned for chaining but inject() discards it.
     */
    private UnityAdView injectUnityAdView(UnityAdView instance) {
      UnityAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      // Shared cached factory, the same object handed to the Bbw, Melsadex and Hybrid views.
      UnityAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      UnityAdView_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
      // A fresh UnityAdViewModel per call, so two views never share this view model's state.
      UnityAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      UnityAdView_MembersInjector.injectUnityAdsManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager()));
      UnityAdView_MembersInjector.injectDispatchers(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers()));
      return instance;
    }

    /**
     * Only two fields are set for native views; they get no view model factory.
     */
    private UnityNativeAdView injectUnityNativeAdView(UnityNativeAdView instance) {
      UnityNativeAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      UnityNativeAdView_MembersInjector.injectFbConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Receives target config and the shared view model factory only.
     */
    private UnityBbwAdView injectUnityBbwAdView(UnityBbwAdView instance) {
      UnityBbwAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityBbwAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Receives its own UnityPreferenceUtils built directly from the parent, not from
     * unityPreferenceUtilsProvider.
     */
    private UnityMelsadexAdView injectUnityMelsadexAdView(UnityMelsadexAdView instance) {
      UnityMelsadexAdView_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
      UnityMelsadexAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      UnityMelsadexAdView_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
      UnityMelsadexAdView_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Combines a per-view UnityAdViewModel with the component-wide tracking manager and view model
     * factory.
     */
    private UnityHybridAdView injectUnityHybridAdView(UnityHybridAdView instance) {
      UnityHybridAdView_MembersInjector.injectAdViewModel(instance, unityAdViewModel());
      // DoubleCheck builds the tracking manager on the first hybrid view's injection and returns
      // that same object for later ones.
      UnityHybridAdView_MembersInjector.injectAdTrackingViewModel(instance, unityAdTrackingManagerProvider.get());
      UnityHybridAdView_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      UnityHybridAdView_MembersInjector.injectFbConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
      return instance;
    }

    /**
     * Builds a new view model on every call from three parent values, each checked for null;
     * callers rely on getting a distinct instance.
     */
    private UnityAdViewModel unityAdViewModel() {
      return new UnityAdViewModel(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDfpAdsCustomParametersBuilder()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.providePublisherProvidedIdProvider()));
    }

    /**
     * Constructs a new instance each call from the parent's application and data config.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * Each adapter below stores the parent and forwards get() to one parent method on every call,
     * with no caching, so repeated gets return whatever the parent returns each time.
     */
    public static final class ProvideUnityBaseApplicationProvider implements Provider<Application> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityBaseApplicationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Application get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null,
        // stopping the failure at the component boundary.
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
      }
    }

    public static final class ProvideContextProvider implements Provider<Context> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideContextProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
      }
    }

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

    public static final class ProvideUnityTargetConfigProviderProvider implements Provider<UnityTargetConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTargetConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
      }
    }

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

    public static final class ProvideAdTrackingRepositoryProvider implements Provider<AdTrackingRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideAdTrackingRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AdTrackingRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdTrackingRepository());
      }
    }
  }

  // Collects the single required parent before a component can be built.
  public static final class Builder {
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    public Builder unityBaseAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      // A null argument fails here at once with NullPointerException rather than later in build().
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the parent was never set. Each call creates a separate
     * component, so cached objects such as the view model factory are not shared between builds.
     */
    public UnityAdComponent build() {
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      return new UnityAdComponentImpl(unityBaseAppComponent);
    }
  }
}
