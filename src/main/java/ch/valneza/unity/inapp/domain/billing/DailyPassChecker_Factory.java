/*
 * A Dagger factory that builds a DailyPassChecker from an Android Context. Each get() asks the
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
public final class DailyPassChecker_Factory implements Factory<DailyPassChecker> {
  private final Provider<Context> contextProvider;

  public DailyPassChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyPassChecker get() {
    return newInstance(contextProvider.get());
  }

  public static DailyPassChecker_Factory create(Provider<Context> contextProvider) {
    return new DailyPassChecker_Factory(contextProvider);
  }

  // This path lets callers that already hold a Context build the checker without a provider.
  public static DailyPassChecker newInstance(Context context) {
    return new DailyPassChecker(context);
  }
}
