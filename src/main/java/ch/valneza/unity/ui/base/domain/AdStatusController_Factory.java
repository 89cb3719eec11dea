/*
 * Supplies AdStatusController objects to Dagger: the factory keeps a Provider of
 * UnityPreferenceUtils, and get() takes one preferences object from it and hands it to the
 * constructor through newInstance. The Singleton scope metadata only labels the binding, because
 * get() builds a new controller on every call.
 */
package ch.valneza.unity.ui.base.domain;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdStatusController_Factory implements Factory<AdStatusController> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public AdStatusController_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AdStatusController get() {
    // The provider is asked again on each call, so the controller gets whatever object the
    // provider returns at that moment.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static AdStatusController_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new AdStatusController_Factory(preferenceUtilsProvider);
  }

  /**
   * Static entry that bypasses providers, so a caller can build a controller from an object it
   * already holds.
   */
  public static AdStatusController newInstance(UnityPreferenceUtils preferenceUtils) {
    return new AdStatusController(preferenceUtils);
  }
}
