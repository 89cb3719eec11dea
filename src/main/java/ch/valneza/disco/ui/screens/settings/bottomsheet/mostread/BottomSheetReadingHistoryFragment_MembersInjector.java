/*
 * Fills the injectable fields of an existing BottomSheetReadingHistoryFragment, implementing
 * Dagger's MembersInjector. create stores seven providers. injectMembers asks each provider for
 * one value and writes it into the fragment. The two inherited fields go first, through the
 * base-class injectors' static helpers; the fragment's own five follow, through this class's
 * public static helpers. Among the values are a ReadingHistoryViewModel and a
 * BookmarksAdditionalStatusProvider, along with scroll, pagination and tap-to-update helpers. No
 * state is kept beyond the seven final providers.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.mostread;

import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetReadingHistoryFragment_MembersInjector implements MembersInjector<BottomSheetReadingHistoryFragment> {
  // Holds a FragmentResumeInterceptor whatever its name says. BaseFragment_MembersInjector writes
  // its value into the inherited field.
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  // Supplies a ReadingHistoryViewModel, which is written to the fragment field named
  // mostReadViewModel.
  private final Provider<ReadingHistoryViewModel> mostReadViewModelProvider;

  // This field is the javax.inject Provider itself, not a BookmarksAdditionalStatusProvider.
  // Calling get() on it yields one, which is then stored in the fragment field of the same name.
  private final Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProvider;

  private final Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider;

  private final Provider<PaginationHelper> paginationHelperProvider;

  private final Provider<TapToUpdateComponent> tapToUpdateComponentProvider;

  public BottomSheetReadingHistoryFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ReadingHistoryViewModel> mostReadViewModelProvider,
      Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.mostReadViewModelProvider = mostReadViewModelProvider;
    this.bookmarksAdditionalStatusProvider = bookmarksAdditionalStatusProvider;
    this.discoFeedsListScrollControllerProvider = discoFeedsListScrollControllerProvider;
    this.paginationHelperProvider = paginationHelperProvider;
    this.tapToUpdateComponentProvider = tapToUpdateComponentProvider;
  }

  public static MembersInjector<BottomSheetReadingHistoryFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ReadingHistoryViewModel> mostReadViewModelProvider,
      Provider<BookmarksAdditionalStatusProvider> bookmarksAdditionalStatusProvider,
      Provider<DiscoFeedsListScrollController> discoFeedsListScrollControllerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<TapToUpdateComponent> tapToUpdateComponentProvider) {
    return new BottomSheetReadingHistoryFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, mostReadViewModelProvider, bookmarksAdditionalStatusProvider, discoFeedsListScrollControllerProvider, paginationHelperProvider, tapToUpdateComponentProvider);
  }

  // Sets the inherited fields before the fragment's own and calls get() on every provider each
  // time it runs, so a second call may swap in new objects, depending on how each provider is
  // bound. If a provider throws, the fields assigned before it stay set and the remaining fields
  // keep their old values.
  @Override
  public void injectMembers(BottomSheetReadingHistoryFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectMostReadViewModel(instance, mostReadViewModelProvider.get());
    injectBookmarksAdditionalStatusProvider(instance, bookmarksAdditionalStatusProvider.get());
    injectDiscoFeedsListScrollController(instance, discoFeedsListScrollControllerProvider.get());
    injectPaginationHelper(instance, paginationHelperProvider.get());
    injectTapToUpdateComponent(instance, tapToUpdateComponentProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment.mostReadViewModel")
  public static void injectMostReadViewModel(BottomSheetReadingHistoryFragment instance,
      ReadingHistoryViewModel mostReadViewModel) {
    instance.mostReadViewModel = mostReadViewModel;
  }

  // Takes the resolved object, not the provider. The fragment field it writes holds a
  // BookmarksAdditionalStatusProvider instance.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment.bookmarksAdditionalStatusProvider")
  public static void injectBookmarksAdditionalStatusProvider(
      BottomSheetReadingHistoryFragment instance,
      BookmarksAdditionalStatusProvider bookmarksAdditionalStatusProvider) {
    instance.bookmarksAdditionalStatusProvider = bookmarksAdditionalStatusProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment.discoFeedsListScrollController")
  public static void injectDiscoFeedsListScrollController(
      BottomSheetReadingHistoryFragment instance,
      DiscoFeedsListScrollController discoFeedsListScrollController) {
    instance.discoFeedsListScrollController = discoFeedsListScrollController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment.paginationHelper")
  public static void injectPaginationHelper(BottomSheetReadingHistoryFragment instance,
      PaginationHelper paginationHelper) {
    instance.paginationHelper = paginationHelper;
  }

  // Each helper assigns the fragment field directly. The fields named in the annotation strings
  // must therefore stay non-private and keep those names; otherwise both this code and the strings
  // must change.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment.tapToUpdateComponent")
  public static void injectTapToUpdateComponent(BottomSheetReadingHistoryFragment instance,
      TapToUpdateComponent tapToUpdateComponent) {
    instance.tapToUpdateComponent = tapToUpdateComponent;
  }
}
