package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks;

import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.misc.utils.TimeFormatUtil;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of the bookmarks bottom sheet, including those inherited from the
 * base fragment and base bottom sheet.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetBookmarksFragment_MembersInjector implements MembersInjector<BottomSheetBookmarksFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<TimeFormatUtil> timeUtilProvider;

  private final Provider<TapToUpdateComponent> tapToUpdateComponentProvider;

  private final Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProviderProvider;

  private final Provider<BookmarkMigrationManager> migrationManagerProvider;

  public BottomSheetBookmarksFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<TimeFormatUtil> timeUtilProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider,
      Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProviderProvider,
      Provider<BookmarkMigrationManager> migrationManagerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.tapToUpdateComponentProvider = tapToUpdateComponentProvider;
    this.bookmarksAdditionalStatusProviderProvider = bookmarksAdditionalStatusProviderProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  public static MembersInjector<BottomSheetBookmarksFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<TimeFormatUtil> timeUtilProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider,
      Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProviderProvider,
      Provider<BookmarkMigrationManager> migrationManagerProvider) {
    return new BottomSheetBookmarksFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, bookmarksViewModelProvider, timeUtilProvider, tapToUpdateComponentProvider, bookmarksAdditionalStatusProviderProvider, migrationManagerProvider);
  }

  @Override
  public void injectMembers(BottomSheetBookmarksFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectTimeUtil(instance, timeUtilProvider.get());
    injectTapToUpdateComponent(instance, tapToUpdateComponentProvider.get());
    injectBookmarksAdditionalStatusProvider(instance, bookmarksAdditionalStatusProviderProvider.get());
    injectMigrationManager(instance, migrationManagerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment.bookmarksViewModel")
  public static void injectBookmarksViewModel(BottomSheetBookmarksFragment instance,
      BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment.timeUtil")
  public static void injectTimeUtil(BottomSheetBookmarksFragment instance,
      TimeFormatUtil timeUtil) {
    instance.timeUtil = timeUtil;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment.tapToUpdateComponent")
  public static void injectTapToUpdateComponent(BottomSheetBookmarksFragment instance,
      TapToUpdateComponent tapToUpdateComponent) {
    instance.tapToUpdateComponent = tapToUpdateComponent;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment.bookmarksAdditionalStatusProvider")
  public static void injectBookmarksAdditionalStatusProvider(BottomSheetBookmarksFragment instance,
      BookmarksAdditionalStatusProvider bookmarksAdditionalStatusProvider) {
    instance.bookmarksAdditionalStatusProvider = bookmarksAdditionalStatusProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment.migrationManager")
  public static void injectMigrationManager(BottomSheetBookmarksFragment instance,
      BookmarkMigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }
}
