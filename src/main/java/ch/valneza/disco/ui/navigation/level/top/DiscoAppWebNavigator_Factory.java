/*
 * Supplies DiscoAppWebNavigator objects to Dagger from seven providers. They cover the Activity,
 * the deep link dispatcher, the URL parameter processor, the top navigator controller, the shared
 * screen model manager, the TDA tracking utilities and the gift API provider. The constructor and
 * create() only store these providers. get() resolves all seven and passes them to newInstance,
 * the single place that calls the navigator's constructor. The scope metadata names the activity
 * scope, but this class keeps no instance, so any reuse within an activity has to be arranged
 * outside it.
 */
package ch.valneza.disco.ui.navigation.level.top;

import android.app.Activity;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.story.gift.GiftAPIProvider;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoAppWebNavigator_Factory implements Factory<DiscoAppWebNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  /**
   * This field has no Provider suffix in its name, but like the other fields it holds a
   * Provider<GiftAPIProvider>, not the gift API provider itself.
   */
  private final Provider<GiftAPIProvider> giftAPIProvider;

  public DiscoAppWebNavigator_Factory(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<GiftAPIProvider> giftAPIProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.urlParamsProcessorProvider = urlParamsProcessorProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.giftAPIProvider = giftAPIProvider;
  }

  @Override
  public DiscoAppWebNavigator get() {
    // Every call constructs a new navigator. The providers are asked in parameter order, and an
    // exception from any one of them means the later ones are never asked.
    return newInstance(activityProvider.get(), deepLinkDispatcherProvider.get(), urlParamsProcessorProvider.get(), topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), tdaTrackingUtilsProvider.get(), giftAPIProvider.get());
  }

  public static DiscoAppWebNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<GiftAPIProvider> giftAPIProvider) {
    // Equivalent to the constructor, taking the providers in the same order.
    return new DiscoAppWebNavigator_Factory(activityProvider, deepLinkDispatcherProvider, urlParamsProcessorProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tdaTrackingUtilsProvider, giftAPIProvider);
  }

  public static DiscoAppWebNavigator newInstance(Activity activity,
      DeepLinkDispatcher deepLinkDispatcher, UrlParamsProcessor urlParamsProcessor,
      TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager, TDATrackingUtils tdaTrackingUtils,
      GiftAPIProvider giftAPIProvider) {
    // The seven arguments must stay in the order of the navigator's constructor parameters.
    return new DiscoAppWebNavigator(activity, deepLinkDispatcher, urlParamsProcessor, topNavigatorController, screenSharedModelManager, tdaTrackingUtils, giftAPIProvider);
  }
}
