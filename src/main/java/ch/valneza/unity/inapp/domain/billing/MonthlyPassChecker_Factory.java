/*
 * A Dagger factory for MonthlyPassChecker, which needs no dependencies. A single factory object is
 * shared through a holder class, but get() still builds a new checker on every call.
 */
package ch.valneza.unity.inapp.domain.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthlyPassChecker_Factory implements Factory<MonthlyPassChecker> {
  @Override
  public MonthlyPassChecker get() {
    return newInstance();
  }

  public static MonthlyPassChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthlyPassChecker newInstance() {
    return new MonthlyPassChecker();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, which makes the
  // shared factory lazy without any explicit locking.
  public static final class InstanceHolder {
    private static final MonthlyPassChecker_Factory INSTANCE = new MonthlyPassChecker_Factory();

    private InstanceHolder() {}
  }
}
