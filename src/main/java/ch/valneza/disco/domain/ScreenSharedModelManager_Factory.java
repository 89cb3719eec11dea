/*
 * Supplies ScreenSharedModelManager through its no-argument constructor, and create() hands out
 * one shared factory. The ActivityScope entry is only metadata, so get() builds a new manager on
 * every call.
 */
package ch.valneza.disco.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenSharedModelManager_Factory implements Factory<ScreenSharedModelManager> {
  @Override
  public ScreenSharedModelManager get() {
    return newInstance();
  }

  public static ScreenSharedModelManager_Factory create() {
    // No state is held, so every caller can share this single factory.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenSharedModelManager newInstance() {
    return new ScreenSharedModelManager();
  }

  // The holder defers building the factory until create() first reads INSTANCE, and the JVM runs
  // that initialisation once.
  public static final class InstanceHolder {
    private static final ScreenSharedModelManager_Factory INSTANCE = new ScreenSharedModelManager_Factory();

    private InstanceHolder() {}
  }
}
