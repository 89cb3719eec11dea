/*
 * A Dagger factory that builds an AdFreePassChecker from an Android Context. Each get() asks the
 * provider for a Context and passes it to newInstance. This factory keeps no instance between
 * calls, so any caching or scoping has to come from the component that wraps it.
 */
package ch.valneza.unity.inapp.domain.billing;

import android.content.Context;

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
public final class AdFreePassChecker_Factory implements Factory<AdFreePassChecker> {
  private final Provider<Context> contextProvider;

  public AdFreePassChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdFreePassChecker get() {
    return newInstance(contextProvider.get());
  }

  public static AdFreePassChecker_Factory create(Provider<Context> contextProvider) {
    return new AdFreePassChecker_Factory(contextProvider);
  }

  // This path lets callers that already hold a Context build the checker without a provider.
  public static AdFreePassChecker newInstance(Context context) {
    return new AdFreePassChecker(context);
  }
}
