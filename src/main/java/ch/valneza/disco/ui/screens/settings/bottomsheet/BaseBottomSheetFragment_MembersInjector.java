/*
 * Fills the two injected fields that every BaseBottomSheetFragment carries, using Dagger's
 * MembersInjector interface. The constructor keeps one Provider per dependency. injectMembers
 * pulls a value from each provider and writes it into the fragment: first the screen-view tracker,
 * through the base fragment's injector, then topNavigatorController, through the static helper
 * here. The injectors for subclasses in this package call that static helper directly, so it must
 * stay public and static.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import androidx.viewbinding.ViewBinding;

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
public final class BaseBottomSheetFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetFragment<VB>> {
  /**
   * The provider's name follows the field it fills on the base fragment, not its
   * FragmentResumeInterceptor type.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetFragment<VB>> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new BaseBottomSheetFragment_MembersInjector<VB>(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider);
  }

  /**
   * Assigns the field directly, so topNavigatorController must stay reachable from this package;
   * the annotation records which field this helper writes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment.topNavigatorController")
  public static <VB extends ViewBinding> void injectTopNavigatorController(
      BaseBottomSheetFragment<VB> instance, TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<VB> instance) {
    // The base class field is set before this class's field; each provider is asked once per call,
    // and an exception from the second leaves the first already assigned.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
  }
}
