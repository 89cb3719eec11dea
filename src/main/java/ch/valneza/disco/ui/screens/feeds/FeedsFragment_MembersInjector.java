/*
 * Fills the injectable fields of a FeedsFragment from nine javax.inject providers that are held
 * since construction. A component gets an instance through create and then calls injectMembers
 * with each fragment. That call pulls one value from every provider and passes it to a static
 * setter, which writes it straight into the matching field. The first value goes to a field of the
 * base fragment through BaseFragment_MembersInjector, and the rest go to fields of FeedsFragment
 * itself.
 */
package ch.valneza.disco.ui.screens.feeds;

import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer;
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it never creates a FeedsFragment and only sets fields on
 * an instance passed to injectMembers.
 */
@DaggerGenerated
@QualifierMetadata
public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  /**
   * Its value is written by BaseFragment_MembersInjector into a field of the base fragment, not by
   * a setter of this class.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<FeedsViewModel> feedsViewModelProvider;

  private final Provider<AdStateManager> adsStateManagerProvider;

  private final Provider<PaginationHelper> paginationHelperProvider;

  private final Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<FirebaseConfigValuesProvider> configProvider;

  private final Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider;

  private final Provider<TapToUpdateComponent> tapToUpdateComponentProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails later, with a NullPointerException when injectMembers calls get on it.
   */
  public FeedsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<FeedsViewModel> feedsViewModelProvider,
      Provider<AdStateManager> adsStateManagerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.feedsViewModelProvider = feedsViewModelProvider;
    this.adsStateManagerProvider = adsStateManagerProvider;
    this.paginationHelperProvider = paginationHelperProvider;
    this.recyclerViewPollInitializerProvider = recyclerViewPollInitializerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.configProvider = configProvider;
    this.discoFeedsListScrollControllerProvider = discoFeedsListScrollControllerProvider;
    this.tapToUpdateComponentProvider = tapToUpdateComponentProvider;
  }

  /**
   * Static factory that passes the nine providers on in the same order as the constructor and
   * keeps no state of its own.
   */
  public static MembersInjector<FeedsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<FeedsViewModel> feedsViewModelProvider,
      Provider<AdStateManager> adsStateManagerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider) {
    return new FeedsFragment_MembersInjector(firebaseScreenViewTrackerProvider, feedsViewModelProvider, adsStateManagerProvider, paginationHelperProvider, recyclerViewPollInitializerProvider, mainViewModelProvider, configProvider, discoFeedsListScrollControllerProvider, tapToUpdateComponentProvider);
  }

  /**
   * Each call invokes get once on every provider, so whether two fragments share one object or get
   * separate ones depends on how the binding behind that provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(FeedsFragment instance) {
    // The base field is set first, and a provider that throws at any step leaves every field after
    // it unset.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectFeedsViewModel(instance, feedsViewModelProvider.get());
    injectAdsStateManager(instance, adsStateManagerProvider.get());
    injectPaginationHelper(instance, paginationHelperProvider.get());
    injectRecyclerViewPollInitializer(instance, recyclerViewPollInitializerProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectDiscoFeedsListScrollController(instance, discoFeedsListScrollControllerProvider.get());
    injectTapToUpdateComponent(instance, tapToUpdateComponentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The argument is assigned
   * directly with no null check, and the write only compiles because the field is visible from
   * this package, so making it private would break this class.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.feedsViewModel")
  public static void injectFeedsViewModel(FeedsFragment instance, FeedsViewModel feedsViewModel) {
    instance.feedsViewModel = feedsViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.adsStateManager")
  public static void injectAdsStateManager(FeedsFragment instance, AdStateManager adsStateManager) {
    instance.adsStateManager = adsStateManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.paginationHelper")
  public static void injectPaginationHelper(FeedsFragment instance,
      PaginationHelper paginationHelper) {
    instance.paginationHelper = paginationHelper;
  }

  /**
   * The annotation string names the field as text, so renaming recyclerViewPollInitializer in
   * FeedsFragment needs the same change here; the compiler checks the assignment but not the
   * string.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.recyclerViewPollInitializer")
  public static void injectRecyclerViewPollInitializer(FeedsFragment instance,
      RecyclerViewPoolInitializer recyclerViewPollInitializer) {
    instance.recyclerViewPollInitializer = recyclerViewPollInitializer;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.mainViewModel")
  public static void injectMainViewModel(FeedsFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  /**
   * The config object reaches the fragment only through this assignment, so code in FeedsFragment
   * that reads it before injectMembers runs sees null.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.configProvider")
  public static void injectConfigProvider(FeedsFragment instance,
      FirebaseConfigValuesProvider configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.discoFeedsListScrollController")
  public static void injectDiscoFeedsListScrollController(FeedsFragment instance,
      DiscoFeedsListScrollController discoFeedsListScrollController) {
    instance.discoFeedsListScrollController = discoFeedsListScrollController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.tapToUpdateComponent")
  public static void injectTapToUpdateComponent(FeedsFragment instance,
      TapToUpdateComponent tapToUpdateComponent) {
    // Like the other setters it overwrites any earlier value, so calling injectMembers twice on
    // one fragment replaces every field with whatever the providers return on the second call.
    instance.tapToUpdateComponent = tapToUpdateComponent;
  }
}
