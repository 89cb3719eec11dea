/*
 * Supplies FrontFeedsController objects, each built from a FragmentActivity plus article loading,
 * preferences, application state, dispatcher, category item container, feed preloader and remote
 * config dependencies. The eight Providers are fixed at construction. get() asks each one for a
 * value in parameter order and hands the results to newInstance(), which calls the controller
 * constructor. The factory caches nothing itself, so repeated get() calls give separate
 * controllers.
 */
package ch.valneza.disco.domain.feeds.front;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope name is metadata here; get() itself builds a new controller every time it is
 * called.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FrontFeedsController_Factory implements Factory<FrontFeedsController> {
  /**
   * The activity comes from a Provider rather than being stored directly. The factory therefore
   * holds no activity reference of its own, and only each built controller receives one, taken at
   * get() time.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ArticleLoadingController> articleLoadingControllerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  private final Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

  /**
   * This field is a Provider whose value is itself a FirebaseConfigValuesProvider; get() unwraps
   * only the outer Provider.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public FrontFeedsController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.activityProvider = activityProvider;
    this.articleLoadingControllerProvider = articleLoadingControllerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.discoFeedsPreLoaderProvider = discoFeedsPreLoaderProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public FrontFeedsController get() {
    // Eight Provider.get() calls run left to right before the constructor. If the activity
    // Provider or any later one throws, no controller is created and the values already fetched
    // are dropped.
    return newInstance(activityProvider.get(), articleLoadingControllerProvider.get(), unityPreferenceUtilsProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get(), discoCategoryItemsListContainerProvider.get(), discoFeedsPreLoaderProvider.get(), firebaseConfigValuesProvider.get());
  }

  /**
   * Mirrors the constructor one for one and performs no validation, so a null Provider surfaces as
   * a NullPointerException on the first get().
   */
  public static FrontFeedsController_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    return new FrontFeedsController_Factory(activityProvider, articleLoadingControllerProvider, unityPreferenceUtilsProvider, applicationStateManagerProvider, appDispatchersProvider, discoCategoryItemsListContainerProvider, discoFeedsPreLoaderProvider, firebaseConfigValuesProvider);
  }

  /**
   * Direct construction path for callers that hold concrete dependencies; the argument order
   * matches the FrontFeedsController constructor call below exactly.
   */
  public static FrontFeedsController newInstance(FragmentActivity activity,
      ArticleLoadingController articleLoadingController,
      UnityPreferenceUtils unityPreferenceUtils,
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer,
      DiscoFeedsPreLoader discoFeedsPreLoader,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new FrontFeedsController(activity, articleLoadingController, unityPreferenceUtils, applicationStateManager, appDispatchers, discoCategoryItemsListContainer, discoFeedsPreLoader, firebaseConfigValuesProvider);
  }
}
