/*
 * Dagger members injector that sets the preferenceUtils, navigator and viewModel fields of an
 * existing MelsadexPlacementIdFragment from three providers. injectMembers pulls one value from
 * each provider and hands it to a static method that writes the field directly, so those fields
 * must be visible to this class. The viewModel provider can be a
 * MelsadexPlacementIdViewModel_Factory, which in turn needs a UnityPreferenceUtils provider.
 */
package ch.valneza.unity.settings.ui.melsadex;

import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
public final class MelsadexPlacementIdFragment_MembersInjector implements MembersInjector<MelsadexPlacementIdFragment> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnitySettingsNavigator> navigatorProvider;

  // When this provider is MelsadexPlacementIdViewModel_Factory, each injection gets a new view
  // model, because that factory's get() always runs the constructor.
  private final Provider<MelsadexPlacementIdViewModel> viewModelProvider;

  public MelsadexPlacementIdFragment_MembersInjector(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<MelsadexPlacementIdViewModel> viewModelProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Same as the constructor but typed as the MembersInjector interface.
  public static MembersInjector<MelsadexPlacementIdFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<MelsadexPlacementIdViewModel> viewModelProvider) {
    return new MelsadexPlacementIdFragment_MembersInjector(preferenceUtilsProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MelsadexPlacementIdFragment instance) {
    // Runs in the order preferenceUtils, navigator, viewModel; a provider that throws stops the
    // sequence and leaves the later fields unset.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment.preferenceUtils")
  public static void injectPreferenceUtils(MelsadexPlacementIdFragment instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment.navigator")
  public static void injectNavigator(MelsadexPlacementIdFragment instance,
      UnitySettingsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.melsadex.MelsadexPlacementIdFragment.viewModel")
  public static void injectViewModel(MelsadexPlacementIdFragment instance,
      MelsadexPlacementIdViewModel viewModel) {
    // Replaces any view model the fragment already held, with no null check.
    instance.viewModel = viewModel;
  }
}
