/*
 * Builds ContentRatingViewModel instances from seven dependency providers. Five dependencies are
 * resolved eagerly every time get() runs; the tracking manager and Brivetro manager reach the view
 * model as Lazy handles instead. The static newInstance holds the single constructor call, so
 * get() and any direct caller share one argument order. create only wraps the constructor and does
 * no work of its own.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContentRatingViewModel_Factory implements Factory<ContentRatingViewModel> {
  /**
   * Each provider here is read on every get(), except the last two, which are read only through
   * their Lazy wrappers.
   */
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  /**
   * Despite the field name, this provider supplies the ContentRatingRepository passed as the
   * second constructor argument.
   */
  private final Provider<ContentRatingRepository> articleRatingRepositoryProvider;

  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<ContentRatingUseCase> contentRatingUseCaseProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  /**
   * Unlike the first five, this provider is never called by get() itself, only by the Lazy built
   * around it.
   */
  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  /**
   * The providers are stored as given; a null one fails only when get() or the Lazy wrapper first
   * calls it.
   */
  public ContentRatingViewModel_Factory(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<ContentRatingRepository> articleRatingRepositoryProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ContentRatingUseCase> contentRatingUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.articleRatingRepositoryProvider = articleRatingRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.contentRatingUseCaseProvider = contentRatingUseCaseProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
  }

  /**
   * Every call builds a new view model and new Lazy wrappers. Each wrapper returns one instance
   * only within its own view model; two view models may receive different managers, depending on
   * the providers.
   */
  @Override
  public ContentRatingViewModel get() {
    // The tracking and Brivetro managers are wrapped in DoubleCheck.lazy, so their providers are
    // not called until the view model first uses them, and after that the same instance is
    // returned.
    return newInstance(connectivityListenerDelegateProvider.get(), articleRatingRepositoryProvider.get(), nanoIDUtilsProvider.get(), unityFBConfigValuesProvider.get(), contentRatingUseCaseProvider.get(), DoubleCheck.lazy(unityTrackingManagerProvider), DoubleCheck.lazy(unityBrivetroManagerProvider));
  }

  /**
   * Wraps the constructor so callers build the factory from the same seven providers, in this
   * order.
   */
  public static ContentRatingViewModel_Factory create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<ContentRatingRepository> articleRatingRepositoryProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ContentRatingUseCase> contentRatingUseCaseProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider) {
    return new ContentRatingViewModel_Factory(connectivityListenerDelegateProvider, articleRatingRepositoryProvider, nanoIDUtilsProvider, unityFBConfigValuesProvider, contentRatingUseCaseProvider, unityTrackingManagerProvider, unityBrivetroManagerProvider);
  }

  /**
   * The parameter order must match the ContentRatingViewModel constructor. The last two parameters
   * are Lazy, so a caller outside this factory must wrap the managers itself.
   */
  public static ContentRatingViewModel newInstance(
      ConnectivityListenerDelegate connectivityListenerDelegate,
      ContentRatingRepository articleRatingRepository, NanoIDUtils nanoIDUtils,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      ContentRatingUseCase contentRatingUseCase, Lazy<UnityTrackingManager> unityTrackingManager,
      Lazy<UnityBrivetroManager> unityBrivetroManager) {
    return new ContentRatingViewModel(connectivityListenerDelegate, articleRatingRepository, nanoIDUtils, unityFBConfigValuesProvider, contentRatingUseCase, unityTrackingManager, unityBrivetroManager);
  }
}
