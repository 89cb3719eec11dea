/*
 * Builds DiscoPianoComposeController objects for Dagger from four providers. get() pulls one value
 * from each provider and hands them to newInstance, which calls the constructor directly. The
 * static create method wraps a set of providers in a new factory, and newInstance lets callers
 * build the object without any providers. The ActivityScope named in ScopeMetadata is only
 * recorded here: get() itself makes a new object on every call, so any per-activity reuse depends
 * on whatever holds this factory.
 */
package ch.valneza.unity.paywall.domain.piano;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoPianoComposeController_Factory implements Factory<DiscoPianoComposeController> {
  /**
   * The four providers are kept unresolved, so nothing is fetched until get() runs. Their order
   * matches the constructor's parameter order.
   */
  private final Provider<PianoComposeController> pianoComposeControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  public DiscoPianoComposeController_Factory(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider) {
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configValuesProvider = configValuesProvider;
  }

  @Override
  public DiscoPianoComposeController get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, and
    // each call to get() asks every provider again.
    return newInstance(pianoComposeControllerProvider.get(), pianoPaywallUtilsProvider.get(), networkUtilsProvider.get(), configValuesProvider.get());
  }

  public static DiscoPianoComposeController_Factory create(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider) {
    return new DiscoPianoComposeController_Factory(pianoComposeControllerProvider, pianoPaywallUtilsProvider, networkUtilsProvider, configValuesProvider);
  }

  public static DiscoPianoComposeController newInstance(PianoComposeController pianoComposeController,
      PianoPaywallUtils pianoPaywallUtils, NetworkUtils networkUtils,
      FirebaseConfigValuesProvider configValues) {
    return new DiscoPianoComposeController(pianoComposeController, pianoPaywallUtils, networkUtils, configValues);
  }
}
