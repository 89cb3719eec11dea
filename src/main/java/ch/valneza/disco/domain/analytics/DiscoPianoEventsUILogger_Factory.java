/*
 * Builds DiscoPianoEventsUILogger around a DiscoPianoComposeController taken from a single
 * provider. The provider is kept unresolved until get(), and each call creates a new logger.
 * newInstance builds one directly from a controller already in hand.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoPianoEventsUILogger_Factory implements Factory<DiscoPianoEventsUILogger> {
  // Read only in get(), so the controller is looked up at creation time rather than when the
  // factory is built.
  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  public DiscoPianoEventsUILogger_Factory(
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
  }

  @Override
  public DiscoPianoEventsUILogger get() {
    // A new logger is built on every call. Which controller it receives depends on the provider's
    // own scope.
    return newInstance(discoPianoComposeControllerProvider.get());
  }

  public static DiscoPianoEventsUILogger_Factory create(
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider) {
    return new DiscoPianoEventsUILogger_Factory(discoPianoComposeControllerProvider);
  }

  public static DiscoPianoEventsUILogger newInstance(
      DiscoPianoComposeController discoPianoComposeController) {
    return new DiscoPianoEventsUILogger(discoPianoComposeController);
  }
}
