/*
 * Builds StoryOverlayViewModel instances, each from a connectivity listener delegate fetched from
 * its provider when the view model is requested.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryOverlayViewModel_Factory implements Factory<StoryOverlayViewModel> {
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  public StoryOverlayViewModel_Factory(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  /**
   * Each call creates a new view model; whether the delegate is shared depends only on the
   * provider.
   */
  @Override
  public StoryOverlayViewModel get() {
    return newInstance(connectivityListenerDelegateProvider.get());
  }

  public static StoryOverlayViewModel_Factory create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new StoryOverlayViewModel_Factory(connectivityListenerDelegateProvider);
  }

  /**
   * Constructs the view model from an already resolved delegate; get() delegates to this method.
   */
  public static StoryOverlayViewModel newInstance(
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    return new StoryOverlayViewModel(connectivityListenerDelegate);
  }
}
