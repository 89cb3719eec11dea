/*
 * Builds UnitySupportEmailBuilderImpl objects that need no dependencies, so the factory has no
 * state and one shared instance serves every caller of create(). Each get() still returns a new
 * builder.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnitySupportEmailBuilderImpl_Factory implements Factory<UnitySupportEmailBuilderImpl> {
  @Override
  public UnitySupportEmailBuilderImpl get() {
    return newInstance();
  }

  public static UnitySupportEmailBuilderImpl_Factory create() {
    // Returns the single factory held in InstanceHolder, which the JVM sets up the first time this
    // line runs.
    return InstanceHolder.INSTANCE;
  }

  public static UnitySupportEmailBuilderImpl newInstance() {
    return new UnitySupportEmailBuilderImpl();
  }

  /**
   * Holder class whose static field is created only when the class is first used.
   */
  public static final class InstanceHolder {
    private static final UnitySupportEmailBuilderImpl_Factory INSTANCE = new UnitySupportEmailBuilderImpl_Factory();

    private InstanceHolder() {}
  }
}
