/*
 * Builds SearchComponent instances for Dagger. The constructor only stores eight providers, and
 * get() asks each of them for a value and hands all eight to newInstance, which calls the
 * SearchComponent constructor. create is a static alternative to the constructor that takes the
 * same providers in the same order. The factory keeps no instance of its own, so each get() call
 * builds a new SearchComponent from whatever the providers return at that moment.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import android.app.Activity;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.misc.utils.BlurUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchComponent_Factory implements Factory<SearchComponent> {
  /**
   * Providers are stored instead of their values so that nothing is resolved when the factory is
   * built. The constructor never calls them, and they are queried only inside get().
   */
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the DiscoItemUIParametersProvider. newInstance passes it to SearchComponent as the
   * third argument, under the parameter name providerProvider.
   */
  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<BlurUtils> blurUtilsProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public SearchComponent_Factory(Provider<SearchViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<BlurUtils> blurUtilsProvider, Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
    this.blurUtilsProvider = blurUtilsProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public SearchComponent get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the view model first to the Firebase events tracker last. If any provider throws, the later
    // ones are not called and no component is built.
    return newInstance(viewModelProvider.get(), activityProvider.get(), providerProvider.get(), blurUtilsProvider.get(), tdaTrackingUtilsProvider.get(), searchTotalHitsProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly. All eight parameters are Providers
   * that differ only in their type argument, so they must be passed in exactly this order.
   */
  public static SearchComponent_Factory create(Provider<SearchViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<BlurUtils> blurUtilsProvider, Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new SearchComponent_Factory(viewModelProvider, activityProvider, providerProvider, blurUtilsProvider, tdaTrackingUtilsProvider, searchTotalHitsProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a SearchComponent without any
   * providers. get() goes through this method too, so the constructor call exists in one place
   * only.
   */
  public static SearchComponent newInstance(SearchViewModel viewModel, Activity activity,
      DiscoItemUIParametersProvider providerProvider, BlurUtils blurUtils,
      TDATrackingUtils tdaTrackingUtils, SearchTotalHits searchTotalHits,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new SearchComponent(viewModel, activity, providerProvider, blurUtils, tdaTrackingUtils, searchTotalHits, firebaseScreenViewTracker, firebaseEventsTracker);
  }
}
