/*
 * Injects four fields into an existing PaywallInfoFragment. injectMembers first passes the
 * FragmentResumeInterceptor to BaseFragment_MembersInjector, which sets the field the base
 * fragment declares. It then resolves the view model, dialog helper and paywall container
 * providers in turn and assigns each through its own static helper. The static helpers assign one
 * field each, with no check on the value, so tests or other callers can set a single dependency
 * directly.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaywallInfoFragment_MembersInjector implements MembersInjector<PaywallInfoFragment> {
  /**
   * The name and the type differ; the value is a FragmentResumeInterceptor and goes only to the
   * base-class injector, not to a field of this fragment class.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<PaywallViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AboPaywallContainer> aboPaywallContainerProvider;

  public PaywallInfoFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<PaywallViewModel> viewModelProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<AboPaywallContainer> aboPaywallContainerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.aboPaywallContainerProvider = aboPaywallContainerProvider;
  }

  public static MembersInjector<PaywallInfoFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<PaywallViewModel> viewModelProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<AboPaywallContainer> aboPaywallContainerProvider) {
    return new PaywallInfoFragment_MembersInjector(firebaseScreenViewTrackerProvider, viewModelProvider, dialogHelperProvider, aboPaywallContainerProvider);
  }

  @Override
  public void injectMembers(PaywallInfoFragment instance) {
    // The inherited field is filled before this class's own fields. A provider failure partway
    // leaves the later fields unset.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    // The container is set last, so it is resolved only after the view model and dialog helper
    // have succeeded.
    injectAboPaywallContainer(instance, aboPaywallContainerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.viewModel")
  public static void injectViewModel(PaywallInfoFragment instance, PaywallViewModel viewModel) {
    // Direct field write, which requires the field to be visible to this class in the same
    // package.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.dialogHelper")
  public static void injectDialogHelper(PaywallInfoFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.aboPaywallContainer")
  public static void injectAboPaywallContainer(PaywallInfoFragment instance,
      AboPaywallContainer aboPaywallContainer) {
    instance.aboPaywallContainer = aboPaywallContainer;
  }
}
