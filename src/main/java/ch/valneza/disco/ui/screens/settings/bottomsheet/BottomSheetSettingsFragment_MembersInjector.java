/*
 * Injects the three fields of BottomSheetSettingsFragment: the two inherited from its bottom sheet
 * and base fragment superclasses, and its own BottomSheetSettingsViewModel. injectMembers asks
 * each stored Provider for one value per call and assigns it. It hands the inherited fields to the
 * superclasses' static helpers.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BottomSheetSettingsFragment_MembersInjector implements MembersInjector<BottomSheetSettingsFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * The view model comes straight from a Provider. This class applies no ViewModelProvider or
   * lifecycle scoping of its own, so any reuse of one instance across calls depends on the binding
   * behind the provider.
   */
  private final Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider;

  public BottomSheetSettingsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.bottomSheetSettingsViewModelProvider = bottomSheetSettingsViewModelProvider;
  }

  public static MembersInjector<BottomSheetSettingsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider) {
    // Same three providers, same order as the constructor.
    return new BottomSheetSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, bottomSheetSettingsViewModelProvider);
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment.bottomSheetSettingsViewModel")
  public static void injectBottomSheetSettingsViewModel(BottomSheetSettingsFragment instance,
      BottomSheetSettingsViewModel bottomSheetSettingsViewModel) {
    // A plain field write with no null check; a null view model is stored as is.
    instance.bottomSheetSettingsViewModel = bottomSheetSettingsViewModel;
  }

  @Override
  public void injectMembers(BottomSheetSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    // Set last, after both inherited fields, so a failure fetching the view model leaves the
    // tracker and navigator already assigned.
    injectBottomSheetSettingsViewModel(instance, bottomSheetSettingsViewModelProvider.get());
  }
}
