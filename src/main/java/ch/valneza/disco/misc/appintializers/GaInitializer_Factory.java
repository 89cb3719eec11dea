/*
 * Provides GaInitializer objects that take no constructor arguments: get delegates to newInstance
 * for a new object per call, and create returns the single factory that InstanceHolder initialises
 * lazily and thread-safely on first use.
 */
package ch.valneza.disco.misc.appintializers;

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
public final class GaInitializer_Factory implements Factory<GaInitializer> {
  @Override
  public GaInitializer get() {
    return newInstance();
  }

  public static GaInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaInitializer newInstance() {
    return new GaInitializer();
  }

  public static final class InstanceHolder {
    private static final GaInitializer_Factory INSTANCE = new GaInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
