/*
 * Sets the viewModel field of a DisplayedAlertsDebugActivity from a provider of
 * DisplayedAlertsViewModel. create stores the provider, and each injectMembers call resolves it
 * once for the given activity.
 */
package ch.valneza.disco.ui.screens.settings.debug;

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
public final class DisplayedAlertsDebugActivity_MembersInjector implements MembersInjector<DisplayedAlertsDebugActivity> {
  private final Provider<DisplayedAlertsViewModel> viewModelProvider;

  public DisplayedAlertsDebugActivity_MembersInjector(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DisplayedAlertsDebugActivity> create(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    return new DisplayedAlertsDebugActivity_MembersInjector(viewModelProvider);
  }

  // Injects only the activity's own field; no superclass injector is called here.
  @Override
  public void injectMembers(DisplayedAlertsDebugActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // A direct field write, so viewModel must stay non-private, visible from this package, and named
  // as in the annotation.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity.viewModel")
  public static void injectViewModel(DisplayedAlertsDebugActivity instance,
      DisplayedAlertsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
