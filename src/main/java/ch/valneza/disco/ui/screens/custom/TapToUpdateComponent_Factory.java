/*
 * Creates TapToUpdateComponent instances for Dagger by passing four dependencies into its
 * constructor. The factory keeps one provider per dependency. get() asks each provider for a value
 * at call time and forwards the values in a fixed order to newInstance, so whether the objects are
 * fresh or shared depends on how those providers are scoped. create() and the public constructor
 * wire the providers in the same way. newInstance builds the component directly from ready values,
 * with no providers involved.
 */
package ch.valneza.disco.ui.screens.custom;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.feeds.front.FrontFeedsController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapToUpdateComponent_Factory implements Factory<TapToUpdateComponent> {
  // Providers are held unresolved, so no dependency is obtained until get() runs.
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FrontFeedsController> frontFeedsControllerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  public TapToUpdateComponent_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FrontFeedsController> frontFeedsControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.frontFeedsControllerProvider = frontFeedsControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
  }

  @Override
  public TapToUpdateComponent get() {
    // Providers are queried in parameter order: navigator controller, feeds controller,
    // dispatchers, then the shared model manager. A provider that throws stops the call before the
    // constructor runs.
    return newInstance(topNavigatorControllerProvider.get(), frontFeedsControllerProvider.get(), dispatchersProvider.get(), screenSharedModelManagerProvider.get());
  }

  public static TapToUpdateComponent_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FrontFeedsController> frontFeedsControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider) {
    return new TapToUpdateComponent_Factory(topNavigatorControllerProvider, frontFeedsControllerProvider, dispatchersProvider, screenSharedModelManagerProvider);
  }

  public static TapToUpdateComponent newInstance(
      TopNavigatorController topNavigatorController, FrontFeedsController frontFeedsController,
      AppDispatchers dispatchers, ScreenSharedModelManager screenSharedModelManager) {
    return new TapToUpdateComponent(topNavigatorController, frontFeedsController, dispatchers, screenSharedModelManager);
  }
}
