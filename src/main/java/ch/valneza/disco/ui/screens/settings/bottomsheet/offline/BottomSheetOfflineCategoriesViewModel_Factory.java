/*
 * Builds BottomSheetOfflineCategoriesViewModel instances for Dagger from a
 * DiscoCategoryItemsListContainer and a DownloadFeedsController. create only stores the two
 * providers. Each get() then resolves both providers and passes the results to newInstance, in the
 * order the constructor takes them.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController;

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
public final class BottomSheetOfflineCategoriesViewModel_Factory implements Factory<BottomSheetOfflineCategoriesViewModel> {
  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  private final Provider<DownloadFeedsController> downloadFeedsControllerProvider;

  public BottomSheetOfflineCategoriesViewModel_Factory(
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<DownloadFeedsController> downloadFeedsControllerProvider) {
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.downloadFeedsControllerProvider = downloadFeedsControllerProvider;
  }

  // Nothing is cached in this factory, so each call runs the view-model constructor again and
  // returns a new object.
  @Override
  public BottomSheetOfflineCategoriesViewModel get() {
    return newInstance(discoCategoryItemsListContainerProvider.get(), downloadFeedsControllerProvider.get());
  }

  public static BottomSheetOfflineCategoriesViewModel_Factory create(
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<DownloadFeedsController> downloadFeedsControllerProvider) {
    return new BottomSheetOfflineCategoriesViewModel_Factory(discoCategoryItemsListContainerProvider, downloadFeedsControllerProvider);
  }

  // Calls the constructor directly with dependencies that are already resolved, with no providers
  // involved. Its parameter order has to match the view-model constructor.
  public static BottomSheetOfflineCategoriesViewModel newInstance(
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer,
      DownloadFeedsController downloadFeedsController) {
    return new BottomSheetOfflineCategoriesViewModel(discoCategoryItemsListContainer, downloadFeedsController);
  }
}
