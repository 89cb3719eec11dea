/*
 * Dagger factory for LocalCiceroneHolder, which needs no dependencies. create returns one shared
 * factory instance, while get and newInstance build a new LocalCiceroneHolder on every call.
 */
package ch.valneza.disco.ui.navigation.base;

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
public final class LocalCiceroneHolder_Factory implements Factory<LocalCiceroneHolder> {
  @Override
  public LocalCiceroneHolder get() {
    return newInstance();
  }

  public static LocalCiceroneHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCiceroneHolder newInstance() {
    return new LocalCiceroneHolder();
  }

  // Lazy-holder idiom: INSTANCE is created only when create first touches this class, and JVM
  // class initialization makes that creation happen once, even across threads.
  public static final class InstanceHolder {
    private static final LocalCiceroneHolder_Factory INSTANCE = new LocalCiceroneHolder_Factory();

    private InstanceHolder() {}
  }
}
