/*
 * Sets the three injectable fields of a TenantIdFragment from providers fixed at construction.
 * injectMembers takes one value from each provider, in the order preference utils, navigator, view
 * model, and hands each to its static inject method, which writes it straight into the fragment's
 * field. Those static methods can also be called alone to set one field without touching the
 * others. Nothing is cached here, so whether repeated injections share objects depends on what
 * each provider returns.
 */
package ch.valneza.unity.settings.ui.tenant;

import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TenantIdFragment_MembersInjector implements MembersInjector<TenantIdFragment> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnitySettingsNavigator> navigatorProvider;

  private final Provider<TenantViewModel> viewModelProvider;

  public TenantIdFragment_MembersInjector(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<TenantViewModel> viewModelProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TenantIdFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<TenantViewModel> viewModelProvider) {
    return new TenantIdFragment_MembersInjector(preferenceUtilsProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TenantIdFragment instance) {
    // Each provider's get() runs exactly once per call, so injecting the same fragment twice
    // overwrites all three fields with whatever the providers return the second time.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation names the exact field written below; the assignment needs that field to be
   * visible from this package and replaces any earlier value without a null check.
   */
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.preferenceUtils")
  public static void injectPreferenceUtils(TenantIdFragment instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.navigator")
  public static void injectNavigator(TenantIdFragment instance, UnitySettingsNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The view model comes from its provider like the other two fields; this class does not tie it
   * to the fragment's lifecycle.
   */
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.viewModel")
  public static void injectViewModel(TenantIdFragment instance, TenantViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
