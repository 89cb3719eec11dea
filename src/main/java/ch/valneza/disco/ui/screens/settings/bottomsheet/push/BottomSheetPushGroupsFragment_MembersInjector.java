/*
 * Fills the injectable fields of a BottomSheetPushGroupsFragment: the inherited
 * firebaseScreenViewTracker and topNavigatorController fields and the fragment's own
 * pushGroupsViewModel. create wraps the three providers without resolving them. Each injectMembers
 * call resolves every provider and delegates to static setters. The inherited fields are set
 * through the BaseFragment and BaseBottomSheetFragment injectors instead of through code in this
 * class.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetPushGroupsFragment_MembersInjector implements MembersInjector<BottomSheetPushGroupsFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PushGroupsViewModel> pushGroupsViewModelProvider;

  public BottomSheetPushGroupsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PushGroupsViewModel> pushGroupsViewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.pushGroupsViewModelProvider = pushGroupsViewModelProvider;
  }

  public static MembersInjector<BottomSheetPushGroupsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PushGroupsViewModel> pushGroupsViewModelProvider) {
    return new BottomSheetPushGroupsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, pushGroupsViewModelProvider);
  }

  // The order is the BaseFragment field, then the BaseBottomSheetFragment field, then this
  // fragment's field. If one get() throws, the fields set before it keep their values and the
  // later ones stay unassigned by this call.
  @Override
  public void injectMembers(BottomSheetPushGroupsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectPushGroupsViewModel(instance, pushGroupsViewModelProvider.get());
  }

  // Writes the field directly, so pushGroupsViewModel must stay non-private and visible from this
  // package. The annotation string must keep naming that field.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment.pushGroupsViewModel")
  public static void injectPushGroupsViewModel(
      BottomSheetPushGroupsFragment instance, PushGroupsViewModel pushGroupsViewModel) {
    instance.pushGroupsViewModel = pushGroupsViewModel;
  }
}
