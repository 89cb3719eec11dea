/*
 * Yields AppCenterInitializer objects through the no-argument constructor, reached from get via
 * newInstance, so instances are never reused. The factory itself is a single shared object,
 * created lazily when create first touches InstanceHolder.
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
public final class AppCenterInitializer_Factory implements Factory<AppCenterInitializer> {
  @Override
  public AppCenterInitializer get() {
    return newInstance();
  }

  public static AppCenterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCenterInitializer newInstance() {
    return new AppCenterInitializer();
  }

  public static final class InstanceHolder {
    private static final AppCenterInitializer_Factory INSTANCE = new AppCenterInitializer_Factory();

    /**
     * Private so the holder is never instantiated; it exists only for its static field.
     */
    private InstanceHolder() {
    }
  }
}
