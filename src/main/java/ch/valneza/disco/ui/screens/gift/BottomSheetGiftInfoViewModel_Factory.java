/*
 * Builds BottomSheetGiftInfoViewModel instances from five providers. The get method asks each
 * provider once per call and hands the results, in constructor order, to newInstance, which calls
 * the constructor. The create method and the constructor only store the providers, so nothing is
 * resolved until get runs. Since get keeps no reference to what it returns, every call yields a
 * new view model.
 */
package ch.valneza.disco.ui.screens.gift;

import ch.valneza.disco.domain.story.gift.GiftStoryManager;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records that this binding carries no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetGiftInfoViewModel_Factory implements Factory<BottomSheetGiftInfoViewModel> {
  private final Provider<GiftStoryManager> giftStoryManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  /**
   * This field is a Provider that wraps a StoryUnityArticleDetailsProvider, so get must call get()
   * on it to reach the dependency itself.
   */
  private final Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider;

  public BottomSheetGiftInfoViewModel_Factory(Provider<GiftStoryManager> giftStoryManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider) {
    this.giftStoryManagerProvider = giftStoryManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.storyUnityArticleDetailsProvider = storyUnityArticleDetailsProvider;
  }

  @Override
  public BottomSheetGiftInfoViewModel get() {
    // Arguments are resolved left to right; if any provider throws, the later providers are not
    // asked and no view model is built.
    return newInstance(giftStoryManagerProvider.get(), appDispatchersProvider.get(), topNavigatorControllerProvider.get(), shareUtilsProvider.get(), storyUnityArticleDetailsProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers; it resolves none of them.
   */
  public static BottomSheetGiftInfoViewModel_Factory create(
      Provider<GiftStoryManager> giftStoryManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<StoryUnityArticleDetailsProvider> storyUnityArticleDetailsProvider) {
    return new BottomSheetGiftInfoViewModel_Factory(giftStoryManagerProvider, appDispatchersProvider, topNavigatorControllerProvider, shareUtilsProvider, storyUnityArticleDetailsProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model without providers; the
   * argument order must match the constructor's.
   */
  public static BottomSheetGiftInfoViewModel newInstance(GiftStoryManager giftStoryManager,
      AppDispatchers appDispatchers, TopNavigatorController topNavigatorController,
      ShareUtils shareUtils, StoryUnityArticleDetailsProvider storyUnityArticleDetailsProvider) {
    return new BottomSheetGiftInfoViewModel(giftStoryManager, appDispatchers, topNavigatorController, shareUtils, storyUnityArticleDetailsProvider);
  }
}
