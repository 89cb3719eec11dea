/*
 * Dagger factory that builds UnityStringSource on top of a StringProvider, either through get(),
 * which asks the provider first, or through newInstance() with a given value.
 */
package ch.valneza.unity.domain.misc.string;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStringSource_Factory implements Factory<UnityStringSource> {
  private final Provider<StringProvider> stringProvider;

  public UnityStringSource_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public UnityStringSource get() {
    // The StringProvider is requested on each call, so whatever scoping that provider applies
    // decides whether instances are shared.
    return newInstance(stringProvider.get());
  }

  public static UnityStringSource_Factory create(Provider<StringProvider> stringProvider) {
    return new UnityStringSource_Factory(stringProvider);
  }

  public static UnityStringSource newInstance(StringProvider stringProvider) {
    return new UnityStringSource(stringProvider);
  }
}
