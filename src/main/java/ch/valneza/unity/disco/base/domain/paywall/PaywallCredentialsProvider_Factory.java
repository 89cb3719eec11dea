/*
 * Dagger factory that builds a PaywallCredentialsProvider from a FirebaseConfigValuesProvider and
 * a TargetHardcodedValues. Both dependencies are held as Providers and only read when get runs.
 * get passes them to newInstance, which calls the constructor directly, and create wraps a pair of
 * providers in a new factory for component code.
 */
package ch.valneza.unity.disco.base.domain.paywall;

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;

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
public final class PaywallCredentialsProvider_Factory implements Factory<PaywallCredentialsProvider> {
  // The field name says "Manager" but the provider supplies a FirebaseConfigValuesProvider; it
  // becomes the first constructor argument.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider;

  private final Provider<TargetHardcodedValues> targetsHardcodedValuesProvider;

  public PaywallCredentialsProvider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<TargetHardcodedValues> targetsHardcodedValuesProvider) {
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.targetsHardcodedValuesProvider = targetsHardcodedValuesProvider;
  }

  @Override
  public PaywallCredentialsProvider get() {
    // Both providers are queried on every call, and a new PaywallCredentialsProvider is built each
    // time; this factory does no caching.
    return newInstance(firebaseConfigManagerProvider.get(), targetsHardcodedValuesProvider.get());
  }

  // Unlike the no-argument factories, this returns a new factory on each call, because it has to
  // hold the given providers.
  public static PaywallCredentialsProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<TargetHardcodedValues> targetsHardcodedValuesProvider) {
    return new PaywallCredentialsProvider_Factory(firebaseConfigManagerProvider, targetsHardcodedValuesProvider);
  }

  // The argument order (Firebase config, then hardcoded target values) must match the
  // PaywallCredentialsProvider constructor.
  public static PaywallCredentialsProvider newInstance(
      FirebaseConfigValuesProvider firebaseConfigManager,
      TargetHardcodedValues targetsHardcodedValues) {
    return new PaywallCredentialsProvider(firebaseConfigManager, targetsHardcodedValues);
  }
}
