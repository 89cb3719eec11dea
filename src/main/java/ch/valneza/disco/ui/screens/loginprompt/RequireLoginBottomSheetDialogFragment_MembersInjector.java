/*
 * Sets the two injected fields of a RequireLoginBottomSheetDialogFragment, its navigator and its
 * paywallStateListenersUpdater, from providers given at construction. No base-class injector is
 * called, so only fields that this fragment declares are written. The injectMembers method
 * resolves the navigator provider before the paywall updater provider and passes each result to a
 * static setter, which can also be called on its own.
 */
package ch.valneza.disco.ui.screens.loginprompt;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequireLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<RequireLoginBottomSheetDialogFragment> {
  private final Provider<TopNavigatorController> navigatorProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  public RequireLoginBottomSheetDialogFragment_MembersInjector(
      Provider<TopNavigatorController> navigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
  }

  public static MembersInjector<RequireLoginBottomSheetDialogFragment> create(
      Provider<TopNavigatorController> navigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    return new RequireLoginBottomSheetDialogFragment_MembersInjector(navigatorProvider, paywallStateListenersUpdaterProvider);
  }

  @Override
  public void injectMembers(RequireLoginBottomSheetDialogFragment instance) {
    // If the navigator provider throws, the paywall updater field is never reached and stays
    // unset.
    injectNavigator(instance, navigatorProvider.get());
    injectPaywallStateListenersUpdater(instance, paywallStateListenersUpdaterProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment.navigator")
  public static void injectNavigator(RequireLoginBottomSheetDialogFragment instance,
      TopNavigatorController navigator) {
    // Plain field write; the field must remain reachable from this package for this assignment to
    // compile.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment.paywallStateListenersUpdater")
  public static void injectPaywallStateListenersUpdater(
      RequireLoginBottomSheetDialogFragment instance,
      PaywallStateListenersUpdater paywallStateListenersUpdater) {
    // Same direct write as injectNavigator; calling it again replaces the previously stored
    // updater.
    instance.paywallStateListenersUpdater = paywallStateListenersUpdater;
  }
}
