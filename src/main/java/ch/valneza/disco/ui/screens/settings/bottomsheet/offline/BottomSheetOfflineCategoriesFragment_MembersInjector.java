/*
 * Fills the injectable fields of a BottomSheetOfflineCategoriesFragment from three Dagger
 * providers. create and the constructor only store the providers, so nothing is resolved until
 * injectMembers runs. Each injectMembers call then resolves each provider once and passes the
 * values to static setters. The two inherited fields go first, through the BaseFragment and
 * BaseBottomSheetFragment injectors, and the fragment's own view-model field comes last. The field
 * is named pushGroupsViewModel but holds a BottomSheetOfflineCategoriesViewModel.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline;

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
public final class BottomSheetOfflineCategoriesFragment_MembersInjector implements MembersInjector<BottomSheetOfflineCategoriesFragment> {
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<BottomSheetOfflineCategoriesViewModel> pushGroupsViewModelProvider;

  public BottomSheetOfflineCategoriesFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetOfflineCategoriesViewModel> pushGroupsViewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.pushGroupsViewModelProvider = pushGroupsViewModelProvider;
  }

  public static MembersInjector<BottomSheetOfflineCategoriesFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetOfflineCategoriesViewModel> pushGroupsViewModelProvider) {
    return new BottomSheetOfflineCategoriesFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, pushGroupsViewModelProvider);
  }

  // Assigns superclass fields before the subclass field, following the class hierarchy. get() runs
  // on every call, so whether two fragments share a view model depends on how the component scopes
  // the binding, not on this class.
  @Override
  public void injectMembers(BottomSheetOfflineCategoriesFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectPushGroupsViewModel(instance, pushGroupsViewModelProvider.get());
  }

  // Public and static, so the field can be set without building this injector. The annotation
  // string must name the field that the assignment below writes, so renaming the field means
  // changing both.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment.pushGroupsViewModel")
  public static void injectPushGroupsViewModel(
      BottomSheetOfflineCategoriesFragment instance,
      BottomSheetOfflineCategoriesViewModel pushGroupsViewModel) {
    instance.pushGroupsViewModel = pushGroupsViewModel;
  }
}
