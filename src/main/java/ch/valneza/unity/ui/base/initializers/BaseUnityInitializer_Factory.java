/*
 * Builds BaseUnityInitializer objects for Dagger from one StringProvider dependency. get()
 * resolves the provider and forwards the result to newInstance, which calls the constructor.
 * Because no scope is given, repeated get() calls create separate initializers.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unity.domain.misc.string.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseUnityInitializer_Factory implements Factory<BaseUnityInitializer> {
  /**
   * Named after the type it resolves, so it is a Provider of StringProvider and not the
   * StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  public BaseUnityInitializer_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BaseUnityInitializer get() {
    // The Provider is unwrapped here, so its value is fetched only when an initializer is actually
    // requested.
    return newInstance(stringProvider.get());
  }

  public static BaseUnityInitializer_Factory create(Provider<StringProvider> stringProvider) {
    return new BaseUnityInitializer_Factory(stringProvider);
  }

  public static BaseUnityInitializer newInstance(StringProvider stringProvider) {
    return new BaseUnityInitializer(stringProvider);
  }
}
