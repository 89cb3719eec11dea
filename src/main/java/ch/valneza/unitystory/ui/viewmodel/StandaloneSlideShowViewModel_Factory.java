/*
 * Builds StandaloneSlideShowViewModel instances from a slideshow repository, a tracking manager
 * and app dispatchers. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor. Nothing is cached, so each call yields a new view model.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandaloneSlideShowViewModel_Factory implements Factory<StandaloneSlideShowViewModel> {
  private final Provider<ArticleSlideshowRepository> repositoryProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  /**
   * Supplies the AppDispatchers passed last to the view model; it is read once per get() like the
   * other two providers.
   */
  private final Provider<AppDispatchers> appDispatchersProvider;

  public StandaloneSlideShowViewModel_Factory(Provider<ArticleSlideshowRepository> repositoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  /**
   * The repository is fetched first, then the tracking manager, then the dispatchers. A failure in
   * any provider stops construction with no view model returned.
   */
  @Override
  public StandaloneSlideShowViewModel get() {
    return newInstance(repositoryProvider.get(), trackingManagerProvider.get(), appDispatchersProvider.get());
  }

  public static StandaloneSlideShowViewModel_Factory create(
      Provider<ArticleSlideshowRepository> repositoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new StandaloneSlideShowViewModel_Factory(repositoryProvider, trackingManagerProvider, appDispatchersProvider);
  }

  /**
   * Can be called directly with concrete dependencies, bypassing the providers entirely.
   */
  public static StandaloneSlideShowViewModel newInstance(
      ArticleSlideshowRepository repository, UnityTrackingManager trackingManager,
      AppDispatchers appDispatchers) {
    return new StandaloneSlideShowViewModel(repository, trackingManager, appDispatchers);
  }
}
