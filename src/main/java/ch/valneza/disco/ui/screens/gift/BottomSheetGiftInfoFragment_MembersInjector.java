/*
 * Fills the injected fields of a BottomSheetGiftInfoFragment from three providers that are held
 * from construction on. Each injectMembers call asks every provider for a value at that moment.
 * The first two values go into fields declared on the base fragment classes, through those
 * classes' own injectors' static helpers, and the third goes into the fragment's own viewModel
 * field. Callers build the injector once, through create or the constructor, and then call
 * injectMembers for each fragment instance.
 */
package ch.valneza.disco.ui.screens.gift;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetGiftInfoFragment_MembersInjector implements MembersInjector<BottomSheetGiftInfoFragment> {
  /**
   * Supplies the value stored in the base fragment's firebaseScreenViewTracker field, although its
   * type is FragmentResumeInterceptor.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<BottomSheetGiftInfoViewModel> viewModelProvider;

  public BottomSheetGiftInfoFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetGiftInfoViewModel> viewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BottomSheetGiftInfoFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetGiftInfoViewModel> viewModelProvider) {
    return new BottomSheetGiftInfoFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BottomSheetGiftInfoFragment instance) {
    // Base-class fields are set first, through the base injectors, so this class writes directly
    // only the field that BottomSheetGiftInfoFragment itself declares.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay accessible from this package; the
   * annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment.viewModel")
  public static void injectViewModel(BottomSheetGiftInfoFragment instance,
      BottomSheetGiftInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
