/*
 * Produces APGInitializer objects, which need no dependencies: get forwards to newInstance and the
 * no-argument constructor, so each call gives a fresh initializer, while create hands back the
 * single factory kept in InstanceHolder.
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
public final class APGInitializer_Factory implements Factory<APGInitializer> {
  @Override
  public APGInitializer get() {
    return newInstance();
  }

  public static APGInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APGInitializer newInstance() {
    return new APGInitializer();
  }

  public static final class InstanceHolder {
    private static final APGInitializer_Factory INSTANCE = new APGInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
