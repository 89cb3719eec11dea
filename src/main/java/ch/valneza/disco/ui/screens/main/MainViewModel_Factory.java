/*
 * Builds MainViewModel instances from eleven providers. The create method and the constructor only
 * store the providers. The get method asks each provider for a value, in constructor parameter
 * order, and passes the results to newInstance, which calls the MainViewModel constructor. The get
 * method holds no reference to what it built, so each call returns a new view model and resolves
 * all eleven dependencies again.
 */
package ch.valneza.disco.ui.screens.main;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope as a name; nothing in this class reads it, and get itself applies no scoping.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  /**
   * Named stringProvider, but it is a Provider of StringProvider, so get must call get() on it to
   * reach the StringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * The field name drops the Disco prefix of its type, DiscoCategoryItemsListContainer; the
   * matching parameter of newInstance is named the same way.
   */
  private final Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider;

  private final Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

  private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

  /**
   * Eleven providers in a fixed order; create passes its arguments straight through, so the order
   * there, here and in newInstance must agree.
   */
  public MainViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.stringProvider = stringProvider;
    this.categoryItemsListContainerProvider = categoryItemsListContainerProvider;
    this.parselyAnalyticsHelperProvider = parselyAnalyticsHelperProvider;
    this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.discoFeedsPreLoaderProvider = discoFeedsPreLoaderProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right, from categoryUseCase to discoFeedsPreLoader; if one
    // throws, the ones after it are not asked and no view model is created.
    return newInstance(categoryUseCaseProvider.get(), connectivityListenerDelegateProvider.get(), stringProvider.get(), categoryItemsListContainerProvider.get(), parselyAnalyticsHelperProvider.get(), discoFirebaseEventsControllerProvider.get(), loginFragmentListenerProvider.get(), topNavigatorControllerProvider.get(), unityBrivetroManagerProvider.get(), firebaseEventsTrackerProvider.get(), discoFeedsPreLoaderProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it resolves none of them.
   */
  public static MainViewModel_Factory create(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    return new MainViewModel_Factory(categoryUseCaseProvider, connectivityListenerDelegateProvider, stringProvider, categoryItemsListContainerProvider, parselyAnalyticsHelperProvider, discoFirebaseEventsControllerProvider, loginFragmentListenerProvider, topNavigatorControllerProvider, unityBrivetroManagerProvider, firebaseEventsTrackerProvider, discoFeedsPreLoaderProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, with no providers involved;
   * each call creates a new MainViewModel.
   */
  public static MainViewModel newInstance(CategoryUseCase categoryUseCase,
      ConnectivityListenerDelegate connectivityListenerDelegate, StringProvider stringProvider,
      DiscoCategoryItemsListContainer categoryItemsListContainer,
      ParselyAnalyticsHelper parselyAnalyticsHelper,
      DiscoFirebaseEventsController discoFirebaseEventsController,
      LoginFragmentListener loginFragmentListener,
      TopNavigatorController topNavigatorController, UnityBrivetroManager unityBrivetroManager,
      FirebaseEventsTracker firebaseEventsTracker, DiscoFeedsPreLoader discoFeedsPreLoader) {
    return new MainViewModel(categoryUseCase, connectivityListenerDelegate, stringProvider, categoryItemsListContainer, parselyAnalyticsHelper, discoFirebaseEventsController, loginFragmentListener, topNavigatorController, unityBrivetroManager, firebaseEventsTracker, discoFeedsPreLoader);
  }
}
