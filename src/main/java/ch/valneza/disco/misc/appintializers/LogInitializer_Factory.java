/*
 * Builds LogInitializer objects with the no-argument constructor, so get and newInstance both
 * produce a new instance per call. Only the factory is shared, through the static field in
 * InstanceHolder that create returns.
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
public final class LogInitializer_Factory implements Factory<LogInitializer> {
  @Override
  public LogInitializer get() {
    return newInstance();
  }

  public static LogInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogInitializer newInstance() {
    return new LogInitializer();
  }

  public static final class InstanceHolder {
    private static final LogInitializer_Factory INSTANCE = new LogInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
