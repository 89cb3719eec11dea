/*
 * Builds HiddenSettingsViewModel objects for Dagger. get() draws one TopNavigatorController from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package ch.valneza.disco.ui.screens.settings;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiddenSettingsViewModel_Factory implements Factory<HiddenSettingsViewModel> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public HiddenSettingsViewModel_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  /**
   * Builds a new view model on every call. Any sharing of instances has to come from how this
   * factory is bound, not from this class.
   */
  @Override
  public HiddenSettingsViewModel get() {
    return newInstance(topNavigatorControllerProvider.get());
  }

  public static HiddenSettingsViewModel_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new HiddenSettingsViewModel_Factory(topNavigatorControllerProvider);
  }

  /**
   * A static path for callers that already hold a controller; it never touches the provider.
   */
  public static HiddenSettingsViewModel newInstance(
      TopNavigatorController topNavigatorController) {
    return new HiddenSettingsViewModel(topNavigatorController);
  }
}
