/*
 * Dagger factory for BaseActivityInitializer, which needs no dependencies, so one stateless
 * factory object is shared and each get builds a fresh initializer.
 */
package ch.valneza.unity.disco.base.domain.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityInitializer_Factory implements Factory<BaseActivityInitializer> {
  @Override
  public BaseActivityInitializer get() {
    return newInstance();
  }

  // The same holder singleton is returned on every call, because the factory carries no per-call
  // state.
  public static BaseActivityInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseActivityInitializer newInstance() {
    return new BaseActivityInitializer();
  }

  // The JVM builds INSTANCE when this holder class is first loaded, which gives lazy, thread-safe
  // creation without locking.
  public static final class InstanceHolder {
    private static final BaseActivityInitializer_Factory INSTANCE = new BaseActivityInitializer_Factory();

    private InstanceHolder() {}
  }
}
