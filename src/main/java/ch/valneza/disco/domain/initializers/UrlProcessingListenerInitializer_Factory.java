/*
 * Dagger factory for UrlProcessingListenerInitializer, built from a deep links handler, a Firebase
 * config values provider and a default hosts checker. create stores three providers, and get
 * resolves each in constructor order and passes the values to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlProcessingListenerInitializer_Factory implements Factory<UrlProcessingListenerInitializer> {
  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  // Holds a Provider of FirebaseConfigValuesProvider, even though this field name lacks the
  // Provider suffix that the other two fields carry.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DefaultHostsChecker> defaultHostsCheckerProvider;

  public UrlProcessingListenerInitializer_Factory(
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.defaultHostsCheckerProvider = defaultHostsCheckerProvider;
  }

  @Override
  public UrlProcessingListenerInitializer get() {
    // The deep links handler is resolved first and the hosts checker last, and an exception from
    // any provider stops the build.
    return newInstance(deepLinksHandlerProvider.get(), firebaseConfigValuesProvider.get(), defaultHostsCheckerProvider.get());
  }

  public static UrlProcessingListenerInitializer_Factory create(
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    return new UrlProcessingListenerInitializer_Factory(deepLinksHandlerProvider, firebaseConfigValuesProvider, defaultHostsCheckerProvider);
  }

  // Static path for callers that already hold all three values.
  public static UrlProcessingListenerInitializer newInstance(DeepLinksHandler deepLinksHandler,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      DefaultHostsChecker defaultHostsChecker) {
    return new UrlProcessingListenerInitializer(deepLinksHandler, firebaseConfigValuesProvider, defaultHostsChecker);
  }
}
