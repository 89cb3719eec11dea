/*
 * Dagger factory that builds MelsadexPlacementIdViewModel from a UnityPreferenceUtils provider.
 * get() fetches the dependency and passes it to newInstance, which calls the constructor, so every
 * get() returns a distinct view model.
 */
package ch.valneza.unity.settings.ui.melsadex;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MelsadexPlacementIdViewModel_Factory implements Factory<MelsadexPlacementIdViewModel> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public MelsadexPlacementIdViewModel_Factory(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public MelsadexPlacementIdViewModel get() {
    // The provider is resolved on each call and never cached here.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static MelsadexPlacementIdViewModel_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new MelsadexPlacementIdViewModel_Factory(preferenceUtilsProvider);
  }

  // Static constructor path that bypasses the provider, for callers that already hold the
  // preferences.
  public static MelsadexPlacementIdViewModel newInstance(UnityPreferenceUtils preferenceUtils) {
    return new MelsadexPlacementIdViewModel(preferenceUtils);
  }
}
